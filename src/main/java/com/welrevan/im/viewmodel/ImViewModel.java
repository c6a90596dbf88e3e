/*
 * Exposes the IM screens' server calls as one result event per call. Each request method asks the
 * repository inherited from BaseViewModel for an Observable and passes it, together with this view
 * model and the target event, to a ViewModelUtil binding helper. Callers observe an event field
 * and then call the matching method. The exceptions are the conversation cleanup, which calls the
 * RongIM client directly; the close-inquiry form, which is converted and then sent through
 * closeInquiry; and the two inquiry checks, which return the Observable to the caller without
 * binding it.
 */
package com.welrevan.im.viewmodel;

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
import com.welrevan.im.bean.InquiryCloseRequestBean;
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
import com.welrevan.im.bean.SaveRfqBean;
import com.welrevan.im.bean.SaveRfqResultBean;
import com.welrevan.im.bean.SearchConversationBean;
import com.welrevan.im.bean.SureInquiryBean;
import com.welrevan.im.mvvm.BaseViewModel;
import com.welrevan.im.mvvm.SingleLiveEvent;
import com.welrevan.im.mvvm.network.BaseYouShaResponse;
import com.welrevan.im.mvvm.network.SKUGoodsListResponse;
import com.welrevan.im.mvvm.network.YSBaseListResponse;
import com.welrevan.im.mvvm.util.LogUtils;
import com.welrevan.im.mvvm.util.ViewModelUtil;
import com.welrevan.im.repository.ImRepository;

