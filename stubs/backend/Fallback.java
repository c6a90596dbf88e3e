// Stand-in for the app's backend API: the answer shape of each endpoint no route computes yet (empty list, empty object, ...), and the H5 pages.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shapes, one endpoint a line ("METHOD path shape"), taken from the return types of the app's Retrofit
 * services: E envelope with no data, L paged list, A array, O object, B Boolean, S String, I Integer;
 * lower case for answers without the envelope (o object, s String, b Boolean).
 */
final class Fallback {

    private static final String SHAPES = ""
            + "DELETE bds-infomation/app/favorite E\n"
            + "DELETE bds-infomation/app/favorite/detele E\n"
            + "DELETE bds-infomation/app/like E\n"
            + "DELETE bds-infomation/app/moment B\n"
            + "DELETE bds-order/app/userDeliveryAddress/delete E\n"
            + "GET b2bgoods/parity/app/categoryList A\n"
            + "GET b2bgoods/parity/app/favorite L\n"
            + "GET b2bgoods/parity/app/fuzzySearchProduct L\n"
            + "GET b2bgoods/parity/app/liked L\n"
            + "GET b2bgoods/parity/app/popular L\n"
            + "GET b2bgoods/parity/app/tracks L\n"
            + "GET b2bgoods/product/app/productDetailsDynamic/{id} O\n"
            + "GET b2bgoods/product/app/productSnapshotDynamic/{id} O\n"
            + "GET b2bim/app/im/customerService/supplier O\n"
            + "GET b2bim/app/im/questionAnswer E\n"
            + "GET b2bim/app/im/questionList E\n"
            + "GET b2bim/app/im/user/group/staff B\n"
            + "GET b2bim/app/im/user/groups A\n"
            + "GET b2bmarketing/app/coupon/couponAlert A\n"
            + "GET b2bmarketing/app/coupon/receive S\n"
            + "GET b2bmarketing/app/coupon/singleGoodsCoupon A\n"
            + "GET b2bmarketing/app/pointStrategy/pageList L\n"
            + "GET b2bmarketing/app/wallet/point I\n"
            + "GET b2bmarketing/app/wallet/point/flow L\n"
            + "GET b2bmember/enterprisevisa/app/smsVerification E\n"
            + "GET b2border/app/order/rfq/del E\n"
            + "GET b2border/app/order/rfq/getDynamic O\n"
            + "GET b2border/app/order/rfq/pageListDynamic L\n"
            + "GET b2border/app/sellerAllotGoods/findById O\n"
            + "GET b2border/app/sellerAllotGoods/getGroupStatisticsSeller O\n"
            + "GET b2border/app/supplier/enquiry/tipSupplierToDo/{supplierId} O\n"
            + "GET b2border/order/grey/app/findById O\n"
            + "GET b2border/order/quanbu/findById O\n"
            + "GET b2border/shopCart/app/count O\n"
            + "GET bds-goods/dropDownSearch/pageList L\n"
            + "GET bds-im/rong/imGroup/app/groupInfo/{id} O\n"
            + "GET bds-im/rong/imGroup/app/search/{name} A\n"
            + "GET bds-im/web/message/getAppRedPointCount O\n"
            + "GET bds-im/web/message/getMsgInfoList A\n"
            + "GET bds-im/web/message/getVoiceHelperGreeting S\n"
            + "GET bds-im/web/message/userMessageList L\n"
            + "GET bds-infomation/app/article/list L\n"
            + "GET bds-infomation/app/article/mixRecommend L\n"
            + "GET bds-infomation/app/article/recommend L\n"
            + "GET bds-infomation/app/article/recommendWithAd L\n"
            + "GET bds-infomation/app/autoRecognition/parserAddress O\n"
            + "GET bds-infomation/app/moment/list L\n"
            + "GET bds-infomation/app/moment/user/like L\n"
            + "GET bds-infomation/app/moment/user/list L\n"
            + "GET bds-infomation/app/newflashChannel/getList A\n"
            + "GET bds-infomation/app/strategy A\n"
            + "GET bds-infomation/materialProcessingDetail/app/average A\n"
            + "GET bds-infomation/web/quotes/list A\n"
            + "GET bds-infomation/web/quotes/rotationInfoList A\n"
            + "GET bds-marketing/ad/app/currentAdList A\n"
            + "GET bds-marketing/placeholder/app/placeHolderList A\n"
            + "GET bds-member/app/third/alipayUserInfo/{code} O\n"
            + "GET bds-member/app/third/wechatUserInfo/{code} O\n"
            + "GET bds-member/buriedPoint/record E\n"
            + "GET bds-member/enterprisevisa/app/findById/{id} O\n"
            + "GET bds-member/enterprisevisa/app/findListByGoodsId/{goodsId} A\n"
            + "GET bds-member/enterprisevisa/app/getInvitateList A\n"
            + "GET bds-member/enterprisevisa/app/getInviteStatus/{enterpriseInvitationId} O\n"
            + "GET bds-member/security/app/optimize/checkMobileUserExists B\n"
            + "GET bds-member/security/app/optimize/sendSmsForResetPassword E\n"
            + "GET bds-member/security/app/optimize/sendSmsForSmsLogin O\n"
            + "GET bds-member/security/app/optimize/sendSmsForThirdLogin E\n"
            + "GET bds-member/security/app/sendMobileCodeForRegister E\n"
            + "GET bds-member/security/app/userRegisterTags A\n"
            + "GET bds-member/vipusercustomer/app/statistics O\n"
            + "GET bds-operation/greetings/app/isAutomaticWakeUp O\n"
            + "GET bds-operation/greetings/app/message/greetings O\n"
            + "GET bds-operation/sys/config/getBySysConfigCode o\n"
            + "GET bds-order/app/order/saleInquiry/{saleInquiryRecordId} O\n"
            + "GET bds-order/app/userDeliveryAddress/default O\n"
            + "GET bds-order/app/userDeliveryAddress/findById O\n"
            + "GET bds-order/app/userDeliveryAddress/pageList L\n"
            + "GET commondata/bankList/list L\n"
            + "GET commondata/position/queryProvinceList L\n"
            + "GET dataAnalysis/ysha/getMoodSummary o\n"
            + "GET dataAnalysis/ysha/getMoodSummaryForDate o\n"
            + "GET dataAnalysis/ysha/submitMood E\n"
            + "GET plmz-osp-mdc/customer/{id} s\n"
            + "GET plmz-osp-mdc/enterpriseConfirm/getAgreement O\n"
            + "GET plmz-osp-mdc/enterpriseConfirm/getConfirmInfo O\n"
            + "GET plmz-osp-mdc/enterpriseConfirm/getConfirmedInfo O\n"
            + "GET uac/app/third/alipayUserInfo/{code} O\n"
            + "GET uac/v2/authens/checkAccessToken b\n"
            + "POST b2bgoods/parity/app/parity O\n"
            + "POST b2bgoods/prdCommodityEvaluationItem/save E\n"
            + "POST b2bgoods/product/app/commodityList L\n"
            + "POST b2bgoods/product/app/recommendDynamic L\n"
            + "POST b2bim/app/im/customerService E\n"
            + "POST b2bim/app/im/dismissGroup O\n"
            + "POST b2bim/app/im/saveComplain E\n"
            + "POST b2bim/rfq/im/createRfqIm E\n"
            + "POST b2bim/rfq/im/isPlacedRfq B\n"
            + "POST b2binfomation/app/footprint/tracksDynamic L\n"
            + "POST b2bmarketing/app/coupon/list L\n"
            + "POST b2bmember/vipusercustomer/app/vipUserCenter O\n"
            + "POST b2boperation/deallive/app/list A\n"
            + "POST b2border/app/order/rfq/create E\n"
            + "POST b2border/app/order/rfq/createByCart E\n"
            + "POST b2border/app/order/rfq/goodsMapBySupplierDynamic A\n"
            + "POST b2border/app/sellerAllotGoods/applyPaymentRequest E\n"
            + "POST b2border/app/sellerAllotGoods/countPaymentRequest O\n"
            + "POST b2border/app/sellerAllotGoods/listPaymentRequest O\n"
            + "POST b2border/app/sellerAllotGoods/pageList L\n"
            + "POST b2border/app/sellerAllotGoods/queryAccountList A\n"
            + "POST b2border/app/sellerAllotGoods/saveBusinessesAccount E\n"
            + "POST b2border/app/sellerAllotGoods/syncApplicationStatus E\n"
            + "POST b2border/app/sellerAllotGoods/updateStatus O\n"
            + "POST b2border/app/supplier/enquiry/findSupplierEnquiry O\n"
            + "POST b2border/app/supplier/enquiry/pageSupplierEnquiry L\n"
            + "POST b2border/app/supplier/quo/addSupplierCommodity E\n"
            + "POST b2border/app/supplier/quo/batchCommodityList A\n"
            + "POST b2border/app/supplier/quo/delSupplierCommodity E\n"
            + "POST b2border/app/supplier/quo/pageCommodityList L\n"
            + "POST b2border/app/supplier/quo/pageSupplierCommodityList L\n"
            + "POST b2border/app/supplier/quo/saveBargainInfo E\n"
            + "POST b2border/app/supplier/quo/saveQuoInfo O\n"
            + "POST b2border/app/supplier/quo/saveSupplierCommodity E\n"
            + "POST b2border/order/app/discountCalculate O\n"
            + "POST b2border/order/app/inquiry O\n"
            + "POST b2border/order/app/inquiryOrder O\n"
            + "POST b2border/order/app/save O\n"
            + "POST b2border/order/app/sureDeliverOrder E\n"
            + "POST b2border/order/app/updateOrderStatus E\n"
            + "POST b2border/order/grey/app/confirmOrder O\n"
            + "POST b2border/order/grey/app/pageList L\n"
            + "POST b2border/order/quanbu/cancelOrder O\n"
            + "POST b2border/order/quanbu/confirmDdOrder B\n"
            + "POST b2border/order/quanbu/confirmOrder O\n"
            + "POST b2border/order/quanbu/ddOrderpageList A\n"
            + "POST b2border/order/quanbu/getStatistics O\n"
            + "POST b2border/order/quanbu/getWaitPayList L\n"
            + "POST b2border/order/quanbu/pageList L\n"
            + "POST b2border/shopCart/app/clear O\n"
            + "POST b2border/shopCart/app/delete O\n"
            + "POST b2border/shopCart/app/pageList A\n"
            + "POST b2border/shopCart/app/save O\n"
            + "POST b2border/shopCart/app/update O\n"
            + "POST bds-goods/app/divideClassify/pageList A\n"
            + "POST bds-goods/favorite/ospu/app/queryByPage O\n"
            + "POST bds-goods/pcType/app/getAllTypes A\n"
            + "POST bds-goods/quanbu/app/goodsPageForIM L\n"
            + "POST bds-im/app/message/batchRead B\n"
            + "POST bds-im/rong/imGroup/app/getMyGroups A\n"
            + "POST bds-im/rong/imGroup/app/user/info/byRongId O\n"
            + "POST bds-im/rong/imGroup/create O\n"
            + "POST bds-im/web/message/batchUpdateMessage E\n"
            + "POST bds-infomation/app/articleSpecial/getArticleBySpecial L\n"
            + "POST bds-infomation/app/articleSpecial/pageList L\n"
            + "POST bds-infomation/app/favorite/likedDynamic L\n"
            + "POST bds-infomation/app/favorite/moment E\n"
            + "POST bds-infomation/app/hotSearch/pageList O\n"
            + "POST bds-infomation/app/like/moment E\n"
            + "POST bds-infomation/app/moment O\n"
            + "POST bds-infomation/app/newsFlash/pageList L\n"
            + "POST bds-marketing/app/activity/getMixActivity O\n"
            + "POST bds-member/app/third/login O\n"
            + "POST bds-member/app/third/loginByPhoneNumberAuth O\n"
            + "POST bds-member/enterprisevisa/app/confirmInvitation E\n"
            + "POST bds-member/enterprisevisa/app/pageList L\n"
            + "POST bds-member/enterprisevisa/app/save E\n"
            + "POST bds-member/security/app/checkMobileCode E\n"
            + "POST bds-member/security/app/exSendSMSForResetPassword S\n"
            + "POST bds-member/security/app/exValidateSMSToResetPassword E\n"
            + "POST bds-member/security/app/fakeLoginOff E\n"
            + "POST bds-member/security/app/optimize/confirmForResetPassword E\n"
            + "POST bds-member/security/app/optimize/sendSmsForSmsLoginV2 O\n"
            + "POST bds-member/security/app/optimize/setPasswordForThirdLogin O\n"
            + "POST bds-member/security/app/optimize/verifySmsForResetPassword E\n"
            + "POST bds-member/security/app/optimize/verifySmsForSmsLogin O\n"
            + "POST bds-member/security/app/optimize/verifySmsForThirdLogin O\n"
            + "POST bds-member/security/app/refreshToken O\n"
            + "POST bds-member/security/app/registerByMobileCode O\n"
            + "POST bds-member/security/app/saveUserTags E\n"
            + "POST bds-member/security/app/smsLogin O\n"
            + "POST bds-member/security/app/smsSignOnGrant O\n"
            + "POST bds-member/security/app/v1/weblogin O\n"
            + "POST bds-member/security/app/validateAndSendSMSForRegister S\n"
            + "POST bds-member/security/app/validateSMSToRegister E\n"
            + "POST bds-member/upgrade/app/upgrade O\n"
            + "POST bds-member/vipusercustomer/app/saveOrUpdate O\n"
            + "POST bds-member/vipusercustomer/app/vipUserCenter O\n"
            + "POST bds-operation/app/feedback/save O\n"
            + "POST bds-operation/app/satisfactionSurvey/hasSurvey B\n"
            + "POST bds-operation/app/satisfactionSurvey/save O\n"
            + "POST bds-operation/app/voicenavigation/getList O\n"
            + "POST bds-order/app/crm/rfq/getChatUserPager O\n"
            + "POST bds-order/app/finance/customer/finance-user-extend-info-list O\n"
            + "POST bds-order/app/finance/getFinancePlatformToken O\n"
            + "POST bds-order/app/finance/getPingAnPayUrl O\n"
            + "POST bds-order/app/finance/receiveCollect O\n"
            + "POST bds-order/app/order/quoteQueryOrder L\n"
            + "POST bds-order/app/order/saleInquiry/query L\n"
            + "POST bds-order/app/sale/order/order/yarn/getWaitPayList L\n"
            + "POST bds-order/app/userDeliveryAddress/save O\n"
            + "POST bds-order/app/vip/rfq/close O\n"
            + "POST bds-order/app/vip/rfq/getChatUserPager O\n"
            + "POST bds-order/app/vip/rfq/getDataPager O\n"
            + "POST bds-order/app/vip/rfq/sure O\n"
            + "POST bds-order/order/grey/app/getStatistics O\n"
            + "POST commondata/app/version/new O\n"
            + "POST commondata/dataDict/item/getDataDictItemsByCategoryCode O\n"
            + "POST commondata/file/upload E\n"
            + "POST fas/api/finance/checkstand/receive/collect O\n"
            + "POST fas/api/finance/checkstand/receive/receiveList L\n"
            + "POST fas/api/finance/get-finance-platform-token O\n"
            + "POST fas/api/finance/ocr O\n"
            + "POST fas/api/finance/query-customer-amount O\n"
            + "POST fas/api/finance/query-loan-record L\n"
            + "POST fas/api/finance/refresh-loan-status E\n"
            + "POST fas/api/finance/submit-credit-info E\n"
            + "POST fsapp-backend-for-frontend/interface/logger E\n"
            + "POST mos/api/user/send-reg-code S\n"
            + "POST picture/uploadPublicImage E\n"
            + "POST plmz-osp-common/common/dict/ s\n"
            + "POST plmz-osp-common/oss/getTokenUrl s\n"
            + "POST plmz-osp-common/oss/putTokenUrl o\n"
            + "POST plmz-osp-crm/permission/query-user-org L\n"
            + "POST plmz-osp-crm/rfq/api/getInquiryCheck o\n"
            + "POST plmz-osp-crm/rfq/api/grey/getInquiryCheck o\n"
            + "POST plmz-osp-mdc/enterpriseConfirm/confirmAgreement E\n"
            + "POST plmz-osp-mdc/enterpriseConfirm/confirmStatus E\n"
            + "POST plmz-osp-mdc/enterpriseConfirm/isAgreementConfirm B\n"
            + "POST plmz-osp-wms/outboundOrder/queryByCustomerId o\n"
            + "POST uac/app/third/wechatUserInfo/getWxAccessToken O\n"
            + "POST uac/app/third/wechatUserInfo/getWxUserInfoByToken O\n"
            + "POST uac/captcha/gen o\n"
            + "POST uac/captcha/verifyAndSendSMS o\n"
            + "POST uac/code/getValidateCode O\n"
            + "POST uac/user/signout E\n"
            + "PUT bds-member/vipusercustomer/app/switchEnterprise S\n"
            + "PUT bds-order/app/order/saleInquiry/update E\n"
            + "PUT bds-order/app/userDeliveryAddress/update O\n"
            + "PUT plmz-osp-wms/outboundOrder/updateCustomerConfirmStatus b\n";

