/*
 * Drives the inquiry detail screen by turning view requests into calls on the injected model and
 * routing each reply back to the view. Every public method follows one pattern: the model's
 * request is subscribed on the io scheduler, results arrive on the main thread, and the
 * subscription is bound to the view's lifecycle. The reply's isSuccess flag then chooses between a
 * view callback carrying the body and showMessage with the reply's message. Most methods also show
 * a loading indicator while the call is in flight. Thrown errors, except in getProductDetail,
 * reach the shared RxErrorHandler, and most methods also turn them into a message through
 * ErrorHandler.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.InquiryDetailContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.OrderCommitBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.SaveConfirmlnBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Dagger keeps one presenter per activity-scoped component, so every request from that screen goes
 * through this instance and its single view.
 */
@ActivityScope
public class InquiryDetailPresenter extends BasePresenter<InquiryDetailContract.Model, InquiryDetailContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor. Each ErrorHandleSubscriber below receives it, and their default onError
     * forwards the throwable to it.
     */
    @Inject
    RxErrorHandler errorHandler;

    /**
     * Model and view are handed to BasePresenter, which exposes them as mModel and mRootView for
     * the request methods.
     */
    @Inject
    public InquiryDetailPresenter(InquiryDetailContract.Model model, InquiryDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the default address and hands its OrderAddressResult body to the view's response
     * overload for that type; a reply with isSuccess false shows only its message.
     */
    public void getAddressDefault() {
        // The first subscribeOn puts the network work on the io scheduler, while the later
        // subscribeOn(mainThread) only moves the subscribe step, so showLoading in doOnSubscribe
        // runs on the main thread. doFinally hides the indicator after success, error or disposal,
        // keeping it balanced with showLoading in every outcome. Binding to the view's lifecycle
        // ends the stream together with the view.
        mModel.getAddressDefault()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderAddressResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderAddressResult> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the shared RxErrorHandler first.
                        // ErrorHandler.handle then tries to turn it into an ErrorResult whose
                        // message is shown; a null result shows nothing.
                        super.onError(t);
                        // Any exception raised while converting the error is caught and printed,
                        // so a failed conversion cannot escape the subscriber callback.
                        try {
                            ErrorResult response = ErrorHandler.handle(t);
                            if (response != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Submits the order in bean and forwards the ConfirmOrderResult body to the view's response
     * overload for that type; the loading, threading and error steps match getAddressDefault.
     */
    public void getSaveOrder(OrderCommitBean bean) {
        mModel.getSaveOrder(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfirmOrderResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConfirmOrderResult> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult response = ErrorHandler.handle(t);
                            if (response != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads one product by id and passes the ProductDetailBean body to the view's response
     * overload for that type.
     */
    public void getProductDetail(String productId) {
        mModel.getProductDetail(productId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // This override neither calls super nor shows a message, so a failed product
                    // request reaches neither the RxErrorHandler nor the view; only hideLoading in
                    // doFinally runs.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Asks the model to price the order and reports through responseCalculate or failCalculate. No
     * doOnSubscribe or doFinally is attached, so no loading indicator appears for this request.
     */
    public void calculateDiscount(OrderCommitBean bean) {
        mModel.calculateDiscount(bean)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfirmOrderResult>>(errorHandler) {
                    // Only onNext is overridden: a thrown error goes to the RxErrorHandler through
                    // the default onError, and failCalculate is called only for a reply whose
                    // isSuccess is false, never for a thrown error.
                    @Override
                    public void onNext(BaseResponse<ConfirmOrderResult> response) {
                        if (response.isSuccess()) {
                            mRootView.responseCalculate(response.getBody());
                        } else {
                            mRootView.failCalculate();
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Same flow as getSaveOrder but through the model's inquiry-order request. The body is also a
     * ConfirmOrderResult, so it reaches the same response overload and the view cannot tell the
     * two replies apart by type.
     */
    public void getSaveInquiryOrder(OrderCommitBean bean) {
        mModel.getSaveInquiryOrder(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfirmOrderResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConfirmOrderResult> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult response = ErrorHandler.handle(t);
                            if (response != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Saves the data in a SaveConfirmlnBean. The reply is a raw BaseResponse, so only its success
     * flag and message are read, and success is reported through saveRFQ without a body.
     */
    public void getSaveRFQ(SaveConfirmlnBean bean) {
        mModel.getSaveRFQ(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.saveRFQ();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult response = ErrorHandler.handle(t);
                            if (response != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Loads one inquiry by id; on success responseDetail gets the InquiryResultBean, otherwise
     * failDetail and showMessage both receive the same message text.
     */
    public void getInquiryDetail(String inquiryId) {
        mModel.getInquiryDetail(inquiryId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InquiryResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<InquiryResultBean> response) {
                        if (response.isSuccess()) {
                            mRootView.responseDetail(response.getBody());
                        } else {
                            mRootView.failDetail(response.getMsg());
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            // For a thrown error failDetail is called only when
                            // ErrorHandler.handle returns a non-null result, so a null or failed
                            // conversion leaves the view without a failDetail call.
                            ErrorResult response = ErrorHandler.handle(t);
                            if (response != null) {
                                mRootView.failDetail(response.getMsg());
                                mRootView.showMessage(response.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Deletes the inquiry with the given id; responseDelete signals success and failDelete is
     * called for a non-success reply or a thrown error.
     */
    public void deleteInquiry(String id) {
        mModel.deleteInquiry(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.responseDelete();
                        } else {
                            mRootView.failDelete();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // failDelete runs before the error is converted, so the view hears of the
                        // failure even when handle returns null or throws.
                        mRootView.failDelete();
                        try {
                            ErrorResult response = ErrorHandler.handle(t);
                            if (response != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Sends the update in bean without a loading indicator, since the doOnSubscribe and doFinally
     * actions are empty. Success calls responseMessage, a non-success reply shows its message, and
     * a thrown error only reaches the RxErrorHandler through super.onError.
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
                        if (response.isSuccess()) {
                            mRootView.responseMessage();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }


}
