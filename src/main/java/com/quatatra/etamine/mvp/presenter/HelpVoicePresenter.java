/*
 * Loads a HelpVoiceResult for a HelpVoiceBean query and hands it to the view. The request runs on
 * an IO thread, delivers on the main thread, shows no loading indicator, and is disposed with the
 * view's lifecycle. Both a refused response and a stream error call onFail. Stream errors also
 * pass through ErrorHandler.handle to produce a message.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.HelpVoiceContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HelpVoicePresenter extends BasePresenter<HelpVoiceContract.Model, HelpVoiceContract.View> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public HelpVoicePresenter(HelpVoiceContract.Model model, HelpVoiceContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取求助与吐槽信息
     */
    public void getHelpVoiceList(HelpVoiceBean helpVoiceBean){
        // doOnSubscribe and doFinally are empty, so no loading indicator is shown for this
        // request.
        mModel.getHelpVoiceList(helpVoiceBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HelpVoiceResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<HelpVoiceResult> response) {
                        if (response.isSuccess()) {
                            mRootView.helpVoiceList(response.getBody());
                        } else {
                            // The view is told about the failure first, and then the server
                            // message is shown.
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The order is: the RxErrorHandler gets the throwable, then onFail runs,
                        // then a message from ErrorHandler.handle is shown. If that conversion
                        // throws or returns null, onFail has still already run.
                        super.onError(e);
                        mRootView.onFail();
                        try {
                            ErrorResult result = ErrorHandler.handle(e);
                            if(null!=result){
                                mRootView.showMessage(result.getMsg());
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }
}
