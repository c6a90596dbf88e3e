/*
 * Sends a password change request, built as an SmsCodeRequestBean, and reports the outcome to the
 * view. The request runs on an I/O thread behind a loading indicator, results arrive on the main
 * thread, and the subscription ends with the view's lifecycle. A successful response calls
 * response() with no data, and an unsuccessful one shows the server's message. Stream errors go
 * only to the injected RxErrorHandler, since the subscriber overrides onNext alone.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.ChangePassWordContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.SmsCodeRequestBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChangePassWordPresenter extends BasePresenter<ChangePassWordContract.Model, ChangePassWordContract.View> {
    /**
     * Field-injected after construction. The subscriber below is built with it and relies on it
     * for every stream error.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ChangePassWordPresenter(ChangePassWordContract.Model model, ChangePassWordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 完整的请求网络，处理生命周期，显示隐藏视图
     */
    public void getChangePassword(SmsCodeRequestBean changePassword) {
        // showLoading runs on the main thread because of the subscribeOn(mainThread) placed after
        // doOnSubscribe. The request itself stays on the I/O thread.
        mModel.getChangePassword(changePassword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示加载进度
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏加载进度
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        // Only isSuccess() and getMsg() are read, so no body is passed on. For
                        // example, isSuccess() false shows getMsg() and skips response().
                        if (mBaseResponse.isSuccess()) {
                            mRootView.response();
                        }else{
                            mRootView.showMessage(mBaseResponse.getMsg());
                        }
                    }
                });
    }
}
