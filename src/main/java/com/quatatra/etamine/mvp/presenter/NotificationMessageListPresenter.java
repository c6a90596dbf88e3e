/*
 * Loads a page of notification messages and sends message updates for a message list screen. Both
 * requests use the same RxJava chain as the register presenter: the request runs on the IO
 * scheduler, results arrive on the main thread, and the subscription is bound to the view's
 * lifecycle. Neither request shows a loading indicator, because their doOnSubscribe and doFinally
 * blocks are empty. Stream errors go to the injected RxErrorHandler, and only the list request
 * also tells the view through onFail.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.NotificationMessageListContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.NotificationMessageListBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NotificationMessageListPresenter extends BasePresenter<NotificationMessageListContract.Model, NotificationMessageListContract.View> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public NotificationMessageListPresenter(NotificationMessageListContract.Model model, NotificationMessageListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * code, page, pageSize and messageType go to the model unchanged, so any paging arithmetic,
     * such as which item page 2 starts at, happens outside this presenter.
     */
    public void getNotificationMessageList(String code,int page,int pageSize,int messageType) {
        mModel.getNotificationMessageList(code,page,pageSize,messageType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<NotificationMessageListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<NotificationMessageListBean>> response) {
                        // A success hands the YSBaseListResponse body to the view. A failed reply
                        // both shows msg and calls onFail, the same callback a stream error
                        // reaches.
                        if (response.isSuccess()){
                            mRootView.response(response.getBody());
                        }else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onFail();
                    }
                });
    }

    /**
     * Sends an UpdateMessageBean. Success calls the no-argument response overload, and a failed
     * reply only shows its msg.
     */
    public void getUpdateMessage(UpdateMessageBean bean) {
        mModel.getUpdateMessage(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            mRootView.response();
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // Only the shared error handler sees this error; the view gets no failure
                    // callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Clears the view reference held in mRootView, which every callback above reads.
     */
    public void detatch(){
        mRootView = null;
    }
}
