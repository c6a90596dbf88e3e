/*
 * Fetches message-screen data from the model and routes each result to the view: a red-point
 * count, a greeting, a message list and customer center info. Each public method builds the same
 * reactive chain: the model request runs on an io thread, results arrive on the main thread, and
 * the subscription is bound to the view's lifecycle. A response whose isSuccess is true hands its
 * body to a view callback. A failed response or a stream error shows a message instead, and some
 * methods also call a fail callback. The errorHandler field is set by field injection after the
 * constructor runs, so the methods rely on the presenter having been obtained through injection.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.home.bean.MessageInfoListResult;
import com.quatatra.etamine.mvp.contract.MessageContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.MessageResult;
import com.quatatra.etamine.utils.ErrorHandler;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {

    /**
     * Passed to each ErrorHandleSubscriber; calling super.onError in a subscriber forwards the
     * throwable to this handler before the method's own handling.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView
    ) {
        super(model, rootView);
    }

    /**
     * Requests the count for storeId and passes the body to response on success. A failed response
     * only shows its message, and no fail callback is called on either failure path.
     */
    public void getAppRedPointCount(String storeId) {
        // The subscribeOn(io) nearest the source decides where the request runs. The later
        // subscribeOn(mainThread) only moves the empty doOnSubscribe hook, and
        // observeOn(mainThread) puts onNext and onError on the UI thread so view calls are allowed
        // there.
        mModel.getAppRedPointCount(storeId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MessageResult> messageResultBaseResponse) {
                        if(messageResultBaseResponse.isSuccess()){
                            mRootView.response(messageResultBaseResponse.getBody());
                        }else{
                            mRootView.showMessage(messageResultBaseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the RxErrorHandler process the throwable first; then
                        // ErrorHandler.handle maps it to an ErrorResult whose message is shown
                        // only when the result is non-null.
                        super.onError(t);
                        // Any exception thrown while mapping or showing the error is caught and
                        // printed, so it does not escape the error callback.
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

    /**
     * On success the string body goes to responseGreeting. A failed response or a stream error
     * both show a message and call responseGreetingFail, so the view hears of every failure.
     */
    public void getGreeting() {
        mModel.getGreeting().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.responseGreeting(response.getBody());
                        }else{
                            mRootView.showMessage(response.getMsg());
                            mRootView.responseGreetingFail();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // responseGreetingFail is called before the error is mapped, so the view
                        // is told of the failure even if ErrorHandler.handle throws.
                        mRootView.responseGreetingFail();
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


    /**
     * Fetches the message list for storeId and passes the list body to responseMessageList. Both
     * failure paths call responseGreetingFail, the same fail callback that getGreeting uses.
     */
    public void getMessageInfoList(String storeId) {
        mModel.getMessageInfoList(storeId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MessageInfoListResult>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MessageInfoListResult>> listBaseResponse) {
                        if(listBaseResponse.isSuccess()){
                            mRootView.responseMessageList(listBaseResponse.getBody());
                        }else{
                            mRootView.showMessage(listBaseResponse.getMsg());
                            mRootView.responseGreetingFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.responseGreetingFail();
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

    /**
     * Sends the request bean and passes the returned LibUserInfoBean to CustomerCenterInfo. As in
     * getAppRedPointCount, failures only show a message.
     */
    public void getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        mModel.getCustomerCenterInfo(loginRequestBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LibUserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LibUserInfoBean> baseResponse) {
                        if(baseResponse.isSuccess()){
                            mRootView.CustomerCenterInfo(baseResponse.getBody());
                        }else{
                            mRootView.showMessage(baseResponse.getMsg());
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
