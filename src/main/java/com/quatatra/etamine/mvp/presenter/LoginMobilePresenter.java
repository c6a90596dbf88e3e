/*
 * Sends an SMS sign-on grant request for a fragment's view and hands back the resulting
 * PwdTokenBean, showing a loading state while the request runs. A single RxJava chain does the
 * work, and the injected errorHandler receives stream errors through ErrorHandleSubscriber.
 */
package com.quatatra.etamine.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.LoginMobileContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.LoginBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LoginMobilePresenter extends BasePresenter<LoginMobileContract.Model, LoginMobileContract.View> {


    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public LoginMobilePresenter(LoginMobileContract.Model model, LoginMobileContract.View rootView) {
        super(model, rootView);
    }


    public void getSmsSignOnGrant(LoginBean params) {


        // doOnSubscribe sits below subscribeOn(io) but above subscribeOn(mainThread), so
        // showLoading runs on the main thread while the request itself runs on io. doFinally calls
        // hideLoading after success, error or disposal by the lifecycle binding.
        mModel.getSmsSignOnGrant(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PwdTokenBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PwdTokenBean> response) {
                        // The token goes to the view only on success, but any non-empty message is
                        // shown whatever the outcome. For example, a failed reply with message
                        // text shows just the text, and a failed reply with an empty message makes
                        // no view call.
                        if (response.isSuccess())
                            mRootView.response(response.getBody());
                        if (!TextUtils.isEmpty(response.getMsg())) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

}
