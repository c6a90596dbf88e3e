/*
 * Declares HTTP endpoints as a Retrofit interface: a Retrofit instance generates the
 * implementation, and each method turns its arguments into one request and returns an RxJava
 * Observable that sends it when subscribed and emits the converted response body. Paths without a
 * leading slash are resolved under the base URL given to the Retrofit builder, paths starting with
 * a slash replace that base's path, and methods taking @Url get their whole address from the
 * caller. Most results arrive wrapped in BaseResponse, some list results add a paging wrapper, and
 * a few endpoints return a bare bean, Boolean or String. The methods keep no shared state, so any
 * needed order between calls is up to the callers.
 */
package com.quatatra.etamine.mvp.model.api;

import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.address.bean.AutoParseAddressBean;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.home.bean.MainHelpVoiceMessageResult;
import com.quatatra.etamine.home.bean.MarketEmotionBean;
import com.quatatra.etamine.home.bean.MessageInfoListResult;
import com.quatatra.etamine.home.bean.MineStatisticsResult;
import com.quatatra.etamine.home.bean.MyOrderWaitPayResult;
import com.quatatra.etamine.home.bean.ShowApproceBean;
import com.quatatra.etamine.market.bean.MarketBean;
import com.quatatra.etamine.market.bean.MarketIndexBean;
import com.quatatra.etamine.market.bean.MarketTitleBean;
import com.quatatra.etamine.merchant.bean.BankListBean;
import com.quatatra.etamine.merchant.bean.BankListGetCashResult;
import com.quatatra.etamine.merchant.bean.BankListResult;
import com.quatatra.etamine.merchant.bean.GetCashAddResult;
import com.quatatra.etamine.merchant.bean.GetCashCancelBean;
import com.quatatra.etamine.merchant.bean.GetCashDetailResult;
import com.quatatra.etamine.merchant.bean.GroupStaticsSellerResult;
import com.quatatra.etamine.merchant.bean.MarketOrderBean;
import com.quatatra.etamine.merchant.bean.MarketOrderCashDetailBean;
import com.quatatra.etamine.merchant.bean.MarketOrderResult;
import com.quatatra.etamine.merchant.bean.MarketStatusBean;
import com.quatatra.etamine.merchant.bean.MyQuoteDetailBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.bean.ProductAddListRequestBean;
import com.quatatra.etamine.merchant.bean.ProductAddRequestBean;
import com.quatatra.etamine.merchant.bean.ProductCommitListRequestBean;
import com.quatatra.etamine.merchant.bean.ProductCommitRequestBean;
import com.quatatra.etamine.merchant.bean.ProductDeleteRequestBean;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.merchant.bean.ProductQuoteListRequestBean;
import com.quatatra.etamine.merchant.bean.SaveApplyPayMentBean;
import com.quatatra.etamine.merchant.bean.SaveBarGainInfoBean;
import com.quatatra.etamine.merchant.bean.SaveBusinessesBankBean;
import com.quatatra.etamine.merchant.bean.SaveQuoteDetailBean;
import com.quatatra.etamine.merchant.bean.TipSupplierResult;
import com.quatatra.etamine.merchant.bean.UpdateStatusResult;
import com.quatatra.etamine.mvp.model.bean.AgreementBean;
import com.quatatra.etamine.mvp.model.bean.AgreementSaveBean;
import com.quatatra.etamine.mvp.model.bean.AlipaytUserInfoResultBean;
import com.quatatra.etamine.mvp.model.bean.AllTypeCommitBean;
import com.quatatra.etamine.mvp.model.bean.ApaasMessageListRspBean;
import com.quatatra.etamine.mvp.model.bean.AverageResult;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.BaseApaasResponseBean;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.BdsCheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.BindPhoneBean;
import com.quatatra.etamine.mvp.model.bean.BlockPuzzleCaptchaResult;
import com.quatatra.etamine.mvp.model.bean.CaptchaCheckResult;
import com.quatatra.etamine.mvp.model.bean.CategoryListBean;
import com.quatatra.etamine.mvp.model.bean.CheckBlockPuzzleCaptchaBean;
import com.quatatra.etamine.mvp.model.bean.CheckMobileCodeRequestBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.CirclesBean;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.CompareCategoryResultBean;
import com.quatatra.etamine.mvp.model.bean.CompareProductCommitBean;
import com.quatatra.etamine.mvp.model.bean.CompareProductResultBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmDDOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmInquiryListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmInquiryListResultBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.ConfirmPGDDOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.CorpCertResultBean;
import com.quatatra.etamine.mvp.model.bean.CreditApplyBean;
import com.quatatra.etamine.mvp.model.bean.CreditApplyResult;
import com.quatatra.etamine.mvp.model.bean.CustomMessageBean;
import com.quatatra.etamine.mvp.model.bean.CustomerInfoBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListPGResultBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListRequestBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListResultBean;
import com.quatatra.etamine.mvp.model.bean.DeleteLikeRequestBean;
import com.quatatra.etamine.mvp.model.bean.DeleteShoppingCartCommitBean;
import com.quatatra.etamine.mvp.model.bean.DeleteShoppingCartResultBean;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.DismissGroupResultBean;
import com.quatatra.etamine.mvp.model.bean.EnterPriseDetailResult;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListBean;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.EnterpriseAddBean;
import com.quatatra.etamine.mvp.model.bean.FeedbackBean;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvp.model.bean.HomeLiveBean;
import com.quatatra.etamine.mvp.model.bean.HomeMarketReferBean;
import com.quatatra.etamine.mvp.model.bean.HomeMsgResult;
import com.quatatra.etamine.mvp.model.bean.HomePermissionResult;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchRequestBean;
import com.quatatra.etamine.mvp.model.bean.ImGroupsBean;
import com.quatatra.etamine.mvp.model.bean.InquiryListNewResult;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.IntegralDetailBean;
import com.quatatra.etamine.mvp.model.bean.IntegralTaskBean;
import com.quatatra.etamine.mvp.model.bean.IsRfqBean;
import com.quatatra.etamine.mvp.model.bean.LoginBean;
import com.quatatra.etamine.mvp.model.bean.LoginImageResultBean;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.LogoutBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterIdRequestBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendRequestBean;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenRequest;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;
import com.quatatra.etamine.mvp.model.bean.MessageReadReqBean;
import com.quatatra.etamine.mvp.model.bean.MessageResult;
import com.quatatra.etamine.mvp.model.bean.MixActivityResultBean;
import com.quatatra.etamine.mvp.model.bean.NewsFlashBean;
import com.quatatra.etamine.mvp.model.bean.NewsFlashChannelBean;
import com.quatatra.etamine.mvp.model.bean.NewsFlashRequestBean;
import com.quatatra.etamine.mvp.model.bean.NotificationMessageListBean;
import com.quatatra.etamine.mvp.model.bean.OcrCreditRequestBean;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.OrderCancelBean;
import com.quatatra.etamine.mvp.model.bean.OrderCancelConfirmResultBean;
import com.quatatra.etamine.mvp.model.bean.OrderCommentBean;
import com.quatatra.etamine.mvp.model.bean.OrderCommitBean;
import com.quatatra.etamine.mvp.model.bean.OrderListBean;
import com.quatatra.etamine.mvp.model.bean.OrderListRequestBean;
import com.quatatra.etamine.mvp.model.bean.OrderNewListBean;
import com.quatatra.etamine.mvp.model.bean.PGDictRequestBean;
import com.quatatra.etamine.mvp.model.bean.PingAnPayUrlRequest;
import com.quatatra.etamine.mvp.model.bean.PingAnPayUrlResult;
import com.quatatra.etamine.mvp.model.bean.PostMessageBean;
import com.quatatra.etamine.mvp.model.bean.PostMessageResultBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.QueryCustomerAmountBean;
import com.quatatra.etamine.mvp.model.bean.QueryCustomerAmountResult;
import com.quatatra.etamine.mvp.model.bean.QueryLoanRecord;
import com.quatatra.etamine.mvp.model.bean.QueryLoanRecordBean;
import com.quatatra.etamine.mvp.model.bean.RefreshAccessTokenBean;
import com.quatatra.etamine.mvp.model.bean.RefreshLoanStatusResult;
import com.quatatra.etamine.mvp.model.bean.RegisterBean;
import com.quatatra.etamine.mvp.model.bean.RegisterSetPasswordRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagResultBean;
import com.quatatra.etamine.mvp.model.bean.ReportSaveBean;
import com.quatatra.etamine.mvp.model.bean.ResetPassWordBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;
import com.quatatra.etamine.mvp.model.bean.SaveConfirmlnBean;
import com.quatatra.etamine.mvp.model.bean.SaveRfqBean;
import com.quatatra.etamine.mvp.model.bean.SendSmsForSmsLoginV2Bean;
import com.quatatra.etamine.mvp.model.bean.ServiceGoodsBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartSaveConfirmBean;
import com.quatatra.etamine.mvp.model.bean.SmsCodeRequestBean;
import com.quatatra.etamine.mvp.model.bean.SmsLoginResultBean;
import com.quatatra.etamine.mvp.model.bean.SubmitOcrCreditBean;
import com.quatatra.etamine.mvp.model.bean.SureDeliverOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.SurePayOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.ThirdLoginBean;
import com.quatatra.etamine.mvp.model.bean.UpdateInquiryStatusBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvp.model.bean.UserInfoCommitBean;
import com.quatatra.etamine.mvp.model.bean.UserInfoResultBean;
import com.quatatra.etamine.mvp.model.bean.UserOrgBean;
import com.quatatra.etamine.mvp.model.bean.VaLiDataCodeResult;
import com.quatatra.etamine.mvp.model.bean.ValiDataCodeBean;
import com.quatatra.etamine.mvp.model.bean.WxAccessTokenCommitBean;
import com.quatatra.etamine.mvp.model.bean.WxAccessTokenResultBean;
import com.quatatra.etamine.mvp.model.bean.WxUserInfoCommitBean;
import com.quatatra.etamine.mvp.model.bean.WxUserInfoResultBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.bean.AssistantWakeUpBean;
import com.quatatra.etamine.mvvm.bean.ConfirmRecordRequestBean;
import com.quatatra.etamine.mvvm.bean.CouponBean;
import com.quatatra.etamine.mvvm.bean.CouponListRequestBean;
import com.quatatra.etamine.mvvm.bean.ErrorUpLoadBean;
import com.quatatra.etamine.mvvm.bean.LogoutBodyBean;
import com.quatatra.etamine.mvvm.bean.MessageReadRequestBean;
import com.quatatra.etamine.mvvm.bean.NotificationApproveListResult;
import com.quatatra.etamine.mvvm.bean.NotificationApproveResult;
import com.quatatra.etamine.mvvm.bean.OssTokenUrlBean;
import com.quatatra.etamine.mvvm.bean.PointBoxShowResultBean;
import com.quatatra.etamine.mvvm.bean.SwitchEnterPriseBean;
import com.quatatra.etamine.mvvm.bean.UacRefreshTokenRequestBean;
import com.quatatra.etamine.mvvm.repository.OSSTokenBean;
import com.quatatra.frame.data.bean.BusinessBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.data.bean.ThirdUserInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit builds this type only through a dynamic proxy, so it must stay an interface; every
 * method needs an HTTP method annotation, or Retrofit rejects that method when it is first called.
 */
