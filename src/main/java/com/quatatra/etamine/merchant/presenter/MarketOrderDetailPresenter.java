/*
 * Runs the requests of a market order detail screen: loading the order, sending a
 * MarketStatusBean, and saving a SaveBarGainInfoBean. Each request subscribes on io, delivers on
 * the main thread, is tied to the view's lifecycle and reports through an ErrorHandleSubscriber
 * built on the injected errorHandler. The model type comes from MerchantContract and the view type
 * from MyQuoteDetailContract, so the view has to provide every callback used here. A response with
 * isSuccess() false is shown as its message rather than passed on.
 */
package com.quatatra.etamine.merchant.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.merchant.bean.MarketOrderResult;
import com.quatatra.etamine.merchant.bean.MarketStatusBean;
import com.quatatra.etamine.merchant.bean.SaveBarGainInfoBean;
import com.quatatra.etamine.merchant.bean.UpdateStatusResult;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.MyQuoteDetailContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MarketOrderDetailPresenter extends BasePresenter<MerchantContract.Model, MyQuoteDetailContract.View> {
    /**
     * Must be injected before any request runs, since each subscriber is built from it. It is
     * still null during the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;

    /**
     * BasePresenter stores these as mModel and mRootView for the request methods.
     */
    @Inject
    public MarketOrderDetailPresenter(MerchantContract.Model model, MyQuoteDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the order for id under a loading indicator. showLoading runs on the main thread
     * because of the second subscribeOn, and doFinally hides the indicator on success, error or
     * disposal.
     */
    public void getMarketOrderDetail(String id) {
        mModel.getMarketOrderDetail(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MarketOrderResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<MarketOrderResult> response) {
                        // Both failure paths call failDetail, here before the message, so the view
                        // learns of a failure whether the server rejects the request or the call
                        // itself fails.
                        if (response.isSuccess()) {
                            mRootView.responseMarketOrderDetail(response.getBody());
                        } else {
                            mRootView.failDetail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // The shared handler runs first, then failDetail, then the message from
                        // ErrorHandler.handle if it returns one. An exception from handle is
                        // caught and printed.
                        super.onError(t);
                        mRootView.failDetail();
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
     * Sends marketStatusBean under a loading indicator and passes the UpdateStatusResult body to
     * updateStatus.
     */
    public void getMarketStatus(MarketStatusBean marketStatusBean) {
        mModel.getMarketStatus(marketStatusBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpdateStatusResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<UpdateStatusResult> response) {
                        if (response.isSuccess()) {
                            mRootView.updateStatus(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // No failDetail here: a failed status request only shows a message, and
                        // updateStatus is not called.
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

    /**
     * Saves bargain info without a loading indicator. Because the raw BaseResponse type is used,
     * no body is read, and success only triggers OnSaveBarGainInfo.
     */
    public void getSaveBarGainInfo(SaveBarGainInfoBean saveBarGainInfoBean) {
        mModel.getSaveBarGainInfo(saveBarGainInfoBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.OnSaveBarGainInfo();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // Errors reach only the shared handler. OnSaveBarGainInfo is not called and no
                    // message is shown.
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
