/*
 * Supplies a product-quote commit screen with a grade dictionary, a province list and the product
 * list, and sends a quote update, each through one call on MerchantContract.Model reported to
 * ProductQuoteCommitContract.View. Every method shows the loading indicator on subscribe, runs the
 * request on io, delivers on the main thread, hides the indicator in doFinally and binds to the
 * view's lifecycle. The two lookups hand getResult() to the view, while the list uses getBody().
 * Only updateProductQuote and getProductQuoteCommitList override onError to send a fail callback
 * and a converted message; the two lookups leave thrown errors to the RxErrorHandler alone.
 */
package com.quatatra.etamine.merchant.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.merchant.bean.ProductCommitListRequestBean;
import com.quatatra.etamine.merchant.bean.ProductCommitRequestBean;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.ProductQuoteCommitContract;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ProductQuoteCommitPresenter extends BasePresenter<MerchantContract.Model, ProductQuoteCommitContract.View> {
    /**
     * Injected after construction; each subscriber below is built with it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ProductQuoteCommitPresenter(MerchantContract.Model model, ProductQuoteCommitContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches dictionary codes for the request in dccbn and passes response.getResult() to
     * responseGrade. A non-success reply only shows its message, and a thrown error reaches the
     * view through no callback at all, so in that case the view gets neither responseGrade nor a
     * fail call.
     */
    public void getGradeDictCategoryCode(DictCategoryCodeBeanNew dccbn) {
        mModel.getDictCategoryCode(dccbn).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally hides the indicator after success, error or lifecycle disposal, so
                    // each showLoading from doOnSubscribe is matched by a hideLoading.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<DictCategoryCodeResult>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<DictCategoryCodeResult> response) {
                if (response.isSuccess()) {
                    mRootView.responseGrade(response.getResult());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Takes no request bean and passes the province list as getResult() to onProvinceResult. As
     * with the grade lookup, failure has no fail callback.
     */
    public void getProvinceList() {
        mModel.getProvinceList().subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<AddressBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<BaseListResponse<AddressBean>> response) {
                if (response.isSuccess()) {
                    mRootView.onProvinceResult(response.getResult());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Sends the edited quote. responseCommit fires only on isSuccess, while a non-success reply
     * and a thrown error both call failCommit, so the view learns the outcome on every terminal
     * path except disposal.
     */
    public void updateProductQuote(ProductCommitRequestBean bean) {
        mModel.updateProductQuote(bean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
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
                    mRootView.responseCommit();
                } else {
                    mRootView.failCommit();
                    mRootView.showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.failCommit();
                // The conversion is guarded so that an exception from ErrorHandler.handle is
                // printed rather than thrown out of onError. A null ErrorResult shows nothing, but
                // failCommit has already been sent.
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
     * Unlike the add screen's list, the reply here is a plain List read with getBody, and the
     * loading indicator is always shown.
     */
    public void getProductQuoteCommitList(ProductCommitListRequestBean bean) {
        mModel.getProductQuoteCommitList(bean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProductQuoteBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<ProductQuoteBean>> response) {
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
                // failList comes before the message, so the view resets its list even when no
                // message can be built.
                mRootView.failList();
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