public interface CommonService {
    /**
     * 公共接口：Service
     */

    @POST("bds-member/security/app/v1/weblogin")
    Observable<BaseResponse<PwdTokenBean>> getLogin(@Body LoginBean body);

    /**
     * Posts the same LoginBean type as getLogin but to the SMS login path, and returns the same
     * token bean, so callers can treat both logins alike once the call succeeds.
     */
    @POST("bds-member/security/app/smsLogin")
    Observable<BaseResponse<PwdTokenBean>> getSmsLogin(@Body LoginBean body);

    /**
     * The body is delivered as a plain String rather than a BaseResponse, so no envelope is
     * unpacked here and the caller must parse whatever text comes back.
     */
    @POST("plmz-osp-common/oss/getTokenUrl")
    Observable<String> getTokenUrl(@Body OssTokenUrlBean body);

    /**
     * Uses the same request bean as getTokenUrl, but the body is converted straight into
     * OSSTokenBean with no BaseResponse envelope around it.
     */
    @POST("plmz-osp-common/oss/putTokenUrl")
    Observable<OSSTokenBean> putTokenUrl(@Body OssTokenUrlBean body);

    /**
     * The IP lookup, on the configured base URL like every path in this interface; the encoding
     * parameter is fixed in the path string.
     */
    @GET("cityjson?ie=utf-8")
    Observable<String> getIp();

    @PUT
    Observable<ResponseBody> uploadOSSPicture(@Url String url,
                                              @Header("x-oss-object-acl") String ossObjectAcl,
                                              @Body RequestBody file);

    /**
     * Posts the version request to the common data path; getBdsCheckUpdate takes the same
     * CheckUpdateBean but reaches a different path and returns a different result type.
     */
    @POST("commondata/app/version/new")
    Observable<BaseResponse<CheckUpdateResult>> geCheckUpdate(@Body CheckUpdateBean bean);

    /**
     * The response type is a raw BaseResponse, so only the envelope is read; any data field is
     * left untyped.
     */
    @POST("bds-member/security/app/saveUserTags")
    Observable<BaseResponse> registerSaveTags(@Body RegisterTagRequestBean bean);

    /**
     * A GET with no parameters; the tags come back as a list inside the envelope, and an empty
     * list simply means the server sent none.
     */
    @GET("bds-member/security/app/userRegisterTags")
    Observable<BaseResponse<List<RegisterTagResultBean>>> registerGetTags();

    /**
     * Sends its request to the same path and bean type as registerSetPassword, so the two methods
     * produce identical requests and differ only by name.
     */
    @POST("bds-member/security/app/registerByMobileCode")
    Observable<BaseResponse<PwdTokenBean>> loginSetPassword(@Body RegisterSetPasswordRequestBean bean);

    /**
     * Identical in path, bean and result to loginSetPassword.
     */
    @POST("bds-member/security/app/registerByMobileCode")
    Observable<BaseResponse<PwdTokenBean>> registerSetPassword(@Body RegisterSetPasswordRequestBean bean);

    /**
     * Posts to the uac signout path; logout further down posts a different bean to a member path
     * that starts with a slash.
     */
    @POST("uac/user/signout")
    Observable<BaseResponse> getLogout(@Body LogoutBean bean);
    //获取用户信息
    @POST("bds-member/vipusercustomer/app/vipUserCenter")
    Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(@Body LoginRequestBean bean);

    /**
     * Saves a new delivery address and returns the stored bean; updateAddress sends the same bean
     * type with PUT.
     */
    @POST("bds-order/app/userDeliveryAddress/save")
    Observable<BaseResponse<UserAddressBean>> addAddress(@Body UserAddressBean bean);

    /**
     * PUT with the whole address bean as the body; the server decides which address to change from
     * the bean's contents.
     */
    @PUT("bds-order/app/userDeliveryAddress/update")
    Observable<BaseResponse<UserAddressBean>> updateAddress(@Body UserAddressBean bean);

    @DELETE("bds-order/app/userDeliveryAddress/delete")
    Observable<BaseResponse> deleteAddress(@Query("id") String id);

    //获取默认地址
    @GET("bds-order/app/userDeliveryAddress/default")
    Observable<BaseResponse<OrderAddressResult>> getAddressDefault();

    /**
     * Looks up one address by the id query parameter; a null id is dropped from the query string
     * instead of being sent as empty.
     */
    @GET("bds-order/app/userDeliveryAddress/findById")
    Observable<BaseResponse<UserAddressBean>> searchAddress(@Query("id") String id);
    
    /**
     * Parameter order here is pageSize then pageNum, and Retrofit writes query parameters in that
     * order, so getAddressList(10, 1) yields pageSize=10&pageNum=1. Several list methods below
     * take pageNum first; since both are int, swapping them compiles silently.
     */
    @GET("bds-order/app/userDeliveryAddress/pageList")
    Observable<BaseResponse<YSBaseListResponse<UserAddressBean>>> getAddressList(@Query("pageSize") int pageSize,
                                                                                 @Query("pageNum") int pageNum);

    /**
     * Posts to the same path as saveUserInfo; only the request bean and the declared result type
     * differ.
     */
    @POST("bds-member/vipusercustomer/app/saveOrUpdate")
    Observable<BaseResponse> getSaveCustomerInfo(@Body CustomerInfoBean bean);

    /**
     * Shares its path with getSaveCustomerInfo but reads the response data as UserInfoResultBean.
     */
    @POST("bds-member/vipusercustomer/app/saveOrUpdate")
    Observable<BaseResponse<UserInfoResultBean>> saveUserInfo(@Body UserInfoCommitBean bean);


    //获取询价单状态
    @GET("b2border/app/order/rfq/pageListDynamic")
    Observable<BaseResponse<YSBaseListResponse<InquiryResultBean>>> getInquiryList(@Query("rfqStatus") Integer rfqStatus,
                                                                                   @Query("pageSize") int pageSize,
                                                                                   @Query("pageNum") int pageNum);
//    询价单
    @GET("bds-order/app/order/saleInquiry/{saleInquiryRecordId}")
    Observable<BaseResponse<InquiryListNewResult>> getInquiryNewDetail(@Path("saleInquiryRecordId") String saleInquiryRecordId);

