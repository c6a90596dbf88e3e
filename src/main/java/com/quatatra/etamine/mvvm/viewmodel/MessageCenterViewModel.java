/*
 * Loads message-centre data from MessageCenterRepository: the notification list, read-status
 * updates, whether the approval module is shown, the unread count, a greeting text and a message
 * info list. Every method delegates the subscription to ViewModelUtil, passing this view model,
 * one repository observable and the public SingleLiveEvent field that receives the result. No
 * method here returns anything, so screens observe the fields directly.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.home.bean.MessageInfoListResult;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MessageResult;
import com.quatatra.etamine.mvp.model.bean.NotificationMessageListBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.bean.NotificationApproveResult;
import com.quatatra.etamine.mvvm.repository.MessageCenterRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import java.util.List;

public class MessageCenterViewModel extends BaseViewModel {
    /**
     * One repository per view model, shared by all six methods.
     */
    private MessageCenterRepository messageCenterRepository = new MessageCenterRepository();

    /* ----------- LiveData ---------- */
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<NotificationMessageListBean>>> mNotificationMessageResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> mUpdateMessageResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<NotificationApproveResult>> mNotificationApproveResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<MessageResult>> mMessageResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<String>> mGreetingResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<List<MessageInfoListResult>>> mMessageInfoListResult = new SingleLiveEvent<>();

    /**
     * 获取消息通知列表
     *
     * @param eventType
     * @param type
     * @param pageNum
     * @param pageSize
     */
    public void getNotificationMessageList(String eventType, int type, int pageNum, int pageSize) {
        // The four arguments go to the repository unchanged. Paging is not tracked here, so the
        // caller must supply pageNum and pageSize on each call and merge the pages itself.
        ViewModelUtil.bindObservable(MessageCenterViewModel.this, messageCenterRepository.getNotificationMessageList(eventType, type, pageNum, pageSize), mNotificationMessageResult);
    }

    /**
     * 更新消息状态
     *
     * @param bean
     */
    public void getUpdateMessage(UpdateMessageBean bean) {
        // The only method in this class using bindObservableWithNullParam rather than
        // bindObservable; its event is typed with raw BaseResponse, carrying no declared payload.
        ViewModelUtil.bindObservableWithNullParam(MessageCenterViewModel.this, messageCenterRepository.getUpdateMessage(bean), mUpdateMessageResult);
    }

    /**
     * 是否显示审批消息模块
     *
     * @param bizType
     */
    public void getApproveStatus(String bizType) {
        ViewModelUtil.bindObservable(MessageCenterViewModel.this, messageCenterRepository.getApproveStatus(bizType), mNotificationApproveResult);
    }

    /**
     * 获取消息未读条数
     *
     * @param companyCode
     */
    public void getAppRedPointCount(String companyCode) {
        // The unread count for the given companyCode is delivered on mMessageResult as a
        // MessageResult.
        ViewModelUtil.bindObservable(MessageCenterViewModel.this, messageCenterRepository.getAppRedPointCount(companyCode), mMessageResult);
    }

    /**
     * 获取提示语
     */
    public void getGreeting() {
        ViewModelUtil.bindObservable(MessageCenterViewModel.this, messageCenterRepository.getGreeting(), mGreetingResult);
    }

    /**
     * 获取信息列表
     */
    public void getMessageInfoList(String eventType) {
        // Results for different eventType values all go to the one mMessageInfoListResult event,
        // so a value does not by itself show which eventType it answers.
        ViewModelUtil.bindObservable(MessageCenterViewModel.this, messageCenterRepository.getMessageInfoList(eventType), mMessageInfoListResult);
    }


}
