/*
 * Forwards the help-voice list request and the wake-up configuration request to CommonService as
 * Observables.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvvm.bean.AssistantWakeUpBean;

import io.reactivex.Observable;

public class AssistantRepository extends BaseRepository {

    //获取帮助语音列表
    public Observable<BaseResponse<HelpVoiceResult>> getHelpVoiceList(HelpVoiceBean finance){
        return commonService.getHelpVoiceList(finance);
    }

    //获取唤醒配置
    public Observable<BaseResponse<AssistantWakeUpBean>> getIsServiceWakeUp(){
        // Takes no parameters; the reply is parsed into AssistantWakeUpBean inside BaseResponse.
        return commonService.getIsServiceWakeUp();
    }

}
