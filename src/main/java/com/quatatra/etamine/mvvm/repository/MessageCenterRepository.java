/*
 * Forwards message-centre requests to the inherited commonService: the paged notification list,
 * marking messages read, approval status, the unread count, a greeting and an info list. Each
 * returns the service Observable unchanged.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.home.bean.MessageInfoListResult;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MessageResult;
import com.quatatra.etamine.mvp.model.bean.NotificationMessageListBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.bean.NotificationApproveResult;

import io.reactivex.Observable;

import java.util.List;

public class MessageCenterRepository extends BaseRepository {
    //获取消息列表
    public Observable<BaseResponse<YSBaseListResponse<NotificationMessageListBean>>> getNotificationMessageList(String type,int pageNum,int pageSize,int Limit){
        // Three int arguments in a row (pageNum, pageSize, Limit) go positionally to the service,
        // so swapping any pair compiles but changes the request.
        return commonService.getNotificationMessageList(type,pageNum,pageSize,Limit);
    }
    //修改状态为已读
    public Observable<BaseResponse> getUpdateMessage(UpdateMessageBean id){
        // The parameter is called id but is the whole UpdateMessageBean; the same call is exposed
        // by InquiryRepository.getUpdateMessage.
        return commonService.getUpdateMessage(id);
    }
    //审核状态
    public Observable<BaseResponse<NotificationApproveResult>> getApproveStatus(String id){
        return commonService.getApproveStatus(id);
    }
    //未读信息数
    public Observable<BaseResponse<MessageResult>> getAppRedPointCount(String sendUserId){
        return commonService.getAppRedPointCount(sendUserId);
    }
    //圈哥接口
    public Observable<BaseResponse<String>> getGreeting(){
        return commonService.getGreeting();
    }
    //圈哥接口
    public Observable<BaseResponse<List<MessageInfoListResult>>> getMessageInfoList(String sparkCode){
        return commonService.getMessageInfoList(sparkCode);
    }
}
