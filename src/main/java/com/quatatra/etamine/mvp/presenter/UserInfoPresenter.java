/*
 * Sends two user-info requests through the model and reports each result to the view: loading
 * customer-center info and saving submitted user info. Both methods use the same chain: the
 * request runs on the IO scheduler, the loading indicator is shown and hidden on the main thread,
 * and results arrive on the main thread. The subscription is also tied to the view's lifecycle. A
 * response whose isSuccess() is false counts as a failure, and its message is shown. errorHandler
 * must be injected before either method is called.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.UserInfoContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.UserInfoCommitBean;
import com.quatatra.etamine.mvp.model.bean.UserInfoResultBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UserInfoPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {
    /**
     * Set by field injection after the constructor runs, so it is null inside the constructor.
     * Each subscriber below reports thrown errors through it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public UserInfoPresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
        super(model, rootView);
    }


    public void getCustomerCenterInfo(LoginRequestBean loginRequestBean){
        mModel.getCustomerCenterInfo(loginRequestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle完成对请求生命周期的管理
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LibUserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LibUserInfoBean> baseResponse) {
                        if(baseResponse.isSuccess()){
                            mRootView.CustomerCenterInfo(baseResponse.getBody());
                        }else {
                            mRootView.onFail();
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super passes the throwable to errorHandler first, and only then does the
                        // view get onFail.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }

    /**
     * 提交用户信息
     */
    public void saveUserInfo(UserInfoCommitBean userInfoCommitBean){
        mModel.saveUserInfo(userInfoCommitBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle完成对请求生命周期的管理
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoResultBean> baseResponse) {
                        if(baseResponse.isSuccess()){
                            mRootView.saveResponse(baseResponse.getBody());
                        }else {
                            // For a non-success response, saveFail is called before the message is
                            // shown. Thrown errors reach saveFail through onError instead and show
                            // no server message here.
                            mRootView.saveFail();
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.saveFail();
                    }
                });
    }

}
