/*
 * Thin data-access layer for chat, group, goods, order and inquiry calls. Each method forwards its
 * arguments unchanged to the commonService inherited from BaseRepository and returns that
 * Observable as is, with no caching, mapping or error handling in this class. Most results come
 * wrapped in BaseYouShaResponse. getBySysConfigCode and the two inquiry checks return their own
 * response types instead, and paged results nest a list type inside the wrapper.
 */
package com.welrevan.im.repository;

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
import com.welrevan.im.bean.OrderPageListBean;
import com.welrevan.im.bean.OrderPageListResult;
import com.welrevan.im.bean.ProductDetailBean;
import com.welrevan.im.bean.ReportSaveBean;
import com.welrevan.im.bean.RongUserInfoRequestBean;
import com.welrevan.im.bean.SaveRfqBean;
import com.welrevan.im.bean.SaveRfqResultBean;
import com.welrevan.im.bean.SureInquiryBean;
import com.welrevan.im.bean.SysConfigCodeResultBean;
import com.welrevan.im.mvvm.network.BaseYouShaResponse;
import com.welrevan.im.mvvm.network.SKUGoodsListResponse;
import com.welrevan.im.mvvm.network.YSBaseListResponse;
import com.welrevan.im.mvvm.repository.BaseRepository;

import io.reactivex.Observable;

import java.util.List;

public class ImRepository extends BaseRepository {

    /**
     * The group id is the only argument; the answer is a Boolean payload inside the common
     * wrapper.
     */
    public Observable<BaseYouShaResponse<Boolean>> getGroupStaff(String groupId) {
        return commonService.getGroupStaff(groupId);
    }

    /**
     * Same Boolean-in-wrapper result as getGroupStaff, but the caller builds the request as an
     * IsRfqBean.
     */
    public Observable<BaseYouShaResponse<Boolean>> getIsRfq(IsRfqBean isRfqBean) {
        return commonService.getIsRfq(isRfqBean);
    }

    /**
     * 问题列表
     */
    public Observable<BaseYouShaResponse> getQuestionList(String goodsId) {
        // Declared with the raw BaseYouShaResponse type, so the payload arrives untyped and
        // callers cast it themselves.
        return commonService.getQuestionList(goodsId);
    }

    /**
     * 答案列表
     */
    public Observable<BaseYouShaResponse> getAnswerList(String helpGroup, String faqId) {
        // Argument order must match the service method: help group first, then FAQ id.
        return commonService.getAnswerList(helpGroup, faqId);
    }

    public Observable<BaseYouShaResponse> getCustomerService(CustomMessageBean customMessageBean) {
        // Raw wrapper again; the request is a CustomMessageBean built by the caller.
        return commonService.getCustomerService(customMessageBean);
    }

    /**
     * 获取商品信息
     *
     * @param goodsId
     */
    public Observable<BaseYouShaResponse<ProductDetailBean>> getProductSnapshot(String goodsId) {
        return commonService.getProductSnapshot(goodsId);
    }

    /**
     * 保存询价单
     *
     * @param saveRfqBean
     */
    public Observable<BaseYouShaResponse> getSaveRfq(SaveRfqBean saveRfqBean) {
        // The result is a raw wrapper, unlike closeInquiry and inquirySure, which both return
        // SaveRfqResultBean.
        return commonService.getSaveRfq(saveRfqBean);
    }

    /**
     * 询价详情
     */
    public Observable<BaseYouShaResponse<InquiryResultBean>> getInquiryDetail(String includeGoods) {
        // The single String named includeGoods is forwarded as given.
        return commonService.getInquiryDetail(includeGoods);
    }

    /**
     * 获取群信息列表
     */
    public Observable<BaseYouShaResponse<List<ImGroupsBean>>> getImGroups() {
        // No argument is passed, so which groups come back is settled outside this class.
        return commonService.getImGroups();
    }

    /**
     * 解散群聊
     */
    public Observable<BaseYouShaResponse<DismissGroupResultBean>> dismissGroup() {
        // No group id is passed from here; the service call receives no arguments.
        return commonService.dismissGroup();
    }

    /**
     * 举报
     */
    public Observable<BaseYouShaResponse> getSaveComplain(ReportSaveBean reportSaveBean) {
        return commonService.getSaveComplain(reportSaveBean);
    }