    /**
     * PUT whose body carries the status change; the result is read as a raw BaseResponse.
     */
    @PUT("bds-order/app/order/saleInquiry/update")
    Observable<BaseResponse> getUpdateInquiryStatus(@Body UpdateInquiryStatusBean bean);
    //查询询价单快照
    @GET("b2border/app/order/rfq/getDynamic")
    Observable<BaseResponse<InquiryResultBean>> getInquiryDetail(@Query("rfqId") String rfqId);

    //获取客户信息
    @GET("bds-member/enterprisevisa/app/findById/{id}")
    Observable<BaseResponse<EnterPriseDetailResult>> getEnterPriseDetail(@Path("id") String id);

    //保存客户信息
    @POST("bds-member/enterprisevisa/app/save")
    Observable<BaseResponse> saveEnterPriseAdd(@Body EnterpriseAddBean bean);

    //获取客户列表
    @POST("bds-member/enterprisevisa/app/pageList")
    Observable<BaseResponse<YSBaseListResponse<EnterPriseVisaListResult>>> getEnterPriseVisaList(@Body EnterPriseVisaListBean bean);
    //删除询价单
    @GET("b2border/app/order/rfq/del")
    Observable<BaseResponse> deleteInquiry(@Query("rfqId") String rfqId);

    //订单列表
    @POST("b2border/order/quanbu/pageList")
    Observable<BaseResponse<YSBaseListResponse<ConfirmOrderResult>>> getOrderList(@Body OrderListRequestBean bean);
    /**
     * Takes the same request bean as getOrderList but posts it to the sale inquiry query path, and
     * the list items are InquiryListNewResult instead of order results.
     */
    @POST("bds-order/app/order/saleInquiry/query")
    Observable<BaseResponse<YSBaseListResponse<InquiryListNewResult>>> getNewQueryList(@Body OrderListRequestBean bean);

    //订单信息
    @GET("b2border/order/quanbu/findById")
    Observable<BaseResponse<ConfirmOrderResult>> getOrderInfo(@Query("id") String id);

    //我的订单
    @POST("b2border/order/quanbu/getWaitPayList")
    Observable<BaseResponse<BaseListResponse<OrderListBean>>> getWaitPayList(@Body OrderNewListBean body);

    //取消订单
    @POST("b2border/order/app/updateOrderStatus")
    Observable<BaseResponse> getUpdateOrderStatus(@Body OrderCancelBean body);

    /**
     * Sends the same OrderCancelBean type as getUpdateOrderStatus, but to the cancel path, and
     * reads a confirm result bean from the reply.
     */
    @POST("b2border/order/quanbu/cancelOrder")
    Observable<BaseResponse<OrderCancelConfirmResultBean>> getOrderCancel(@Body OrderCancelBean body);

    //确定订单
    @POST("b2border/order/app/save")
    Observable<BaseResponse<ConfirmOrderResult>> getSaveOrder(@Body OrderCommitBean body);

    //询价单确认订单
    @POST("b2border/order/quanbu/confirmDdOrder")
    Observable<BaseResponse<Boolean>> confirmDdOrder(@Body ConfirmDDOrderRequestBean body);

    //确认交易  订单确认完成
    @POST("b2border/order/app/sureDeliverOrder")
    Observable<BaseResponse> sureDeliverOrder(@Body SureDeliverOrderRequestBean body);

    //确认下单
    @POST("b2border/order/quanbu/confirmOrder")
    Observable<BaseResponse<OrderCancelConfirmResultBean>> surePayOrder(@Body SurePayOrderRequestBean body);

    //发起询报价
    @POST("b2border/order/app/inquiry")
    Observable<BaseResponse<ConfirmOrderResult>> getSaveInquiryOrder(@Body OrderCommitBean body);

    //发起询报价
    @POST("b2border/order/app/inquiryOrder")
    Observable<BaseResponse<ConfirmOrderResult>> getSaveInquiryOrderCommit(@Body OrderCommitBean body);
    //ocr识别
    @POST("fas/api/finance/ocr")
    Observable<BaseResponse<CorpCertResultBean>> getOcrCredit(@Body OcrCreditRequestBean body);

    /**
     * Posts the credit form to the finance submit path and checks only the envelope.
     */
    @POST("fas/api/finance/submit-credit-info")
    Observable<BaseResponse> getSubmitOcrCredit(@Body SubmitOcrCreditBean body);

    //订单金额计算
    @POST("b2border/order/app/discountCalculate")
    Observable<BaseResponse<ConfirmOrderResult>> calculateDiscount(@Body OrderCommitBean body);

    /**
     * Returns the account list directly inside the envelope as a List, not wrapped in a paging
     * response.
     */
    @POST("b2border/app/sellerAllotGoods/queryAccountList")
    Observable<BaseResponse<List<BankListGetCashResult>>> getBankList(@Body BankListBean body);

    /**
     * A GET with no parameters whose list arrives inside BaseListResponse.
     */
    @GET("commondata/bankList/list")
    Observable<BaseResponse<BaseListResponse<BankListResult>>> getBankAddList();

    /**
     * Saves an account with the bank bean; getBankList reads accounts back from the same path
     * family.
     */
    @POST("b2border/app/sellerAllotGoods/saveBusinessesAccount")
    Observable<BaseResponse> getSaveBusinessesAccountBank(@Body SaveBusinessesBankBean bean);

    @POST("b2border/app/sellerAllotGoods/syncApplicationStatus")
    Observable<BaseResponse> getCancelGetCashApply(@Body GetCashCancelBean bean);

    /**
     * Takes the same MarketOrderCashDetailBean as getCashDetail, so one request bean serves both
     * the count and the list paths.
     */
    @POST("b2border/app/sellerAllotGoods/countPaymentRequest")
    Observable<BaseResponse<GetCashAddResult>> getPayMentRequest(@Body MarketOrderCashDetailBean bean);

    @POST("b2border/app/sellerAllotGoods/listPaymentRequest")
    Observable<BaseResponse<GetCashDetailResult>> getCashDetail(@Body MarketOrderCashDetailBean bean);

    /**
     * Posts the payout application; only the envelope is read, with no typed data.
     */
    @POST("b2border/app/sellerAllotGoods/applyPaymentRequest")
    Observable<BaseResponse> getSaveApplyPayMent(@Body SaveApplyPayMentBean bean);

    //获取验证码
    @POST("uac/code/getValidateCode")
    Observable<BaseResponse<VaLiDataCodeResult>> getVaLiDataCode(@Body ValiDataCodeBean bean);

//       拼图验证码
    @POST("/uac/captcha/gen")
    Observable<BlockPuzzleCaptchaResult> getBlockPuzzleCaptcha(@Body ValiDataCodeBean bean);

    /**
     * No leading slash here, so unlike getBlockPuzzleCaptcha this path stays under the base URL's
     * path; the reply is converted straight into CaptchaCheckResult.
     */
    @POST("uac/captcha/verifyAndSendSMS")
    Observable<CaptchaCheckResult> checkBlockPuzzleCaptcha(@Body CheckBlockPuzzleCaptchaBean bean);


    /**
     * Posts the same ProductListCommitBean used by the goods list calls and reads the tracks as a
     * BaseListResponse of product beans.
     */
    @POST("b2binfomation/app/footprint/tracksDynamic")
    Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getMyTrackList(@Body ProductListCommitBean body);

    /**
     * getShoppingCarUpdate sends the same bean type and reads the same result type, differing only
     * by path.
     */
    @POST("b2border/shopCart/app/save")
    Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(@Body ShoppingCarSaveBean bean);

    @POST("b2border/shopCart/app/update")
    Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarUpdate(@Body ShoppingCarSaveBean bean);

    /**
     * A GET with no parameters; the count sits inside ShoppingCarSaveResult rather than being a
     * bare number.
     */
    @GET("b2border/shopCart/app/count")
    Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarCount();

    @POST("b2border/shopCart/app/pageList")
    Observable<BaseResponse<List<ShoppingCartBean>>> getShoppingCartList();

    @POST("b2border/shopCart/app/delete")
    Observable<BaseResponse<DeleteShoppingCartResultBean>> deleteShoppingCart(@Body DeleteShoppingCartCommitBean bean);

    @POST("b2border/shopCart/app/clear")
    Observable<BaseResponse<DeleteShoppingCartResultBean>> deleteAllShoppingCart();
    //个人中心统计
    @GET("bds-member/vipusercustomer/app/statistics")
    Observable<BaseResponse<MineStatisticsResult>> getStatistics();

