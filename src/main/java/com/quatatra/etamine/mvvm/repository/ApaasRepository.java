/*
 * Wraps three CommonService calls whose responses use three different shapes: a bare
 * PointBoxShowResultBean, a raw BaseResponse, and a BaseApaasResponseBean.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.ApaasMessageListRspBean;
import com.quatatra.etamine.mvp.model.bean.BaseApaasResponseBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MessageReadReqBean;
import com.quatatra.etamine.mvvm.bean.PointBoxShowResultBean;

import io.reactivex.Observable;

public class ApaasRepository extends BaseRepository {

    //获取点盒信息
    public Observable<PointBoxShowResultBean> getPointBoxShowStatus(String finance){
        return commonService.getPointBoxShowStatus(finance);
    }

    //企业点盒消息状态确认
    public Observable<BaseResponse> pointShowConfirm(String finance){
        return commonService.pointShowConfirm(finance);
    }

    //保存apaas信息数据
    public Observable<BaseApaasResponseBean<ApaasMessageListRspBean>> saveApaasMessageTag(String splitterName,MessageReadReqBean finance){
        // splitterName is forwarded unchanged as the first argument ahead of the request bean, and
        // the result uses the Apaas wrapper rather than BaseResponse.
        return commonService.saveApaasMessageTag(splitterName,finance);
    }
}
