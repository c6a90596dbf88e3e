/*
 * Declares the IM, inquiry, order, goods, OSS, config and apaas HTTP endpoints as a Retrofit
 * service: each method pairs an HTTP verb and path with an RxJava Observable that emits the
 * converted response body, and RetrofitClient.create can turn the interface into a working
 * implementation. Most calls wrap their payload in BaseYouShaResponse, and those using the raw
 * BaseYouShaResponse type leave its data untyped. The inquiry-check, OSS, config, apaas and upload
 * calls return their bean, String or ResponseBody directly, with no envelope. Paths without a
 * leading slash resolve under the base URL's path, while the two starting with "/" resolve against
 * the host root and drop any base path. Methods taking @Url ignore the base URL and call the
 * address passed in.
 */
package com.welrevan.im.mvvm.network;

import com.welrevan.im.bean.ApaasDictBean;
import com.welrevan.im.bean.ApaasRequestBean;
import com.welrevan.im.bean.CloseInquiryBean;
import com.welrevan.im.bean.CreateImGroupBean;
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.bean.DismissGroupResultBean;
import com.welrevan.im.bean.GoodsFootMarkBean;
import com.welrevan.im.bean.GoodsFootMarkResult;
import com.welrevan.im.bean.GoodsSelectSelfListResult;
import com.welrevan.im.bean.GroupInfoResult;
import com.welrevan.im.bean.IMMyGroupRequestBean;
import com.welrevan.im.bean.ImGroupsBean;
import com.welrevan.im.bean.InquiryCheckRequestBean;
import com.welrevan.im.bean.InquiryCheckResponseBean;
import com.welrevan.im.bean.InquiryListBean;
import com.welrevan.im.bean.InquiryListResult;
import com.welrevan.im.bean.InquiryResultBean;
import com.welrevan.im.bean.IsRfqBean;
import com.welrevan.im.bean.LibUserInfoBean;
import com.welrevan.im.bean.LoginRequestBean;
import com.welrevan.im.bean.OSSTokenBean;
import com.welrevan.im.bean.OrderPageListBean;
import com.welrevan.im.bean.OrderPageListResult;
import com.welrevan.im.bean.ProductDetailBean;
import com.welrevan.im.bean.ReportSaveBean;
import com.welrevan.im.bean.RongUserInfoRequestBean;
import com.welrevan.im.bean.SaveRfqBean;
import com.welrevan.im.bean.SaveRfqResultBean;
import com.welrevan.im.bean.SureInquiryBean;
import com.welrevan.im.bean.SysConfigCodeResultBean;
import com.welrevan.im.mvvm.OssTokenUrlBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 网络请求地址-接口
 */
public interface ApiImRequest {

    //im功能 start

    /**
     * 根据groupId,查看是否该群组是本人操作
     *
     * @param groupId 群组id
     * @return 是否为本人操作
     */
    @GET("b2bim/app/im/user/group/staff")
    Observable<BaseYouShaResponse<Boolean>> getGroupStaff(@Query("groupId") String groupId);

    /**
     * 根据id获取群组信息
     *
     * @param groupId 群组id
     * @return 群组信息结果
     */
    @GET("bds-im/rong/imGroup/app/groupInfo/{id}")
    Observable<BaseYouShaResponse<GroupInfoResult>> getImGroupInfo(@Path("id") String groupId);

    /**
     * 创建群接口
     *
     * @param param 创建群的入参
     * @return 创建群的结果
     */
    @POST("bds-im/rong/imGroup/create")
    Observable<BaseYouShaResponse<GroupInfoResult>> getCreateImGroup(@Body CreateImGroupBean param);

    /**
     * 获取当前登录人有权限的群组信息
     *
     * @return 群组信息
     */

    @GET("b2bim/app/im/user/groups")
    Observable<BaseYouShaResponse<List<ImGroupsBean>>> getImGroups();

    /**
     * 检索有权限的群组信息
     *
     * @param elements 检索群组中有关键字的信息
     * @return 群组信息
     */
    @GET("bds-im/rong/imGroup/app/search/{name}")
    Observable<BaseYouShaResponse<List<GroupInfoResult>>> getGroupInfoList(@Path("name") String elements);

    /**
     * 获取我的群聊资料
     *
     * @return 我的群聊资料
     */
    @POST("/bds-im/rong/imGroup/app/getMyGroups")
    Observable<BaseYouShaResponse<List<GroupInfoResult>>> getMyGroupList(@Body IMMyGroupRequestBean param);

    /**
     * 根据rongId获取用户信息
     *
     * @param param 查询用户信息的入参
     * @return 用户信息
     */
    @POST("bds-im/rong/imGroup/app/user/info/byRongId")
    Observable<BaseYouShaResponse<GroupInfoResult.GroupMembersBean>> getRongUserInfo(@Body RongUserInfoRequestBean param);

    /**
     * 询价res弹框的信息
     *
     * @param rfqId 询价单id
     * @return 询价单内接口res返回内容
     */
    @GET("b2border/app/order/rfq/getDynamic")
    Observable<BaseYouShaResponse<InquiryResultBean>> getInquiryDetail(@Query("rfqId") String rfqId);

    /**
     * 商品快照信息
     *
     * @param id 商品id
     * @return 商品详情
     */
    @GET("b2bgoods/product/app/productSnapshotDynamic/{id}")
    Observable<BaseYouShaResponse<ProductDetailBean>> getProductSnapshot(@Path("id") String id);

    /**
     * 询价单供应商询价tab页首
     *
     * @return 询价单内接口res返回内容
     */
    @POST("bds-order/app/crm/rfq/getChatUserPager")
    Observable<BaseYouShaResponse<InquiryListResult>> getChatUserPagerList(@Body InquiryListBean bean);

