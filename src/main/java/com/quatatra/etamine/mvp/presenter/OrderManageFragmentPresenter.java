/*
 * Drives the order management fragment: it updates order status, confirms delivery, applies for
 * credit, loads two variants of the pending-payment order list and updates a message. Each outcome
 * is forwarded to its own view callback. Every request runs on the io scheduler, delivers on the
 * main thread and is bound to the view's lifecycle. The first three methods show a loading
 * indicator and the last three run silently. Failure paths differ per method: some show a message,
 * some call a dedicated failure callback, and some do both.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.OrderManageFragmentContract;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CreditApplyBean;
import com.quatatra.etamine.mvp.model.bean.CreditApplyResult;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.OrderCancelBean;
import com.quatatra.etamine.mvp.model.bean.OrderListBean;
import com.quatatra.etamine.mvp.model.bean.OrderNewListBean;
import com.quatatra.etamine.mvp.model.bean.SureDeliverOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class OrderManageFragmentPresenter extends BasePresenter<OrderManageFragmentContract.Model, OrderManageFragmentContract.View> {

    /**
     * Field-injected after construction. The subscribers pass it to ErrorHandleSubscriber, whose
     * onError forwards errors to it only when super.onError is called.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public OrderManageFragmentPresenter(OrderManageFragmentContract.Model model, OrderManageFragmentContract.View rootView) {
        super(model, rootView);
    }

    public void getUpdateOrderStatus(OrderCancelBean orderCancelBean) {

        // On success the view gets responseUpdate(). A rejected response or thrown error surfaces
        // only as a message, and a thrown error reaches the global error handler first.
        mModel.getUpdateOrderStatus(orderCancelBean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.responseUpdate();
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

    public void sureDeliverOrder(SureDeliverOrderRequestBean requestBean) {

        // Loading is shown on the main thread because the later subscribeOn moves the subscription
        // there, and with it doOnSubscribe, while the request itself stays on io.
        mModel.sureDeliverOrder(requestBean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.responseDeliverOrder();
                        } else {
                            // failDeliverOrder() is called before the message on both the rejected
                            // path and the error path, so the view learns of the failure through
                            // its callback, not only through a message.
                            mRootView.failDeliverOrder();
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.failDeliverOrder();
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

    public void getCreditApply(CreditApplyBean creditApplyBean) {

        // Shows and hides the loading indicator like the status update does, with doFinally
        // covering success, error and disposal.
        mModel.getCreditApply(creditApplyBean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreditApplyResult>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<CreditApplyResult> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Unlike the other methods, the payload comes from getResult() rather
                            // than getBody(), and a rejection's text comes from
                            // getResponseInfo().getTips() instead of getMsg().
                            mRootView.response(baseResponse.getResult());
                        } else {
                            mRootView.showMessage(baseResponse.getResponseInfo().getTips());
                            mRootView.onFailFinance();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A thrown error shows no message from this presenter: after the
                        // RxErrorHandler handles it, only onFailFinance() reaches the view.
                        super.onError(t);
                        mRootView.onFailFinance();
                    }
                });
    }

    public void getWaitPayList(OrderNewListBean orderNewListBean) {

        // Neither doOnSubscribe nor doFinally does anything here, so the list loads without a
        // loading indicator.
        mModel.getWaitPayList(orderNewListBean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<OrderListBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<BaseListResponse<OrderListBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // A successful response passes the whole list body to responseOrder; a
                            // rejection shows the tips text and then calls onFailOrder().
                            mRootView.responseOrder(baseResponse.getBody());
                        } else {
                            mRootView.showMessage(baseResponse.getResponseInfo().getTips());
                            mRootView.onFailOrder();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so the RxErrorHandler does not see this
                        // error and the view receives only onFailOrder() with no message.
                        mRootView.onFailOrder();
                    }
                });
    }

    /**
     * Follows the same flow as getWaitPayList, reading through the model's getWaitPayListPG
     * request and reporting to the same responseOrder and onFailOrder callbacks.
     */
    public void getWaitPayListPG(OrderNewListBean orderNewListBean) {

        mModel.getWaitPayListPG(orderNewListBean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<OrderListBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<BaseListResponse<OrderListBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.responseOrder(baseResponse.getBody());
                        } else {
                            mRootView.showMessage(baseResponse.getResponseInfo().getTips());
                            mRootView.onFailOrder();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.onFailOrder();
                    }
                });
    }

    public void getUpdateMessage(UpdateMessageBean updateMessageBean) {

        // Runs without a loading indicator. A success calls responseUpdateMessage() and a
        // rejection shows getMsg().
        mModel.getUpdateMessage(updateMessageBean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.responseUpdateMessage();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A thrown error goes only to the RxErrorHandler through super; the view
                        // gets no callback or message here.
                        super.onError(t);
                    }
                });
    }
}