    /**
     * The code is placed in the path and URL-encoded, and a null code makes Retrofit throw before
     * sending.
     */
    @GET("bds-member/app/third/wechatUserInfo/{code}")
    Observable<BaseResponse<ThirdUserInfo>> getWechatUserInfo(@Path("code") String code);

    /**
     * Same shape as getWechatUserInfo: the code goes in the path and the reply is a ThirdUserInfo.
     */
    @GET("bds-member/app/third/alipayUserInfo/{code}")
    Observable<BaseResponse<ThirdUserInfo>> getAliPayUserInfo(@Path("code") String code);

    /**
     * Sends the code to a uac path rather than the member path used by getAliPayUserInfo, and
     * reads a different result bean.
     */
    @GET("uac/app/third/alipayUserInfo/{code}")
    Observable<BaseResponse<AlipaytUserInfoResultBean>> getAlipayUserInfoByCode(@Path("code") String code);

    //绑定手机号
    @POST("bds-member/security/app/optimize/verifySmsForThirdLogin")
    Observable<BaseResponse<PwdTokenBean>> bindPhone(@Body BindPhoneBean body);

    //发送验证码
    @GET("bds-member/security/app/sendMobileCodeForRegister")
    Observable<BaseResponse> sendMobileCodeForRegister(@Query("mobile") String mobile);

    /**
     * The mobile number travels in the query string of a GET; a null mobile drops the parameter.
     */
    @GET("bds-member/security/app/optimize/sendSmsForThirdLogin")
    Observable<BaseResponse> bindPhoneSms(@Query("mobile") String mobile);

    //监测账号是否存在
    @GET("bds-member/security/app/optimize/checkMobileUserExists")
    Observable<BaseResponse<Boolean>> checkMobileUserExists(@Query("mobile") String mobile);

    /**
     * Posts the mobile and code in a JSON body; checkMobileLoginCode and sendSmsPassWord use the
     * same bean type on other paths.
     */
    @POST("bds-member/security/app/checkMobileCode")
    Observable<BaseResponse> checkMobileCode(@Body CheckMobileCodeRequestBean bean);

    //保存用户设置密码
    @POST("bds-member/security/app/optimize/setPasswordForThirdLogin")
    Observable<BaseResponse<PwdTokenBean>> saveThreePassWord(@Body BindPhoneBean body);

    /**
     * Reads HomeMsgResult for the customer id; getPurchaserInfo takes the same parameter and
     * returns the same type from a sibling path.
     */
    @GET("plmz-osp-mdc/enterpriseConfirm/getConfirmInfo")
    Observable<BaseResponse<HomeMsgResult>> getConfirmInfo(@Query("customerId") String customerId);

    /**
     * Same request shape and result type as getConfirmInfo, but a different path.
     */
    @GET("plmz-osp-mdc/enterpriseConfirm/getConfirmedInfo")
    Observable<BaseResponse<HomeMsgResult>> getPurchaserInfo(@Query("customerId") String customerId);
    //保存用户授权信息
    @POST("plmz-osp-mdc/enterpriseConfirm/confirmStatus")
    Observable<BaseResponse> saveConfirmPurChaser(@Body ConfirmRecordRequestBean requestBean);

    /**
     * The leading slash resolves this path from the host root, dropping any path in the base URL.
     * The id is path-encoded, and the reply is a bare String with no envelope.
     */
    @GET("/plmz-osp-mdc/customer/{id}")
    Observable<String> getCustomerCode(@Path("id") String id);

    /**
     * The goodsId is placed in the path; the matches return as a plain List inside the envelope.
     */
    @GET("bds-member/enterprisevisa/app/findListByGoodsId/{goodsId}")
    Observable<BaseResponse<List<EnterPriseVisaListResult>>> getEnterpriseCode(@Path("goodsId") String goodsId);

    /**
     * The invitation id is path-encoded and must not be null, or Retrofit throws before sending.
     */
    @GET("bds-member/enterprisevisa/app/getInviteStatus/{enterpriseInvitationId}")
    Observable<BaseResponse<NotificationApproveResult>> getApproveStatus(@Path("enterpriseInvitationId") String enterpriseInvitationId);

    /**
     * A GET with no parameters whose invitations arrive as a List.
     */
    @GET("bds-member/enterprisevisa/app/getInvitateList")
    Observable<BaseResponse<List<NotificationApproveListResult>>> getApproveList();

    /**
     * Posts the confirmation bean; only the envelope is read.
     */
    @POST("bds-member/enterprisevisa/app/confirmInvitation")
    Observable<BaseResponse> getShowApprove(@Body ShowApproceBean bean);

    /**
     * userId is sent as a query parameter and dropped if null.
     */
    @GET("bds-im/web/message/getMsgInfoList")
    Observable<BaseResponse<List<MessageInfoListResult>>> getMessageInfoList(@Query("userId") String userId);

    /**
     * Same userId query as getMessageInfoList; the count is read as MessageResult.
     */
    @GET("bds-im/web/message/getAppRedPointCount")
    Observable<BaseResponse<MessageResult>> getAppRedPointCount(@Query("userId") String userId);

    /**
     * Posts the voice navigation request; getHelpVoiceMessage below uses a type query on a GET.
     */
    @POST("bds-operation/app/voicenavigation/getList")
    Observable<BaseResponse<HelpVoiceResult>> getHelpVoiceList(@Body HelpVoiceBean bean);

    /**
     * The type string goes in the query and is omitted when null.
     */
    @GET("bds-operation/greetings/app/message/greetings")
    Observable<BaseResponse<MainHelpVoiceMessageResult>> getHelpVoiceMessage(@Query("type") String type);

    /**
     * The data type is left raw, so the question list is not converted into a typed bean here.
     */
    @GET("b2bim/app/im/questionList")
    Observable<BaseResponse> getQuestionList(@Query("groupId") String groupId);

    /**
     * A GET with no parameters; the wake-up flag arrives as AssistantWakeUpBean.
     */
    @GET("bds-operation/greetings/app/isAutomaticWakeUp")
    Observable<BaseResponse<AssistantWakeUpBean>> getIsServiceWakeUp();

    @POST("bds-marketing/app/activity/getMixActivity")
    Observable<BaseResponse<MixActivityResultBean>> getMixActivity();

    @POST
    Observable<PointBoxShowResultBean> getPointBoxShowStatus(@Url String url);

    /**
     * Same form as getPointBoxShowStatus, but the reply is read as a raw BaseResponse.
     */
    @POST
    Observable<BaseResponse> pointShowConfirm(@Url String url);
//  公告
    @GET("bds-im/web/message/userMessageList")
    Observable<BaseResponse<YSBaseListResponse<NotificationMessageListBean>>> getNotificationMessageList(@Query("userId") String userId,
                                                                                                         @Query("noticeType") int noticeType,
                                                                                                         @Query("pageNum") int pageNum,
                                                                                                         @Query("pageSize") int pageSize);

    //保存用户满意度
    @POST("bds-operation/app/satisfactionSurvey/save")
    Observable<BaseResponse<SatisfactionSurveyBean>> saveSatisfactionSurvey(@Body SatisfactionSurveyBean body);
    //    是否填写用户满意度
    @POST("bds-operation/app/satisfactionSurvey/hasSurvey")
    Observable<BaseResponse<Boolean>> hasSatisfactionSurvey();

    /**
     * The position code picks which images come back; a null code drops the parameter.
     */
    @GET("bds-marketing/placeholder/app/placeHolderList")
    Observable<BaseResponse<List<LoginImageResultBean>>> getLoginImage(@Query("phPositionCode") String phPositionCode);

    /**
     * sortType is an int, so it is always sent, with 0 when the caller passes nothing else.
     */
    @GET("bds-infomation/web/quotes/list")
    Observable<BaseResponse<List<MarketIndexBean>>> getMarketIndex(@Query("sortType") int sortType);

    /**
     * A POST with no body; the list arrives directly inside the envelope.
     */
    @POST("b2boperation/deallive/app/list")
    Observable<BaseResponse<List<HomeLiveBean>>> getLiveList();

    @GET("bds-infomation/app/strategy")
    Observable<BaseResponse<List<MarketTitleBean>>> getMarketTitleList();

    /**
     * A GET with no parameters, returning a plain List inside the envelope.
     */
    @GET("bds-infomation/web/quotes/rotationInfoList")
    Observable<BaseResponse<List<HomeMarketReferBean>>> getArticleMarketList();