    private static final Map<String, Character> TABLE = new HashMap<>();

    static {
        for (String line : SHAPES.split("\n")) {
            int i = line.lastIndexOf(' ');
            TABLE.put(line.substring(0, i), line.charAt(i + 1));
        }
    }

    private Fallback() {
    }

    /** Answers a request no route handles: the empty value of its shape, logged; an unknown GET gets a page. */
    static Object answer(BackendServer server, BackendServer.Req r) {
        Character shape = TABLE.get(r.method + " " + r.path);
        if (shape == null && "GET".equals(r.method) && (r.path.isEmpty() || r.path.endsWith(".html")
                || r.path.startsWith("h5/") || r.path.startsWith("flutter/") || r.path.startsWith("yarn/")
                || String.valueOf(r.header("Accept")).contains("text/html"))) {
            return H5.page(r);
        }
        server.unhandled.add(r.method + " " + r.path);
        System.out.println("backend stand-in: no route for " + r.method + " /" + r.path + ", answered empty");
        switch (shape == null ? 'E' : shape) {
            case 'L':
                return Store.page(new ArrayList<>(), 0, 1, 20);
            case 'A':
                return new ArrayList<>();
            case 'O':
                return new LinkedHashMap<>();
            case 'B':
                return Boolean.FALSE;
            case 'S':
                return "";
            case 'I':
                return 0;
            case 'o':
                return BackendServer.Raw.json(new LinkedHashMap<>());
            case 's':
                return BackendServer.Raw.json("");
            case 'b':
                return BackendServer.Raw.json(Boolean.FALSE);
            default:
                return null;
        }
    }
}
