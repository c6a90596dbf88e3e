/*
 * Requests a new access token and passes it to the view. refreshAccessToken sends the request bean
 * through the model on an I/O thread and returns results on the main thread. The bean's
 * isShowLoading flag controls whether a loading indicator is shown and hidden around the call.
 * Success delivers the token body to response(); a failed flag or a stream error leads to
 * onFail(), with the server message shown in the failed-flag case.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.RefreshAccessTokenContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.RefreshAccessTokenBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * AccessToken 刷新 presenter
 */
@ActivityScope
public class RefreshAccessTokenPresenter extends BasePresenter<RefreshAccessTokenContract.Model, RefreshAccessTokenContract.View> {

    /**
     * Set by field injection after construction; the ErrorHandleSubscriber below needs it to be
     * non-null by the time a refresh starts.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public RefreshAccessTokenPresenter(RefreshAccessTokenContract.Model model, RefreshAccessTokenContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 刷新AccessToken
     */
    public void refreshAccessToken(RefreshAccessTokenBean refreshAccessTokenBean) {
        // The bean must be non-null, because both the subscribe hook and the finally hook read its
        // isShowLoading flag.
        mModel.refreshAccessToken(refreshAccessTokenBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the subscribeOn that follows it, so
                    // touching the view here is allowed.
                    if(refreshAccessTokenBean.isShowLoading){
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal. It checks the same flag,
                    // so the loader is hidden only when it was shown.
                    if(refreshAccessTokenBean.isShowLoading){
                        mRootView.hideLoading();
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PwdTokenBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PwdTokenBean> pwdTokenBeanBaseResponse) {
                        // The token is read with getBody() rather than getResult(). On failure,
                        // onFail() is called before the message is shown.
                        if (pwdTokenBeanBaseResponse.isSuccess()) {
                            mRootView.response(pwdTokenBeanBaseResponse.getBody());
                        }else {
                            mRootView.onFail();
                            mRootView.showMessage(pwdTokenBeanBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable goes to the shared RxErrorHandler first; the view is then
                        // told only that the refresh failed.
                        super.onError(t);
                        mRootView.onFail();
                    }

                });
    }

}