    /**
     * title and strategyId are dropped from the query when null, so passing null for both asks for
     * the list with only paging applied.
     */
    @GET("bds-infomation/app/article/list")
    Observable<BaseResponse<YSBaseListResponse<MarketBean>>> getMarketList(
            @Query("title") String title,
            @Query("strategyId") String strategyId,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum);

    /**
     * Takes pageNum before pageSize, the reverse of getAddressList, so getMerChantList(1, 20)
     * means page 1 of 20 items.
     */
    @GET("bds-infomation/app/article/recommend")
    Observable<BaseResponse<YSBaseListResponse<HomeRecommendBean>>> getMerChantList(@Query("pageNum") int pageNum,
                                                                                    @Query("pageSize") int pageSize);

    /**
     * Same parameter order and result type as getMerChantList, on a different path.
     */
    @GET("bds-infomation/app/article/mixRecommend")
    Observable<BaseResponse<YSBaseListResponse<HomeRecommendBean>>> listHomeRecommend(@Query("pageNum") int pageNum,
                                                                                    @Query("pageSize") int pageSize);

    /**
     * Adds a location query after the paging ints; a null location is omitted.
     */
    @GET("bds-infomation/app/article/recommendWithAd")
    Observable<BaseResponse<YSBaseListResponse<HomeRecommendBean>>> getRecommendListByTag(@Query("pageNum") int pageNum,
                                                                                    @Query("pageSize") int pageSize,
                                                                                    @Query("location") String location);

    /**
     * Paging and filters travel in the JSON body, not the query string.
     */
    @POST("bds-infomation/app/articleSpecial/pageList")
    Observable<BaseResponse<YSBaseListResponse<MarketMasterRecommendBean>>> getMarketMasterRecommend(@Body MarketMasterRecommendRequestBean bean);

    /**
     * Posts the request bean and reads articles as MarketBean, the item type getMarketList also
     * uses.
     */
    @POST("bds-infomation/app/articleSpecial/getArticleBySpecial")
    Observable<BaseResponse<YSBaseListResponse<MarketBean>>> getMarketMasterIdList(@Body MarketMasterIdRequestBean bean);

    /**
     * The code is sent in the query string of a GET.
     */
    @GET("b2bmember/enterprisevisa/app/smsVerification")
    Observable<BaseResponse> getSmsVerification(@Query("smsCode") String smsCode);

    /**
     * Posts OrderNewListBean, as getMyOrderWaitPayList does, to a different path; the result type
     * is the same.
     */
    @POST("bds-order/order/grey/app/getStatistics")
    Observable<BaseResponse<MyOrderWaitPayResult>> getMyOrderWaitPayListPG(@Body OrderNewListBean body);


    @POST("bds-order/app/finance/customer/finance-user-extend-info-list")
    Observable<BaseResponse<BusinessBean>> getPGBusinessInfo();

    /**
     * Posts the same CreditApplyBean used by getCreditApply, but to a different path.
     */
    @POST("bds-order/app/finance/receiveCollect")
    Observable<BaseResponse<CreditApplyResult>> getPGCreditApply(@Body CreditApplyBean body);


    /**
     * The data field is a Boolean inside the envelope and may be null.
     */
    @POST("bds-im/app/message/batchRead")
    Observable<BaseResponse<Boolean>> messageBatchRead(@Body MessageReadRequestBean body);


    /**
     * Same request bean and result type as getOrderList, on the grey order path.
     */
    @POST("b2border/order/grey/app/pageList")
    Observable<BaseResponse<YSBaseListResponse<ConfirmOrderResult>>> getOrderListPG(@Body OrderListRequestBean body);

    /**
     * Same request bean and result type as getWaitPayList, on a different path.
     */
    @POST("bds-order/app/sale/order/order/yarn/getWaitPayList")
    Observable<BaseResponse<BaseListResponse<OrderListBean>>> getWaitPayListPG(@Body OrderNewListBean body);
    /**
     * Same id query and result type as getOrderInfo, on the grey order path.
     */
    @GET("b2border/order/grey/app/findById")
    Observable<BaseResponse<ConfirmOrderResult>> getOrderInfoPG(@Query("id") String id);

    /**
     * The reply is converted straight into DDOrderListPGResultBean, with no BaseResponse around
     * it.
     */
    @POST("plmz-osp-wms/outboundOrder/queryByCustomerId")
    Observable<DDOrderListPGResultBean> getPGDDOrderList(@Body DDOrderListRequestBean  body);

    /**
     * PUT whose reply is converted straight into a Boolean with no envelope.
     */
    @PUT("plmz-osp-wms/outboundOrder/updateCustomerConfirmStatus")
    Observable<Boolean> confirmPGDdOrder(@Body ConfirmPGDDOrderRequestBean body);

    /**
     * Takes the same OrderNewListBean as the wait-pay calls and returns the same list type.
     */
    @POST("fas/api/finance/checkstand/receive/receiveList")
    Observable<BaseResponse<BaseListResponse<OrderListBean>>> listReceivePaymentResult(@Body OrderNewListBean bean);

    /**
     * The trailing slash is part of the request path, and the reply is a raw String the caller
     * must parse.
     */
    @POST("plmz-osp-common/common/dict/")
    Observable<String> getPGDict(@Body PGDictRequestBean bean);

    /**
     * adPositionCode selects which banners come back; a null code drops the parameter.
     */
    @GET("bds-marketing/ad/app/currentAdList")
    Observable<BaseResponse<List<BannerListBean>>> getBannerList(@Query("adPositionCode") String adPositionCode);

    /**
     * A DELETE that carries the id in the query string and reads a Boolean from the envelope.
     */
    @DELETE("bds-infomation/app/moment")
    Observable<BaseResponse<Boolean>> deleteCircle(@Query("momentId") String momentId);

    /**
     * POST to the same path that deleteCircle sends DELETE to; the HTTP method alone tells the two
     * calls apart.
     */
    @POST("bds-infomation/app/moment")
    Observable<BaseResponse<PostMessageResultBean>> getSaveMoment(@Body PostMessageBean bean);

    @HTTP(hasBody = true, method = "DELETE", path = "bds-infomation/app/favorite/detele")
    Observable<BaseResponse> deleteFavorite(@Body DeleteLikeRequestBean bean);
    //    发起询价单
    @POST("b2border/app/order/rfq/create")
    Observable<BaseResponse> getSaveRFQ(@Body SaveConfirmlnBean bean);

    /**
     * Creates from a cart bean rather than SaveConfirmlnBean; only the envelope is read.
     */
    @POST("b2border/app/order/rfq/createByCart")
    Observable<BaseResponse> shoppingCartSaveRFQ(@Body ShoppingCartSaveConfirmBean bean);

    /**
     * Returns a plain List grouped in ConfirmInquiryListResultBean items.
     */
    @POST("b2border/app/order/rfq/goodsMapBySupplierDynamic")
    Observable<BaseResponse<List<ConfirmInquiryListResultBean>>> getConfirmInquiryList(@Body ConfirmInquiryListCommitBean bean);

    //获取我的询单列表
    @POST("b2border/app/supplier/enquiry/pageSupplierEnquiry")
    Observable<BaseResponse<YSBaseListResponse<MyQuoteManageResult>>> getSupplierRFQList(@Body MyQuoteManageBean body);

    //    发起询价单
    @POST("b2bim/rfq/im/createRfqIm")
    Observable<BaseResponse> getSaveRfq(@Body SaveRfqBean bean);

//    供应链询价单详情
    @POST("b2border/app/supplier/enquiry/findSupplierEnquiry")
    Observable<BaseResponse<MyQuoteManageResult>> getMyQuoteDetail(@Body MyQuoteDetailBean bean);

//    供应链询价单保存报价信息
    @POST("b2border/app/supplier/quo/saveQuoInfo")
    Observable<BaseResponse<MyQuoteManageResult>> getSaveQuoteInfo(@Body SaveQuoteDetailBean bean);

//    删除供应商要卖的商品
    @POST("b2border/app/supplier/quo/delSupplierCommodity")
    Observable<BaseResponse> deleteProductQuoteList(@Body ProductDeleteRequestBean bean);

//   更新供应商要卖的商品
    @POST("b2border/app/supplier/quo/saveSupplierCommodity")
    Observable<BaseResponse> updateProductQuote(@Body ProductCommitRequestBean bean);

//    新增供应商要卖的商品
    @POST("b2border/app/supplier/quo/addSupplierCommodity")
    Observable<BaseResponse> addProductQuote(@Body ProductAddRequestBean bean);

//    供应商卖的商品详细信息
    @POST("b2border/app/supplier/quo/pageSupplierCommodityList")
    Observable<BaseResponse<YSBaseListResponse<ProductQuoteBean>>> getProductQuoteList(@Body ProductQuoteListRequestBean bean);

//    所有商品列表
    @POST("b2border/app/supplier/quo/pageCommodityList")
    Observable<BaseResponse<YSBaseListResponse<ProductQuoteBean>>> getProductQuoteAddList(@Body ProductAddListRequestBean bean);

//    批量更新要卖的商品
    @POST("b2border/app/supplier/quo/batchCommodityList")
    Observable<BaseResponse<List<ProductQuoteBean>>> getProductQuoteCommitList(@Body ProductCommitListRequestBean bean);

//    保存最终报价
    @POST("b2border/app/supplier/quo/saveBargainInfo")
    Observable<BaseResponse> getSaveBarGainInfo(@Body SaveBarGainInfoBean body);

//    更新状态
    @POST("b2border/app/sellerAllotGoods/updateStatus")
    Observable<BaseResponse<UpdateStatusResult>> getMarketStatus(@Body MarketStatusBean bean);

//    分销商统计数据
    @GET("b2border/app/sellerAllotGoods/getGroupStatisticsSeller")
    Observable<BaseResponse<GroupStaticsSellerResult>> getGroupStaticsSeller(@Query("businessesId") String businessesId);

