/*
 * Exposes the chat screens' server calls to the view: each request method passes an ImRepository
 * Observable and its result event to a ViewModelUtil helper, and views observe the SingleLiveEvent
 * fields for results. Raw BaseResponse results (question list, answer list, customer service, save
 * and report) go through bindObservableWithNullParam, and typed results go through bindObservable.
 * deleteIMOldConversation is the exception: it calls the RongIM client directly and reports
 * nothing back through an event.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CustomMessageBean;
import com.quatatra.etamine.mvp.model.bean.DismissGroupResultBean;
import com.quatatra.etamine.mvp.model.bean.ImGroupsBean;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.IsRfqBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ReportSaveBean;
import com.quatatra.etamine.mvp.model.bean.SaveRfqBean;
import com.quatatra.etamine.mvvm.repository.ImRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class ImViewModel extends BaseViewModel {

    private ImRepository imRepository = new ImRepository();

    /***
     * 商品库群聊
     * 收藏询价接口
     * 问答列表
     * 问答列表（新）
     * 客服条目接口
     * 商品卡片(详情)
     * 保存（询价或下单）
     * 询价成功详情
     * 群组列表接口
     */
    //群组人员接口
    public SingleLiveEvent<BaseResponse<Boolean>> mGroupStaffResult = new SingleLiveEvent<>();
    //收藏询价接口
    public SingleLiveEvent<BaseResponse<Boolean>> mIsRfqResult = new SingleLiveEvent<>();
    //问答列表
    public SingleLiveEvent<BaseResponse> mQuestionListResult = new SingleLiveEvent<>();
    //问答列表---二级分类
    public SingleLiveEvent<BaseResponse> mAnswerListResult = new SingleLiveEvent<>();
    //客服条目接口
    public SingleLiveEvent<BaseResponse> mCustomerServiceResult = new SingleLiveEvent<>();
    //商品卡片(详情)
    public SingleLiveEvent<BaseResponse<ProductDetailBean>> mProductSnapshotResult = new SingleLiveEvent<>();
    //保存（询价或下单）
    public SingleLiveEvent<BaseResponse> mSaveRfqResult = new SingleLiveEvent<>();
    //询价成功详情
    public SingleLiveEvent<BaseResponse<InquiryResultBean>> mInquiryResult = new SingleLiveEvent<>();
    //群组列表接口
    public SingleLiveEvent<BaseResponse<List<ImGroupsBean>>> mImGroupsResult = new SingleLiveEvent<>();
    //群组解散接口
    public SingleLiveEvent<BaseResponse<DismissGroupResultBean>> mDismissGroupResult = new SingleLiveEvent<>();
    //举报提交接口
    public SingleLiveEvent<BaseResponse> mReportResult = new SingleLiveEvent<>();

    //群组人员接口
    public void getGroupStaff(String groupName){
        ViewModelUtil.bindObservable(this, imRepository.getGroupStaff(groupName), mGroupStaffResult,true);
    }

    //收藏询价接口(是否收藏该商品——点赞)
    public void getIsRfq(IsRfqBean bean){
        ViewModelUtil.bindObservable(this, imRepository.getIsRfq(bean), mIsRfqResult,false);
    }

    //问答列表
    public void getQuestionList(String questionId){
        // The only call in this class using the three-argument helper form, without the boolean
        // flag the others pass.
        ViewModelUtil.bindObservableWithNullParam(this, imRepository.getQuestionList(questionId), mQuestionListResult);
    }

    //问答列表---二级分类
    public void getAnswerList(String questionId, String answerId){
        ViewModelUtil.bindObservableWithNullParam(this, imRepository.getAnswerList(questionId, answerId), mAnswerListResult,true);
    }

    //客服条目接口
    public void getCustomerService(CustomMessageBean bean){
        ViewModelUtil.bindObservableWithNullParam(this, imRepository.getCustomerService(bean), mCustomerServiceResult,true);
    }

    //商品卡片(详情)
    public void getProductSnapshot(String productId){
        ViewModelUtil.bindObservable(this, imRepository.getProductSnapshot(productId), mProductSnapshotResult,true);
    }

    //保存（询价或下单）
    public void getSaveRfq(SaveRfqBean bean){
        ViewModelUtil.bindObservableWithNullParam(this, imRepository.getSaveRfq(bean), mSaveRfqResult,true);
    }

    //"询价成功详情"
    public void getInquiryDetail(String inquiryNo) {
        ViewModelUtil.bindObservable(this, imRepository.getInquiryDetail(inquiryNo), mInquiryResult,true);
    }

    //群组列表接口
    public void getImGroups() {
        ViewModelUtil.bindObservable(this, imRepository.getImGroups(), mImGroupsResult,true);
    }

    //群组解散接口
    public void dismissGroup() {
        // No group id is passed from here, so which group is dismissed is left to
        // ImRepository.dismissGroup.
        ViewModelUtil.bindObservable(this, imRepository.dismissGroup(), mDismissGroupResult,true);
    }

    //批量删除旧版消息列表
    public void deleteIMOldConversation(List<String> groupIdList){
        //批量删除
        for (int i=0;i<groupIdList.size();i++){
            // Removes each id as a GROUP conversation, one asynchronous call per id with no wait
            // between them. groupIdList must not be null, and an empty list makes no calls.
            // Success only logs and errors are ignored, so the view gets no result either way.
            RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, groupIdList.get(i), new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    LogUtils.debug("删除商品维度IM群组");
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }
            });
        }

    }


    /***
     * 提交举报
     */
    public void getSaveComplain(ReportSaveBean bean){
        // Same pattern as the other save calls: the raw BaseResponse report result goes through
        // bindObservableWithNullParam with the flag set to true.
        ViewModelUtil.bindObservableWithNullParam(this, imRepository.getSaveComplain(bean), mReportResult,true);
    }
}
