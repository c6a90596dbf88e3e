/*
 * Loads the current user's organisation list through the model and passes it to the view. It uses
 * the same IO-thread request, main-thread loading indicator and lifecycle binding as
 * UserInfoPresenter. A response whose isSuccess() is false ends in onFail after its message is
 * shown. A thrown error also ends in onFail, but only after errorHandler has handled it.
 * errorHandler must be injected before queryUserOrg is called.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.UserOrgContract;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.UserOrgBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UserOrgPresenter extends BasePresenter<UserOrgContract.Model, UserOrgContract.View> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public UserOrgPresenter(UserOrgContract.Model model, UserOrgContract.View rootView) {
        super(model, rootView);
    }

    public void queryUserOrg() {
        mModel.queryUserOrg()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle完成对请求生命周期的管理
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<UserOrgBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<UserOrgBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super reports the error through errorHandler, and then the view's onFail
                        // is called.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }
}
