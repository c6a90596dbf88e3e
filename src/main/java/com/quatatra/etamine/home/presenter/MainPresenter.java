/*
 * Presents the main screen's two server requests: help voice messages for a user and the customer
 * center profile. Each method runs its model call on the io scheduler, returns to the main thread
 * and ties the stream to the view's lifecycle. A successful body goes to a view method; otherwise
 * the response message is shown. Transport errors go first to the injected errorHandler and then
 * through ErrorHandler.handle for a message to display. No path here calls onFail.
 */
package com.quatatra.etamine.home.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.home.bean.MainHelpVoiceMessageResult;
import com.quatatra.etamine.home.contract.MainContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.utils.ErrorHandler;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Filled by field injection after construction, and read when each request builds its
     * ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取消息
     *
     * @param userId
     */
    public void getHelpVoiceMessage(String userId) {
        // Only the io subscribeOn closest to the source decides where the request runs. observeOn
        // brings the results to the main thread for the view.
        mModel.getHelpVoiceMessage(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.<BaseResponse<MainHelpVoiceMessageResult>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MainHelpVoiceMessageResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MainHelpVoiceMessageResult> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            // A response flagged as failed shows the server message and leaves the
                            // view's earlier state untouched.
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            // The shared handler has already seen t; this converts it again to get
                            // a message, and a null result shows nothing.
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            // Exceptions while converting or showing the message are printed and
                            // swallowed, so onError itself does not throw.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the user's profile for the login data in bean. A successful LibUserInfoBean body goes
     * to CustomerCenterInfo.
     */
    public void getCustomerCenterInfo(LoginRequestBean bean) {
        mModel.getCustomerCenterInfo(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.<BaseResponse<LibUserInfoBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LibUserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LibUserInfoBean> response) {
                        if (response.isSuccess()) {
                            mRootView.CustomerCenterInfo(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