    /**
     * 询价单供应商询价tab页首
     *
     * @return 询价单内接口res返回内容
     */
    @POST("bds-order/app/vip/rfq/getChatUserPager")
    Observable<BaseYouShaResponse<InquiryListResult>> getVipChatUserPagerList(@Body InquiryListBean bean);



    /**
     * 询价单供应goods/品牌商询价tab页
     *
     * @return 询价单内接口res返回内容
     */
    @POST("bds-order/app/vip/rfq/getDataPager")
    Observable<BaseYouShaResponse<InquiryListResult>> getDataPagerList(@Body InquiryListBean bean);

    /**
     * 询价单关闭
     *
     * @return 询价单内接口res返回内容
     */
    @POST("bds-order/app/vip/rfq/close")
    Observable<BaseYouShaResponse<SaveRfqResultBean>> closeInquiry(@Body CloseInquiryBean bean);

    /**
     * 询价单确认中标
     *
     * @return 询价单内接口res返回内容
     */
    @POST("bds-order/app/vip/rfq/sure")
    Observable<BaseYouShaResponse<SaveRfqResultBean>> inquirySure(@Body SureInquiryBean bean);

    /**
     * 报价订单分页列表
     */
    @POST("bds-order/app/order/quoteQueryOrder")
    Observable<BaseYouShaResponse<YSBaseListResponse<OrderPageListResult>>> getOrderPageList(@Body OrderPageListBean bean);

    /**
     * 保存投诉
     */
    @POST("b2bim/app/im/saveComplain")
    Observable<BaseYouShaResponse> getSaveComplain(@Body ReportSaveBean bean);

    /**
     * 创建询价单
     */
    @POST("b2border/app/order/rfq/create")
    Observable<BaseYouShaResponse> getSaveRfq(@Body SaveRfqBean bean);

    /**
     * 查询问题的答案
     */
    @GET("b2bim/app/im/questionAnswer")
    Observable<BaseYouShaResponse> getAnswerList(@Query("questionId") String id, @Query("groupId") String groupId);

    /**
     * 查询常见问题
     */
    @GET("b2bim/app/im/questionList")
    Observable<BaseYouShaResponse> getQuestionList(@Query("groupId") String groupId);

    /**
     * 咨询询比价人工客服
     */
    @POST("b2bim/app/im/customerService")
    Observable<BaseYouShaResponse> getCustomerService(@Body CustomMessageBean customMessageBean);

    /**
     * 查询是否有询比价单
     */
    @POST("b2bim/rfq/im/isPlacedRfq")
    Observable<BaseYouShaResponse<Boolean>> getIsRfq(@Body IsRfqBean isRfqBean);

    //im功能 end

    /**
     * 查询客户中心信息
     */
    @POST("b2bmember/vipusercustomer/app/vipUserCenter")
    Observable<BaseYouShaResponse<LibUserInfoBean>> getCustomerCenterInfo(@Body LoginRequestBean bean);

    /**
     * 灰度判断IM灰度白名单+询比价灰度相关逻辑
     */
    @POST("plmz-osp-crm/rfq/api/grey/getInquiryCheck")
    Observable<InquiryCheckResponseBean> getGreyInquiryCheck(@Body InquiryCheckRequestBean imInquiryGreyBean);

    /**
     * 询比价的要求
     */
    @POST("plmz-osp-crm/rfq/api/getInquiryCheck")
    Observable<InquiryCheckResponseBean> getInquiryCheck(@Body InquiryCheckRequestBean imInquiryGreyBean);


    /**
     * 获取oss授权url
     */
    @POST("plmz-osp-common/oss/getTokenUrl")
    Observable<String> getTokenUrl(@Body OssTokenUrlBean body);

    /**
     * Posts the same OssTokenUrlBean shape as getTokenUrl, but to a different endpoint. With
     * RetrofitClient's converters, this reply is parsed by Gson straight into OSSTokenBean.
     * getTokenUrl's String return type is instead matched by the scalars converter registered
     * first, so that call yields the raw body text. Neither response passes through the
     * BaseYouShaResponse envelope, so success has to be judged from the returned object itself
     * rather than from an isSuccess flag.
     */
    @POST("plmz-osp-common/oss/putTokenUrl")
    Observable<OSSTokenBean> putTokenUrl(@Body OssTokenUrlBean body);

    /**
     * 上传图片到oss
     *
     * @param url             OSS完整地址，而不是服务的接口url
     * @param x_ace_obj_value x-oss-object-acl 头的值
     * @param body            流信息
     */
    @PUT
    Observable<ResponseBody> uploadOSSPicture(@Url String url, @Header("x-oss-object-acl") String x_ace_obj_value, @Body RequestBody body);


    //收藏列表
    @POST("bds-goods/favorite/ospu/app/queryByPage")
    Observable<BaseYouShaResponse<GoodsSelectSelfListResult>> getSelectSelfList(@Body GoodsFootMarkBean bean);


    //商品足迹列表

    @POST("/bds-goods/quanbu/app/goodsPageForIM")
    Observable<BaseYouShaResponse<SKUGoodsListResponse<GoodsFootMarkResult>>> getGoodsFootMark(@Body GoodsFootMarkBean bean);


    @GET("bds-operation/sys/config/getBySysConfigCode")
    Observable<SysConfigCodeResultBean> getBySysConfigCode(@Query("sysConfigCode") String sysConfigCode);


    /**
     * 获取apaas字典
     */
    @POST
    Observable<ApaasDictBean> apaasDict(@Url String addressUrl, @Body ApaasRequestBean s, @Header("Authorization") String session);

    //解散群
    @POST("b2bim/app/im/dismissGroup")
    Observable<BaseYouShaResponse<DismissGroupResultBean>> dismissGroup();

}
