/*
 * Loads the product list for adding to a quote and submits a new product quote, calling
 * MerchantContract.Model and reporting to ProductQuoteAddContract.View. Both methods subscribe the
 * model request on io, deliver results on the main thread and bind the subscription to the view's
 * lifecycle. Each has its own success and failure callbacks: responseList and failList, and
 * responseAdd and failAdd. A thrown error also shows a message built by ErrorHandler.handle when
 * that yields one.
 */
package com.quatatra.etamine.merchant.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.merchant.bean.ProductAddListRequestBean;
import com.quatatra.etamine.merchant.bean.ProductAddRequestBean;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.ProductQuoteAddContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ProductQuoteAddPresenter extends BasePresenter<MerchantContract.Model, ProductQuoteAddContract.View> {
    /**
     * Filled after construction by ProductQuoteAddPresenter_MembersInjector; each subscriber below
     * is built with it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ProductQuoteAddPresenter(MerchantContract.Model model, ProductQuoteAddContract.View rootView) {
        super(model, rootView);
    }


    /**
     * isShowLoading gates both showLoading and hideLoading, so the indicator is either shown and
     * hidden as a pair or not touched at all. With false the list still loads and reports to the
     * view as usual.
     */
    public void getProductQuoteAddList(ProductAddListRequestBean bean,boolean isShowLoading) {
        mModel.getProductQuoteAddList(bean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            // This hook runs on the main thread. The later subscribeOn(mainThread) sets where
            // subscription passes through here, before subscribeOn(io) moves the request itself to
            // io.
            if(isShowLoading) {
                mRootView.showLoading();
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, on error or on disposal, so the indicator is
                    // hidden even when the view's lifecycle ends the request early.
                    if(isShowLoading) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<ProductQuoteBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<YSBaseListResponse<ProductQuoteBean>> response) {
                if (response.isSuccess()) {
                    mRootView.responseList(response.getBody());
                } else {
                    mRootView.failList();
                    mRootView.showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.failList();
                // Converting the throwable may itself throw. Any such exception is printed and
                // dropped, so onError still returns normally after failList has been sent. A null
                // result shows no message.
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
     * Always shows the loading indicator, unlike getProductQuoteAddList; responseAdd is called
     * only when isSuccess is true.
     */
    public void addProductQuote(ProductAddRequestBean bean) {
        mModel.addProductQuote(bean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.responseAdd();
                } else {
                    mRootView.failAdd();
                    mRootView.showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.failAdd();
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
