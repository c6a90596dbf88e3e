/*
 * Loads an order's details through either of two model requests and submits order status updates,
 * passing each outcome to the order detail view. Every public method builds the same RxJava chain.
 * The model request runs on the io scheduler and results arrive on the main thread. A loading
 * indicator is shown on subscription and hidden in doFinally, and the stream is bound to the
 * view's lifecycle. A response whose isSuccess() is false is shown as its message. A thrown error
 * goes first to the injected RxErrorHandler and then through ErrorHandler for a message to
 * display.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.OrderDetailContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.OrderCancelBean;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; each subscriber below passes it to ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView) {
        super(model, rootView);
    }


    public void getOrderInfo(String orderid) {

        // The first subscribeOn puts the network request on the io thread. The later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread, where showLoading
        // can touch views.
        mModel.getOrderInfo(orderid).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfirmOrderResult>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<ConfirmOrderResult> baseResponse) {
                        // isSuccess() splits a delivered response: the body reaches the view only
                        // on success, otherwise the server's message is shown and no body is
                        // passed.
                        if (baseResponse.isSuccess()) {
                            mRootView.response(baseResponse.getBody());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets the injected RxErrorHandler handle the
                        // throwable before this presenter shows anything.
                        super.onError(t);
                        try {
                            // ErrorHandler.handle maps the throwable to an ErrorResult. A null
                            // result shows nothing, and any exception while mapping is printed and
                            // swallowed so onError itself does not throw.
                            ErrorResult reason = ErrorHandler.handle(t);
                            if (reason != null)
                                mRootView.showMessage(reason.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same chain and outcome handling as getOrderInfo, but fetches through the model's
     * getOrderInfoPG request; both feed the same view.response callback.
     */
    public void getOrderInfoPG(String orderid) {

        mModel.getOrderInfoPG(orderid).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfirmOrderResult>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<ConfirmOrderResult> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.response(baseResponse.getBody());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult reason = ErrorHandler.handle(t);
                            if (reason != null)
                                mRootView.showMessage(reason.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * On success this calls the no-argument view.response(), since nothing is read from the raw
     * BaseResponse beyond isSuccess and getMsg; failures take the same message paths as the
     * fetches.
     */
    public void getUpdateOrderStatus(OrderCancelBean orderCancelBean) {

        mModel.getUpdateOrderStatus(orderCancelBean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.response();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult reason = ErrorHandler.handle(t);
                            if (reason != null)
                                mRootView.showMessage(reason.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
