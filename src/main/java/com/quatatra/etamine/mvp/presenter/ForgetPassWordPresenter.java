/*
 * Runs two SMS requests for a mobile number: getSmsCode and getSendSmsCode on the model. Each
 * method runs the request on an IO thread, shows and hides loading on the main thread, ties the
 * subscription to the view's lifecycle, and maps the server response onto view callbacks. Errors
 * raised in the stream go to the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.ForgetPassWordContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ForgetPassWordPresenter extends BasePresenter<ForgetPassWordContract.Model, ForgetPassWordContract.View> {
    /**
     * Set by the members injector after the constructor returns, so it is still null during
     * construction. Both request methods read it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ForgetPassWordPresenter(ForgetPassWordContract.Model model, ForgetPassWordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 校验手机验证码
     */
    public void SmsCode(String mobile) {
        // The first subscribeOn moves the request to the IO scheduler. The second subscribeOn
        // controls where doOnSubscribe runs, so showLoading happens on the main thread. doFinally
        // hides loading on completion, on error, and on disposal by the lifecycle binding.
        mModel.getSmsCode(mobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // There are three outcomes: success calls response(), an error-code answer
                        // calls onErrorCode(), and any other answer shows the server message.
                        if (response.isSuccess()) {
                            mRootView.response();
                        }else if (response.isErrorCode()){
                            mRootView.onErrorCode();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 发送短信
     */
    public void sendSmsCode(String mobile){
        mModel.getSendSmsCode(mobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Unlike SmsCode there is no error-code branch here, so every non-success
                        // answer is reported only as a message.
                        if (response.isSuccess()) {
                            mRootView.responseSend();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