import io.reactivex.Observable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ImViewModel extends BaseViewModel<ImRepository> {

    /**
     * searchStr and mFliterSearchConversationBean are plain public state, not events. They keep
     * their values for the life of the view model and are seen by every holder of the same
     * instance.
     */
    public String searchStr;

    //获得群里员工信息
    public SingleLiveEvent<BaseYouShaResponse<Boolean>> mGroupStaffResult = new SingleLiveEvent<>();

    /**
     * Each event field is bound in exactly one method (inquiryClose reaches mCloseInquiryResult
     * through closeInquiry), so an observer only receives results of calls made through that
     * method.
     */
    public SingleLiveEvent<BaseYouShaResponse<Boolean>> mIsRfqResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseYouShaResponse> mQuestionListResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseYouShaResponse> mAnswerListResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseYouShaResponse> mCustomerServiceResult = new SingleLiveEvent<>();

    // 获取商品详情
    public SingleLiveEvent<BaseYouShaResponse<ProductDetailBean>> mProductSnapshotResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseYouShaResponse> mSaveRfqResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseYouShaResponse<InquiryResultBean>> mInquiryResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseYouShaResponse<List<ImGroupsBean>>> mImGroupsResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseYouShaResponse<DismissGroupResultBean>> mDismissGroupResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseYouShaResponse> mReportResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseYouShaResponse<LibUserInfoBean>> mVipUserCenterResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseYouShaResponse<GroupInfoResult>> mGroupInfoResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseYouShaResponse<GroupInfoResult>> mCreateGroupInfoResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseYouShaResponse<List<GroupInfoResult>>> mGroupInfoListResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseYouShaResponse<List<GroupInfoResult>>> mMyGroupListResult = new SingleLiveEvent<>();
    /**
     * The foot-mark and self-list events are filled from the same GoodsFootMarkBean request type
     * but carry different body types, so the observer must match the method that was called.
     */
    public SingleLiveEvent<BaseYouShaResponse<SKUGoodsListResponse<GoodsFootMarkResult>>> mGoodsFootMarkResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseYouShaResponse<GoodsSelectSelfListResult>> mSelectSelfListResult = new SingleLiveEvent<>();

    /**
     * The plain, VIP and data paging lists share InquiryListResult but are requested by separate
     * methods and answered on separate events, so a page of one list never reaches another list's
     * observer.
     */
    public SingleLiveEvent<BaseYouShaResponse<InquiryListResult>> mChatUserPagerResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseYouShaResponse<InquiryListResult>> mVipChatUserPagerResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseYouShaResponse<InquiryListResult>> mInquiryDataPagerListResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseYouShaResponse<SaveRfqResultBean>> mCloseInquiryResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseYouShaResponse<SaveRfqResultBean>> mInquirySureResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseYouShaResponse<YSBaseListResponse<OrderPageListResult>>> mOrderPageListResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseYouShaResponse<GroupInfoResult>> mGetImGroupIdResult = new SingleLiveEvent<>();

    public List<SearchConversationBean> mFliterSearchConversationBean = new ArrayList<>();



    /**
     * Request methods pass true as the last helper argument, except getQuestionList, which calls
     * the three-argument form of bindObservableWithNullParam.
     */
    public void getGroupStaff(String groupId) {
        ViewModelUtil.bindObservable(this, mRepository.getGroupStaff(groupId), mGroupStaffResult, true);
    }
    /**
     * Request beans are handed to the repository as they are; nothing here checks or copies them
     * first.
     */
    public void getIsRfq(IsRfqBean isRfqBean) {
        ViewModelUtil.bindObservable(this, mRepository.getIsRfq(isRfqBean), mIsRfqResult, true);
    }
    public void getQuestionList(String sessionId) {
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.getQuestionList(sessionId), mQuestionListResult);
    }
    public void getAnswerList(String questionId,String sessionId) {
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.getAnswerList(questionId, sessionId), mAnswerListResult, true);
    }
    public void getCustomerService(CustomMessageBean customMessageBean){
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.getCustomerService(customMessageBean), mCustomerServiceResult, true);
    }

    public void getProductSnapshot(String spuId) {
        ViewModelUtil.bindObservable(this, mRepository.getProductSnapshot(spuId), mProductSnapshotResult, true);
    }

    public void getSaveRfq(SaveRfqBean saveRfqBean){
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.getSaveRfq(saveRfqBean), mSaveRfqResult, true);
    }

    public void getInquiryDetail(String rfqId) {
        ViewModelUtil.bindObservable(this, mRepository.getInquiryDetail(rfqId), mInquiryResult, true);
    }

    public void getImGroups() {
        ViewModelUtil.bindObservable(this, mRepository.getImGroups(), mImGroupsResult, true);
    }

    public void dismissGroup() {
        ViewModelUtil.bindObservable(this, mRepository.dismissGroup(), mDismissGroupResult, true);
    }

    /**
     * Removes each listed id as a GROUP conversation through RongIM, issuing one asynchronous call
     * per id in the loop without waiting for earlier ones. An empty list makes no call, and a null
     * list throws before any call. No event is posted: success only writes a debug log and onError
     * does nothing, so the caller gets no result.
     */
    public void deleteIMOldConversation(List<String> inquiryId) {
        for (int i = 0; i < inquiryId.size(); i++) {
            RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, inquiryId.get(i), new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    LogUtils.debugInfo("删除商品维度IM群组");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    public void getSaveComplain(ReportSaveBean reportSaveBean) {
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.getSaveComplain(reportSaveBean), mReportResult, true);
    }

    public void getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        ViewModelUtil.bindObservable(this, mRepository.getCustomerCenterInfo(loginRequestBean), mVipUserCenterResult, true);
    }

    public void getCreateImGroup(CreateImGroupBean createImGroupBean){
        ViewModelUtil.bindObservable(this, mRepository.getCreateImGroup(createImGroupBean), mCreateGroupInfoResult, true);
    }
    /**
     * Uses the same repository call as getCreateImGroup but posts to mGetImGroupIdResult, so
     * observers of either event see only the calls made through their own method.
     */
    public void getGroupId(CreateImGroupBean createImGroupBean){
        ViewModelUtil.bindObservable(this, mRepository.getCreateImGroup(createImGroupBean), mGetImGroupIdResult, true);
    }

    public void getImGroupInfo(String groupId) {
        ViewModelUtil.bindObservable(this, mRepository.getImGroupInfo(groupId), mGroupInfoResult, true);
    }

    /**
     * idList is one String passed on as it is, so putting several ids into that string is up to
     * the caller.
     */
    public void getGroupInfoList(String idList) {
        ViewModelUtil.bindObservable(this, mRepository.getGroupInfoList(idList), mGroupInfoListResult, true);
    }

    public void getMyGroupList(IMMyGroupRequestBean myGroupRequestBean) {
        ViewModelUtil.bindObservable(this, mRepository.getMyGroupList(myGroupRequestBean), mMyGroupListResult, true);
    }

    public void getGoodsFootMark(GoodsFootMarkBean goodsFootMarkBean){
        ViewModelUtil.bindObservable(this, mRepository.getGoodsFootMark(goodsFootMarkBean), mGoodsFootMarkResult, true);
    }
    public void getSelectSelfList(GoodsFootMarkBean goodsFootMarkBean){
        ViewModelUtil.bindObservable(this, mRepository.getSelectSelfList(goodsFootMarkBean), mSelectSelfListResult, true);
    }

    public void getChatUserPagerList(InquiryListBean inquiryListBean) {
        ViewModelUtil.bindObservable(this, mRepository.getChatUserPagerList(inquiryListBean), mChatUserPagerResult, true);
    }
    public void getVipChatUserPagerList(InquiryListBean inquiryListBean) {
        ViewModelUtil.bindObservable(this, mRepository.getVipChatUserPagerList(inquiryListBean), mVipChatUserPagerResult, true);
    }
    public void getDataPagerList(InquiryListBean inquiryListBean){
        ViewModelUtil.bindObservable(this, mRepository.getDataPagerList(inquiryListBean), mInquiryDataPagerListResult, true);
    }
    /**
     * closeInquiry and inquirySure are the only methods here that use bindOtherObservable, and
     * both publish a SaveRfqResultBean body.
     */
    public void closeInquiry(CloseInquiryBean closeInquiryBean){
        ViewModelUtil.bindOtherObservable(this, mRepository.closeInquiry(closeInquiryBean), mCloseInquiryResult, true);
    }
    /**
     * The close dialogs hand their reason in this form; it goes out as the close request, the
     * remark as the close reason (the request has no author field).
     */
    public void inquiryClose(InquiryCloseRequestBean inquiryCloseRequestBean){
        // Only these two fields are copied across. For example, a form with id 42 and remark
        // 'price too high' becomes a close request with that id and that close reason, and its
        // result is posted to mCloseInquiryResult, just as for a direct closeInquiry call.
        CloseInquiryBean closeInquiryBean = new CloseInquiryBean();
        closeInquiryBean.setBdsRfqInfoId(inquiryCloseRequestBean.getBdsRfqInfoId());
        closeInquiryBean.setCloseReason(inquiryCloseRequestBean.getRemark());
        closeInquiry(closeInquiryBean);
    }
    public void getOrderPageList(OrderPageListBean orderPageListBean){
        ViewModelUtil.bindObservable(this, mRepository.getOrderPageList(orderPageListBean),mOrderPageListResult,true);
    }
    /**
     * Confirming an inquiry gets its own event, mInquirySureResult, even though it uses the same
     * helper and body type as closing one.
     */
    public void inquirySure(SureInquiryBean sureInquiryBean){
        ViewModelUtil.bindOtherObservable(this, mRepository.inquirySure(sureInquiryBean), mInquirySureResult, true);
    }

    /**
     * Unlike the other requests, the two inquiry checks are not bound to an event: the caller
     * subscribes to the returned Observable and gets the result directly, so choosing threads and
     * handling errors is up to the caller.
     */
    public Observable<InquiryCheckResponseBean> getInquiryCheck(InquiryCheckRequestBean inquiryCheckRequestBean) {
        return mRepository.getInquiryCheck(inquiryCheckRequestBean);
    }
    /**
     * Takes the same request type and returns the same response type as getInquiryCheck, but goes
     * through the repository's grey variant.
     */
    public Observable<InquiryCheckResponseBean> getGreyInquiryCheck(InquiryCheckRequestBean inquiryCheckRequestBean){
        return mRepository.getGreyInquiryCheck(inquiryCheckRequestBean);
    }
}