    //获取所有分类
    @POST("bds-goods/pcType/app/getAllTypes")
    Observable<BaseResponse<List<GoodsAllTypeResult>>> getGoodsAllTypes(@Body AllTypeCommitBean bean);
    //获取分类查询的数据接口
    @POST("b2bgoods/product/app/commodityList")
    Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getGoodsList(@Body ProductListCommitBean body);
    /**
     * Posts the same ProductListCommitBean as getGoodsList and returns the same list type from
     * another path.
     */
    @POST("b2bgoods/product/app/recommendDynamic")
    Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getGoodsNewList(@Body ProductListCommitBean body);

    /**
     * activity is an int and always sent; categoryId and keyWords are dropped when null, so
     * getFilterDropList(null, 0, null) sends only activity=0.
     */
    @GET("bds-goods/dropDownSearch/pageList")
    Observable<BaseResponse<YSBaseListResponse<FilterDropItemBean>>> getFilterDropList(@Query("categoryId") String categoryId,
                                                                                        @Query("activity") int activity,
                                                                                        @Query("keyWords") String keyWords);

    /**
     * The id is path-encoded and must not be null.
     */
    @GET("b2bgoods/product/app/productDetailsDynamic/{id}")
    Observable<BaseResponse<ProductDetailBean>> getProductDetail(@Path("id") String id);

    /**
     * Same shape as getProductDetail on the snapshot path, returning the same bean type.
     */
    @GET("b2bgoods/product/app/productSnapshotDynamic/{id}")
    Observable<BaseResponse<ProductDetailBean>> getProductSnapshot(@Path("id") String id);
//    新闻频道数据
    @GET("bds-infomation/app/newflashChannel/getList")
    Observable<BaseResponse<List<NewsFlashChannelBean>>> getNewsChannel();

    //    获取新闻列表
    @POST("bds-infomation/app/newsFlash/pageList")
    Observable<BaseResponse<YSBaseListResponse<NewsFlashBean>>> getNewsFlashList(@Body NewsFlashRequestBean bean);

    /**
     * The hot search data is read as one HotSearchListBean, not as a list type.
     */
    @POST("bds-infomation/app/hotSearch/pageList")
    Observable<BaseResponse<HotSearchListBean>> getHotSearchList(@Body HotSearchRequestBean bean);
//    获取客服的初始问候语
    @GET("bds-im/web/message/getVoiceHelperGreeting")
    Observable<BaseResponse<String>> getGreeting();
    //    是否能发起询报价
    @POST("b2bim/rfq/im/isPlacedRfq")
    Observable<BaseResponse<Boolean>> getIsRfq(@Body IsRfqBean body);
    //    地址自动识别
    @GET("bds-infomation/app/autoRecognition/parserAddress")
    Observable<BaseResponse<AutoParseAddressBean>> getAutoParseAddress(@Query("address") String address);

    /**
     * Posts the SMS code bean and reads only the envelope.
     */
    @POST("bds-member/security/app/exValidateSMSToResetPassword")
    Observable<BaseResponse> getChangePassword(@Body SmsCodeRequestBean bean);
    /**
     * Uses the same CheckMobileCodeRequestBean as checkMobileCode but returns a token bean.
     */
    @POST("bds-member/security/app/optimize/verifySmsForSmsLogin")
    Observable<BaseResponse<PwdTokenBean>> checkMobileLoginCode(@Body CheckMobileCodeRequestBean bean);
    /**
     * Same bean type as checkMobileLoginCode, with only the envelope read.
     */
    @POST("bds-member/security/app/optimize/verifySmsForResetPassword")
    Observable<BaseResponse> sendSmsPassWord(@Body CheckMobileCodeRequestBean bean);
    /**
     * One of three getSmsCode overloads; Java picks this one for a single String argument, and it
     * sends a GET with a mobile query.
     */
    @GET("bds-member/security/app/optimize/sendSmsForResetPassword")
    Observable<BaseResponse> getSmsCode(@Query("mobile") String mobile);
    /**
     * The mobile is sent as a query parameter on a GET; sendMobileLoginCodeV2 posts a bean instead
     * and reads the same result type.
     */
    @GET("bds-member/security/app/optimize/sendSmsForSmsLogin")
    Observable<BaseResponse<SmsLoginResultBean>> sendMobileLoginCode(@Query("mobile") String mobile);

    /**
     * Posts a body bean rather than a query parameter and returns the same SmsLoginResultBean as
     * the GET version.
     */
    @POST("bds-member/security/app/optimize/sendSmsForSmsLoginV2")
    Observable<BaseResponse<SmsLoginResultBean>> sendMobileLoginCodeV2(@Body SendSmsForSmsLoginV2Bean requestBean);
    //    重置密码
    @POST("bds-member/security/app/optimize/confirmForResetPassword")
    Observable<BaseResponse> saveResetPassWord(@Body ResetPassWordBean body);
    /**
     * Posts RegisterBean; the getSmsCode overload below posts the same bean type to another path.
     */
    @POST("bds-member/security/app/validateSMSToRegister")
    Observable<BaseResponse> getSaveRegister(@Body RegisterBean body);
    /**
     * Chosen by Java when getSmsCode gets a RegisterBean; it posts that bean as JSON and reads a
     * String from the envelope.
     */
    @POST("bds-member/security/app/validateAndSendSMSForRegister")
    Observable<BaseResponse<String>> getSmsCode(@Body RegisterBean body);

    /**
     * The form-encoded overload: both arguments become url-encoded form fields, so type is sent as
     * a field named Content-Type, not as an HTTP header. A null argument leaves its field out.
     */
    @FormUrlEncoded
    @POST("mos/api/user/send-reg-code")
    Observable<BaseResponse<String>> getSmsCode(@Field("mobile") String mobile, @Field("Content-Type") String type);
    /**
     * Posts LoginBean, like getLogin and getSmsLogin, and returns the same token bean.
     */
    @POST("bds-member/security/app/smsSignOnGrant")
    Observable<BaseResponse<PwdTokenBean>> getSmsSignOnGrant(@Body LoginBean body);

    //    保存消息已读,或者已接收
    @POST("bds-im/web/message/batchUpdateMessage")
    Observable<BaseResponse> getUpdateMessage(@Body UpdateMessageBean body);

    /**
     * Posts the evaluation bean and reads only the envelope.
     */
    @POST("b2bgoods/prdCommodityEvaluationItem/save")
    Observable<BaseResponse> getSaveComment(@Body OrderCommentBean body);

    /**
     * Posts CustomMessageBean; only the envelope is read.
     */
    @POST("b2bim/app/im/customerService")
    Observable<BaseResponse> getCustomerService(@Body CustomMessageBean body);
    /**
     * goodsId is a query parameter and is dropped if null.
     */
    @GET("b2bim/app/im/customerService/supplier")
    Observable<BaseResponse<ServiceGoodsBean>> getCustomerServiceGoods(@Query("goodsId") String goodsId);

    // 拿到订单的状态
    @POST("b2border/order/quanbu/getStatistics")
    Observable<BaseResponse<MyOrderWaitPayResult>> getMyOrderWaitPayList(@Body OrderNewListBean body);


    //       分销商订单详情
    @GET("b2border/app/sellerAllotGoods/findById")
    Observable<BaseResponse<MarketOrderResult>> getMarketOrderDetail(@Query("sellerAllotGoodsId") String sellerAllotGoodsId);
//      分销商订单列表
    @POST("b2border/app/sellerAllotGoods/pageList")
    Observable<BaseResponse<YSBaseListResponse<MarketOrderResult>>> getSellerList(@Body MarketOrderBean bean);