    /**
     * 获取客服中心信息
     *
     * @param loginRequestBean login vo
     */
    public Observable<BaseYouShaResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        // A LoginRequestBean serves as the request object for this lookup.
        return commonService.getCustomerCenterInfo(loginRequestBean);
    }

    /**
     * 创建IM群组
     *
     * @param createImGroupBean param
     */
    public Observable<BaseYouShaResponse<GroupInfoResult>> getCreateImGroup(CreateImGroupBean createImGroupBean) {
        return commonService.getCreateImGroup(createImGroupBean);
    }

    /**
     * 获取IM群组信息
     *
     * @param groupId groupId
     */
    public Observable<BaseYouShaResponse<GroupInfoResult>> getImGroupInfo(String groupId) {
        return commonService.getImGroupInfo(groupId);
    }

    /**
     * 获取融云用户信息
     *
     * @param rongUserInfoRequestBean rongUserInfoRequestBean
     */
    public Observable<BaseYouShaResponse<GroupInfoResult.GroupMembersBean>> getRongUserInfo(RongUserInfoRequestBean rongUserInfoRequestBean) {
        // Yields one GroupInfoResult.GroupMembersBean, the member type nested in group results.
        return commonService.getRongUserInfo(rongUserInfoRequestBean);
    }

    /**
     * 获取融云组信息
     *
     * @param ids ids
     */
    public Observable<BaseYouShaResponse<List<GroupInfoResult>>> getGroupInfoList(String ids) {
        // ids is a single String; combining several ids into it is left to the caller.
        return commonService.getGroupInfoList(ids);
    }

    /**
     * 获取当前用户的融云组信息
     *
     * @param imMyGroupRequestBean imMyGroupRequestBean
     */
    public Observable<BaseYouShaResponse<List<GroupInfoResult>>> getMyGroupList(IMMyGroupRequestBean imMyGroupRequestBean) {
        // Same result shape as getGroupInfoList, but selected by a request bean rather than an id
        // string.
        return commonService.getMyGroupList(imMyGroupRequestBean);
    }


    /**
     * 根据code获取系统配置
     */
    public Observable<SysConfigCodeResultBean> getBySysConfigCode(String code) {
        // Not wrapped in BaseYouShaResponse: SysConfigCodeResultBean is the whole response.
        return commonService.getBySysConfigCode(code);
    }

    /**
     * 查看商品浏览记录
     */
    public Observable<BaseYouShaResponse<SKUGoodsListResponse<GoodsFootMarkResult>>> getGoodsFootMark(GoodsFootMarkBean code) {
        // The history arrives as an SKUGoodsListResponse page of GoodsFootMarkResult inside the
        // wrapper.
        return commonService.getGoodsFootMark(code);
    }

    /**
     * 获取自营商品列表
     */
    public Observable<BaseYouShaResponse<GoodsSelectSelfListResult>> getSelectSelfList(GoodsFootMarkBean code) {
        // Takes the same GoodsFootMarkBean request as getGoodsFootMark but returns a
        // GoodsSelectSelfListResult.
        return commonService.getSelectSelfList(code);
    }

    /**
     *获取询价list--询价
     */
    public Observable<BaseYouShaResponse<InquiryListResult>> getChatUserPagerList(InquiryListBean bean){
        // This and the next two list queries share InquiryListBean and InquiryListResult and
        // differ only in the service method they call, so the method chosen, not the bean, selects
        // the list.
        return commonService.getChatUserPagerList(bean);
    }

    /**
     * 获取询价数据--接待询单
     */
    public Observable<BaseYouShaResponse<InquiryListResult>> getVipChatUserPagerList(InquiryListBean bean){
        return commonService.getVipChatUserPagerList(bean);
    }

    /**
     * 获取询价数据--所有询单
     */
    public Observable<BaseYouShaResponse<InquiryListResult>> getDataPagerList(InquiryListBean bean){
        // Third of the InquiryListBean queries; same request and result types as the two above.
        return commonService.getDataPagerList(bean);
    }

    /**
     * 关闭询价单
     */
    public Observable<BaseYouShaResponse<SaveRfqResultBean>> closeInquiry(CloseInquiryBean bean){
        // Returns the same SaveRfqResultBean as inquirySure.
        return commonService.closeInquiry(bean);
    }

    /**
     * 获取订单分页列表
     */
    public Observable<BaseYouShaResponse<YSBaseListResponse<OrderPageListResult>>> getOrderPageList(OrderPageListBean bean){
        // Order pages come nested as YSBaseListResponse inside the common wrapper.
        return commonService.getOrderPageList(bean);
    }

    /**
     * 确认询价
     */
    public Observable<BaseYouShaResponse<SaveRfqResultBean>> inquirySure(SureInquiryBean bean){
        return commonService.inquirySure(bean);
    }

    /**
     * 询价检测
     */
    public Observable<InquiryCheckResponseBean> getInquiryCheck(InquiryCheckRequestBean inquiryCheckRequestBean){
        // Same request and response types as getGreyInquiryCheck; this class does not choose
        // between the two, the caller does.
        return commonService.getInquiryCheck(inquiryCheckRequestBean);
    }

    /**
     * 灰度环境 询价检测
     */
    public Observable<InquiryCheckResponseBean> getGreyInquiryCheck(InquiryCheckRequestBean inquiryCheckRequestBean){
        // Differs from getInquiryCheck only in the service method it calls.
        return commonService.getGreyInquiryCheck(inquiryCheckRequestBean);
    }
}
