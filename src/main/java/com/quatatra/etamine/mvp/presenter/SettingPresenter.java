/*
 * Backs the settings screen with four server calls: an update check, two logout variants and an
 * SMS code request. Each runs the network work on the IO scheduler, shows the loader on
 * subscription, hides it in doFinally, delivers results on the main thread and ends with the view
 * lifecycle. None overrides onError, so transport failures go only to the injected errorHandler,
 * while server-side failures become a view message instead of a callback. errorHandler is filled
 * by field injection after the constructor.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.SettingContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.LogoutBean;
import com.quatatra.etamine.mvvm.bean.LogoutBodyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    /**
     * Package-private so SettingPresenter_MembersInjector can set it; it stays null until
     * injection completes.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }


    /**
     * On success the CheckUpdateResult from getResult goes to the view. On failure the text comes
     * from getResponseInfo().getTips() rather than getMsg.
     */
    public void geCheckUpdate(CheckUpdateBean params) {
        mModel.geCheckUpdate(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏加载动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定view的生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CheckUpdateResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CheckUpdateResult> result) {
                        if (result.isSuccess()) {
                            mRootView.response(result.getResult());
                        } else {
                            mRootView.showMessage(result.getResponseInfo().getTips());
                        }
                    }
                });
    }


    /**
     * Success shows the server message and then calls the no-argument response callback. Failure
     * shows the message alone, so the view advances only on success.
     */
    public void getLogout(LogoutBean params) {
        mModel.getLogout(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏加载动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定view的生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.isSuccess()) {
                            mRootView.showMessage(result.getMsg());
                            mRootView.response();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }


    /**
     * Success signals responseSend with no payload. Failure shows the message and calls nothing
     * else on the view.
     */
    public void getSmsCode(String phone) {
        mModel.getSmsCode(phone).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏加载动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定view的生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {

                        if (result.isSuccess()) {
                            mRootView.responseSend();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                });
    }

    /**
     * A second logout path, with a LogoutBodyBean and its own model call. Success reports through
     * responseLogout rather than response and shows no message, unlike getLogout.
     */
    public void logout(LogoutBodyBean params) {
        mModel.logout(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏加载动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定view的生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.isSuccess()) {
                            mRootView.responseLogout();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }
}