    @POST("b2bim/app/im/dismissGroup")
    Observable<BaseResponse<DismissGroupResultBean>> dismissGroup();

    /**
     * A GET with no parameters returning a plain List.
     */
    @GET("b2bim/app/im/user/groups")
    Observable<BaseResponse<List<ImGroupsBean>>> getImGroups();

    /**
     * Paging and filters travel in the JSON body.
     */
    @POST("b2bmarketing/app/coupon/list")
    Observable<BaseResponse<YSBaseListResponse<CouponBean>>> getCouponList(@Body CouponListRequestBean body);

    /**
     * Sends the same request bean as getPGDDOrderList, but this reply is enveloped and holds a
     * plain List.
     */
    @POST("b2border/order/quanbu/ddOrderpageList")
    Observable<BaseResponse<List<DDOrderListResultBean>>> getDDOrderList(@Body DDOrderListRequestBean body);

    /**
     * Posts the report bean and reads only the envelope.
     */
    @POST("b2bim/app/im/saveComplain")
    Observable<BaseResponse> getSaveComplain(@Body ReportSaveBean body);


    /**
     * Same request bean and result type as surePayOrder, on the grey order path.
     */
    @POST("b2border/order/grey/app/confirmOrder")
    Observable<BaseResponse<OrderCancelConfirmResultBean>> surePayOrderPG(@Body SurePayOrderRequestBean body);

    /**
     * Posts the request bean and reads the result bean from the envelope.
     */
    @POST("bds-order/app/finance/getPingAnPayUrl")
    Observable<BaseResponse<PingAnPayUrlResult>> getPinganPayUrl(@Body PingAnPayUrlRequest body);

    /**
     * The value passed as userId is sent as the orgCode HTTP header, not as a query or body field;
     * when it is null, Retrofit omits the header.
     */
    @POST("bds-order/app/finance/getFinancePlatformToken")
    Observable<BaseResponse<MeWalletTokenResult>> getPGFinancePlatformToken(@Header("orgCode") String userId, @Body MeWalletTokenRequest bean);

    /**
     * Same header and body handling as getPGFinancePlatformToken, on a different path.
     */
    @POST("fas/api/finance/get-finance-platform-token")
    Observable<BaseResponse<MeWalletTokenResult>> getFinancePlatformToken(@Header("orgCode") String userId, @Body MeWalletTokenRequest bean);

    //    获取改版接口的更新信息
    @POST("bds-member/upgrade/app/upgrade")
    Observable<BaseResponse<BdsCheckUpdateResult>> getBdsCheckUpdate(@Body CheckUpdateBean bean);

//    日常报价
    @GET("b2bgoods/parity/app/favorite")
    Observable<BaseResponse<YSBaseListResponse<ProductDetailBean>>> getFavoriteGoodsList(@Query("categoryId") String categoryId,
                                                               @Query("categoryCode") String categoryCode,
                                                               @Query("priceOrderBy") int priceOrderBy,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize);

    /**
     * Same parameter list and order as getFavoriteGoodsList; only the path differs.
     */
    @GET("b2bgoods/parity/app/popular")
    Observable<BaseResponse<YSBaseListResponse<ProductDetailBean>>> getPopularGoodsList(@Query("categoryId") String categoryId,
                                                             @Query("categoryCode") String categoryCode,
                                                             @Query("priceOrderBy") int priceOrderBy,
                                                             @Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize);

    /**
     * Same parameter list as getFavoriteGoodsList on the tracks path.
     */
    @GET("b2bgoods/parity/app/tracks")
    Observable<BaseResponse<YSBaseListResponse<ProductDetailBean>>> getHistoryGoodsList(@Query("categoryId") String categoryId,
                                                           @Query("categoryCode") String categoryCode,
                                                           @Query("priceOrderBy") int priceOrderBy,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize);

    /**
     * Same parameter list as getFavoriteGoodsList on the liked path.
     */
    @GET("b2bgoods/parity/app/liked")
    Observable<BaseResponse<YSBaseListResponse<ProductDetailBean>>> getLikeGoodsList(@Query("categoryId") String categoryId,
                                                        @Query("categoryCode") String categoryCode,
                                                        @Query("priceOrderBy") int priceOrderBy,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize);

//    比价服务
    @GET("b2bgoods/parity/app/fuzzySearchProduct")
    Observable<BaseResponse<YSBaseListResponse<ProductDetailBean>>> getCompareSearchList(@Query("keyWords") String keyWords,
                                                         @Query("categoryId") String categoryId,
                                                         @Query("categoryCode") String categoryCode,
                                                         @Query("priceOrderBy") int priceOrderBy,
                                                         @Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize);

    /**
     * A GET with no parameters returning a plain List.
     */
    @GET("b2bgoods/parity/app/categoryList")
    Observable<BaseResponse<List<CompareCategoryResultBean>>> getCompareCategory();

    /**
     * Posts the comparison bean and reads one result bean.
     */
    @POST("b2bgoods/parity/app/parity")
    Observable<BaseResponse<CompareProductResultBean>> compareProduct(@Body CompareProductCommitBean body);

    /**
     * Posts ProductListCommitBean and returns the same list type as getGoodsList.
     */
    @POST("bds-infomation/app/favorite/likedDynamic")
    Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getMyLikeGoodsList(@Body ProductListCommitBean body);

    /**
     * Takes pageNum before pageSize, like getMerChantList.
     */
    @GET("bds-infomation/app/moment/user/like")
    Observable<BaseResponse<YSBaseListResponse<CirclesListResult>>> getMyLikeCircleList(@Query("pageNum") int pageNum,
                                                                                 @Query("pageSize") int pageSize);


    /**
     * groupId goes in the query string; the data is a Boolean that may be null.
     */
    @GET("b2bim/app/im/user/group/staff")
    Observable<BaseResponse<Boolean>> getGroupStaff(@Query("groupId") String groupId);
    /**
     * The coupon id is a query parameter on a GET, and a String comes back in the envelope.
     */
    @GET("b2bmarketing/app/coupon/receive")
    Observable<BaseResponse<String>> receiveCoupon(@Query("id") String id);

    /**
     * The commodity id goes in the query, and the coupons come back as a plain List.
     */
    @GET("b2bmarketing/app/coupon/singleGoodsCoupon")
    Observable<BaseResponse<List<CouponBean>>> getGoodsCoupon(@Query("commodityId") String commodityId);

    /**
     * A GET with no parameters returning a plain List of coupons.
     */
    @GET("b2bmarketing/app/coupon/couponAlert")
    Observable<BaseResponse<List<CouponBean>>> getCouponAlert();

    /**
     * Both ids are query parameters, sent in the order questionId, then groupId, and each is
     * dropped if null.
     */
    @GET("b2bim/app/im/questionAnswer")
    Observable<BaseResponse> getAnswerList(@Query("questionId") String questionId,@Query("groupId") String groupId);

    /**
     * The reply is converted directly into MarketEmotionBean with no envelope.
     */
    @GET("dataAnalysis/ysha/getMoodSummary")
    Observable<MarketEmotionBean> getMarketEmotion();
    /**
     * The date string goes in the query as given; this interface does not format it.
     */
    @GET("dataAnalysis/ysha/getMoodSummaryForDate")
    Observable<MarketEmotionBean> getMarketEmotionForDate(@Query("date") String date);
    /**
     * A GET that carries all four values in the query string, so they appear in the URL; each null
     * value is dropped.
     */
    @GET("dataAnalysis/ysha/submitMood")
    Observable<BaseResponse> getSaveEmotion(@Query("userId") String userId, @Query("userName") String userName, @Query("moodType") String moodType, @Query("votingTime") String votingTime);
    /**
     * The type string selects the agreement, and a null type drops the parameter.
     */
    @GET("plmz-osp-mdc/enterpriseConfirm/getAgreement")
    Observable<BaseResponse<HomePermissionResult>> getAgreement(@Query("type") String type );

    /**
     * Posts AgreementBean and reads a Boolean that may be null.
     */
    @POST("plmz-osp-mdc/enterpriseConfirm/isAgreementConfirm")
    Observable<BaseResponse<Boolean>> getIsAgreement(@Body AgreementBean agreementBean);
    /**
     * Posts the save bean and reads only the envelope.
     */
    @POST("plmz-osp-mdc/enterpriseConfirm/confirmAgreement")
    Observable<BaseResponse> saveAgreement(@Body AgreementSaveBean agreementSaveBean);

