/*
 * Loads help-voice entries and the service wake-up state from AssistantRepository and publishes
 * them through SingleLiveEvent fields that the UI reads through getters. Both requests run on the
 * io scheduler, deliver on the main thread, and register their Disposable through addSubscribe. An
 * error becomes a BaseResponse carrying only a message and is posted to the same field as
 * successes. Observers must therefore inspect the response rather than expect a separate error
 * channel.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvvm.bean.AssistantWakeUpBean;
import com.quatatra.etamine.mvvm.repository.AssistantRepository;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AssistantViewModel extends BaseViewModel {


    private AssistantRepository mAssistantRepository = new AssistantRepository();

    /**
     * Private, and exposed through getHelpVoiceResult, which returns it typed as MutableLiveData.
     */
    private SingleLiveEvent<BaseResponse<HelpVoiceResult>> mHelpVoiceResult = new SingleLiveEvent<>();

    private SingleLiveEvent<BaseResponse<AssistantWakeUpBean>> mAssistantWakeUpBeanResult = new SingleLiveEvent<>();


    private SingleLiveEvent<Integer> mAssistantAnimateStatus = new SingleLiveEvent<>();

    public void  getHelpVoiceList( HelpVoiceBean helpVoiceBean){
        mAssistantRepository.getHelpVoiceList(helpVoiceBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<HelpVoiceResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }
                    @Override
                    public void onNext(BaseResponse<HelpVoiceResult> baseResponse) {
                        // Responses are forwarded as they are: unlike the ViewModelUtil binders,
                        // no toast is shown and isSuccess is not checked here.
                        mHelpVoiceResult.setValue(baseResponse);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The raw BaseResponse type lets this error object go into a field typed
                        // for HelpVoiceResult. It uses getLocalizedMessage, while
                        // getIsServiceWakeUp uses getMessage.
                        BaseResponse baseResponse = new BaseResponse<>();
                        baseResponse.setMsg(e.getLocalizedMessage());
                        mHelpVoiceResult.setValue(baseResponse);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getIsServiceWakeUp(){
        mAssistantRepository.getIsServiceWakeUp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<AssistantWakeUpBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }
                    @Override
                    public void onNext(BaseResponse<AssistantWakeUpBean> baseResponse) {
                        mAssistantWakeUpBeanResult.setValue(baseResponse);
                    }
                    @Override
                    public void onError(Throwable e) {
                        BaseResponse resultBean = new BaseResponse<>();
                        // getMessage can be null, for example for an exception built without a
                        // message, which leaves msg null.
                        resultBean.setMsg(e.getMessage());
                        mAssistantWakeUpBeanResult.setValue(resultBean);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns the SingleLiveEvent as MutableLiveData, so callers can also call setValue on it.
     */
    public MutableLiveData<BaseResponse<HelpVoiceResult>> getHelpVoiceResult() {
        return mHelpVoiceResult;
    }

    public SingleLiveEvent<BaseResponse<AssistantWakeUpBean>>  getAssistantWakeUpBeanResult() {
        return mAssistantWakeUpBeanResult;
    }

    public SingleLiveEvent<Integer> getAssistantAnimateStatus() {
        return mAssistantAnimateStatus;
    }

}
