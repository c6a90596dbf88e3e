/*
 * Drives an order-confirmation screen: each public method asks the Model for one request's
 * Observable, runs the network call on an IO thread, and passes either the response body or a
 * message back to the View on the main thread. Every subscriber shares the injected
 * RxErrorHandler, and every stream is bound to the view's lifecycle. All methods except
 * calculateDiscount show and hide the loading indicator around their request; calculateDiscount
 * reports through responseCalculate or failCalculate instead. The errorHandler field is filled
 * only after construction, so request methods rely on injection having finished before they are
 * called.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.ConfirmOrderContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.OrderCommitBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.Model, ConfirmOrderContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below. It is set by field injection after the
     * constructor returns, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ConfirmOrderPresenter(ConfirmOrderContract.Model model, ConfirmOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the default address and passes the OrderAddressResult body to the view's response
     * method.
     */
    public void getAddressDefault() {
        // The first subscribeOn moves the request itself onto the IO scheduler. The later
        // subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the main
        // thread. observeOn delivers results on the main thread, and doFinally hides the indicator
        // on success, error or disposal.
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
                        // A delivered response can still be a logical failure. In that case the
                        // server's message is shown and response is not called.
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Lets the shared RxErrorHandler see the error first; the view message
                        // below is an addition to that.
                        super.onError(t);
                        try {
                            // handle may return null, in which case nothing is shown. Any
                            // exception thrown while converting the error is only printed, so this
                            // callback never throws.
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null)
                                mRootView.showMessage(errorResult.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Saves the order described by param and passes the ConfirmOrderResult body to the view's
     * response method. Its loading and error handling match getAddressDefault.
     */
    public void getSaveOrder(OrderCommitBean param) {
        mModel.getSaveOrder(param)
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
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null)
                                mRootView.showMessage(errorResult.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the product detail for id and passes the ProductDetailBean body to response.
     */
    public void getProductDetail(String id) {
        mModel.getProductDetail(id)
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

                    // Like the other requests, failures reach the injected RxErrorHandler first
                    // and are then shown to the view as a message.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null)
                                mRootView.showMessage(errorResult.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Runs without showLoading or hideLoading, so recalculating a discount does not block the
     * screen. A failed response calls failCalculate before its message is shown. There is no
     * onError override here, so a stream error reaches only the RxErrorHandler and failCalculate
     * is not called.
     */
    public void calculateDiscount(OrderCommitBean param) {
        mModel.calculateDiscount(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfirmOrderResult>>(errorHandler) {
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
     * Submits an inquiry order, with the same threading, loading and error handling as
     * getSaveOrder.
     */
    public void getSaveInquiryOrder(OrderCommitBean param) {
        mModel.getSaveInquiryOrder(param)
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
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null)
                                mRootView.showMessage(errorResult.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Differs from getSaveInquiryOrder only in the Model call it makes; the body still goes to
     * response.
     */
    public void getSaveInquiryOrderCommit(OrderCommitBean param) {
        mModel.getSaveInquiryOrderCommit(param)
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
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null)
                                mRootView.showMessage(errorResult.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Looks up a list of EnterPriseVisaListResult entries by name and passes the whole list to
     * responseEnterpriseCode.
     */
    public void getEnterpriseCode(String name) {
        mModel.getEnterpriseCode(name)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EnterPriseVisaListResult>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EnterPriseVisaListResult>> response) {
                        if (response.isSuccess()) {
                            mRootView.responseEnterpriseCode(response.getBody());
                        } else {
                            mRootView.failEnterpriseCode();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike the other requests, a stream error also calls failEnterpriseCode,
                        // before any message is shown. This means the view hears of the failure
                        // both on an unsuccessful response and on an error.
                        mRootView.failEnterpriseCode();
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null)
                                mRootView.showMessage(errorResult.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