    @DELETE("bds-infomation/app/favorite")
    Observable<BaseResponse> getSaveCancelFavorite(@Query("itemId") String itemId);
    //    取消点赞
    @DELETE("bds-infomation/app/like")
    Observable<BaseResponse> getSaveCancelLike(@Query("itemId") String itemId);
    /**
     * Posts CirclesBean, as getSaveLike does, to the favorite path.
     */
    @POST("bds-infomation/app/favorite/moment")
    Observable<BaseResponse> getSaveFavorite(@Body CirclesBean body);
    //    点赞
    @POST("bds-infomation/app/like/moment")
    Observable<BaseResponse> getSaveLike(@Body CirclesBean body);

    //    分页查看我的发表
    @GET("bds-infomation/app/moment/user/list")
    Observable<BaseResponse<YSBaseListResponse<CirclesListResult>>> getMyPublishList(@Query("momentType") String momentType, @Query("pageNum") int pageNum,
                                                                                     @Query("pageSize") int pageSize);
    //    分页查看发表
    @GET("bds-infomation/app/moment/list")
    Observable<BaseResponse<YSBaseListResponse<CirclesListResult>>> getMomentList(@Query("momentType") String momentType, @Query("pageNum") int pageNum,
                                                                                  @Query("pageSize") int pageSize);
//    供应链
//      提醒供应链商家待办
    @GET("b2border/app/supplier/enquiry/tipSupplierToDo/{supplierId}")
    Observable<BaseResponse<TipSupplierResult>> getTipSupplier(@Path("supplierId") String supplierId);

//  获取品类
    @POST("bds-goods/app/divideClassify/pageList")
    Observable<BaseResponse<List<CategoryListBean>>> getCategoryList();
    //    获取字典接口数据
    @POST("commondata/dataDict/item/getDataDictItemsByCategoryCode")
    Observable<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode(@Body DictCategoryCodeBeanNew dictCategoryCodeBean);

    /**
     * A GET with no parameters; the provinces arrive inside BaseListResponse.
     */
    @GET("commondata/position/queryProvinceList")
    Observable<BaseResponse<BaseListResponse<AddressBean>>> getProvinceList();

    //   产品均值
    @GET("bds-infomation/materialProcessingDetail/app/average")
    Observable<BaseResponse<List<AverageResult>>> getAverageList();

    /**
     * Sent as multipart/form-data (Retrofit sets the boundary): the file as a part the caller
     * builds with its file name, together with a second part named Content-Type.
     */
    @Multipart
    @POST("commondata/file/upload")
    Observable<BaseResponse> saveFile(@Part MultipartBody.Part file, @Part("Content-Type")RequestBody s);

    /**
     * Uploads the image as a multipart part the caller builds with its file name, the same form
     * as saveFile.
     */
    @POST("picture/uploadPublicImage")
    @Multipart
    Observable<BaseResponse> getUpLoadImage(@Part MultipartBody.Part imageFile);

    /**
     * Posts the feedback bean and returns it as stored, inside the envelope.
     */
    @POST("bds-operation/app/feedback/save")
    Observable<BaseResponse<FeedbackBean>> saveFeedback(@Body FeedbackBean body);

    /**
     * The count comes back as a boxed Integer inside the envelope, which may be null.
     */
    @GET("b2bmarketing/app/wallet/point")
    Observable<BaseResponse<Integer>> getIntegralCount();
    /**
     * Takes pageNum before pageSize.
     */
    @GET("b2bmarketing/app/wallet/point/flow")
    Observable<BaseResponse<YSBaseListResponse<IntegralDetailBean>>> getIntegralDetailList(@Query("pageNum") int pageNum,
                                                                                            @Query("pageSize") int pageSize);

    /**
     * Same parameter order as getIntegralDetailList.
     */
    @GET("b2bmarketing/app/pointStrategy/pageList")
    Observable<BaseResponse<YSBaseListResponse<IntegralTaskBean>>> getIntegralTaskList(@Query("pageNum") int pageNum,
                                                                                            @Query("pageSize") int pageSize);
    //上传错误日志
    @POST("fsapp-backend-for-frontend/interface/logger")
    Observable<BaseResponse> getErrorUpLoad(@Body ErrorUpLoadBean mobileStateWindowBean);

    @POST("plmz-osp-crm/permission/query-user-org")
    Observable<BaseResponse<BaseListResponse<UserOrgBean>>> queryUserOrg();

    /**
     * The leading slash resolves this path from the host root, leaving out any path in the base
     * URL.
     */
    @POST("/bds-member/security/app/fakeLoginOff")
    Observable<BaseResponse> logout(@Body LogoutBodyBean bodyBean);

    /**
     * The caller supplies the full address; the reply is parsed into BaseApaasResponseBean, not
     * BaseResponse.
     */
    @POST
    Observable<BaseApaasResponseBean<ApaasMessageListRspBean>> saveApaasMessageTag(@Url String url, @Body MessageReadReqBean bean);

    /**
     * A POST whose mobile goes in the query string while the body stays empty.
     */
    @POST("bds-member/security/app/exSendSMSForResetPassword")
    Observable<BaseResponse<String>> getSendSmsCode(@Query("mobile") String mobile);

    /**
     * A GET with a leading slash, so the path is taken from the host root, not from under the base
     * URL's path.
     */
    @GET("/bds-member/buriedPoint/record")
    Observable<BaseResponse> uploadBuriedPointHome();

    /**
     * Posts LoginBean, like the other login calls, and returns the same token bean.
     */
    @POST("bds-member/app/third/loginByPhoneNumberAuth")
    Observable<BaseResponse<PwdTokenBean>> loginByPhoneNumberAuth(@Body LoginBean bean);

    /**
     * Posts ThirdLoginBean and returns the same token bean type as the other logins.
     */
    @POST("bds-member/app/third/login")
    Observable<BaseResponse<PwdTokenBean>> thirdLogin(@Body ThirdLoginBean bean);

    /**
     * The three values travel in the query string of a GET, in declared order; the reply is a bare
     * Boolean with no envelope.
     */
    @GET("uac/v2/authens/checkAccessToken")
    Observable<Boolean> checkAccessToken(@Query("clientId") String clientId,@Query("userId") String userId,@Query("accessToken") String accessToken);

    /**
     * Posts to the same path as uacRefreshToken with a different request bean; both read the same
     * token bean.
     */
    @POST("bds-member/security/app/refreshToken")
    Observable<BaseResponse<PwdTokenBean>> refreshAccessToken(@Body RefreshAccessTokenBean bean);

    /**
     * Same path and result type as refreshAccessToken, with a different request bean.
     */
    @POST("bds-member/security/app/refreshToken")
    Observable<BaseResponse<PwdTokenBean>> uacRefreshToken(@Body UacRefreshTokenRequestBean bean);

    /**
     * Posts the commit bean to a uac path; getWxUserInfoByToken posts to a sibling path.
     */
    @POST("uac/app/third/wechatUserInfo/getWxAccessToken")
    Observable<BaseResponse<WxAccessTokenResultBean>> getWxAccessToken(@Body WxAccessTokenCommitBean bean);

    @POST("uac/app/third/wechatUserInfo/getWxUserInfoByToken")
    Observable<BaseResponse<WxUserInfoResultBean>> getWxUserInfoByToken(@Body WxUserInfoCommitBean bean);

    /**
     * Posts the same CreditApplyBean as getPGCreditApply, but to the finance checkstand path.
     */
    @POST("fas/api/finance/checkstand/receive/collect")
    Observable<BaseResponse<CreditApplyResult>> getCreditApply(@Body CreditApplyBean body);

    /**
     * PUT whose reply data is read as a String.
     */
    @PUT("bds-member/vipusercustomer/app/switchEnterprise")
    Observable<BaseResponse<String>> getSwitchEnterPrise(@Body SwitchEnterPriseBean bean);

    /**
     * The request body is a bean typed as a result class, serialized like any other body.
     */
    @POST("fas/api/finance/refresh-loan-status")
    Observable<BaseResponse> refreshLoanStatus(@Body RefreshLoanStatusResult result);

    /**
     * Posts the query bean and reads the records inside BaseListResponse.
     */
    @POST("fas/api/finance/query-loan-record")
    Observable<BaseResponse<BaseListResponse<QueryLoanRecord>>> queryLoanRecord(@Body QueryLoanRecordBean bean);

    /**
     * Posts the query bean and reads one QueryCustomerAmountResult.
     */
    @POST("fas/api/finance/query-customer-amount")
    Observable<BaseResponse<QueryCustomerAmountResult>> queryCustomerAmount(@Body QueryCustomerAmountBean bean);

}
