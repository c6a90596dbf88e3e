/*
 * Fetches and deletes product quotes for the quote list view. getProductQuoteList and
 * deleteProductQuoteList follow one pattern. The model request subscribes on an io thread, results
 * are observed on the main thread, and the stream is bound to the view's lifecycle. The outcome
 * goes to matching success or failure callbacks, with a message on failure. Both methods need
 * errorHandler injected first, because each subscriber is built with it. Only the list fetch can
 * leave out the loading indicator.
 */
package com.quatatra.etamine.merchant.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.merchant.bean.ProductDeleteRequestBean;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.merchant.bean.ProductQuoteListRequestBean;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.ProductQuoteContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 产品报价
 * Presenter层
 */
@ActivityScope
public class ProductQuotePresenter extends BasePresenter<MerchantContract.Model, ProductQuoteContract.View> {
    /**
     * Set after construction by ProductQuotePresenter_MembersInjector, which writes this
     * package-visible field directly.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ProductQuotePresenter(MerchantContract.Model model, ProductQuoteContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取产品报价列表
     * @param productListRequestBean
     */
    public void getProductQuoteList(ProductQuoteListRequestBean productListRequestBean, boolean isShowLoading) {
        // The io subscribeOn decides where the model request is subscribed. The later mainThread
        // subscribeOn makes doOnSubscribe run on the main thread, so the loading indicator is
        // touched only from there.
        mModel.getProductQuoteList(productListRequestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The same isShowLoading flag controls both showing and hiding, so the calls
                    // always come in pairs. With false, the view gets only the list or failure
                    // callbacks and no loading calls at all.
                    if (isShowLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isShowLoading) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<ProductQuoteBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<ProductQuoteBean>> response) {
                        if (response.isSuccess()) {
                            // The body passed on is the YSBaseListResponse wrapper, not a bare
                            // list, so the view unpacks the quotes itself.
                            mRootView.responseList(response.getBody());
                        }else {
                            // An unsuccessful reply arrives in onNext, not onError. It is reported
                            // as a failed list along with the server's message.
                            mRootView.failList();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the shared RxErrorHandler before
                        // the view is told the list failed. An exception thrown by
                        // ErrorHandler.handle is only printed, and a null result shows no message.
                        super.onError(t);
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

    /**
     * 删除产品报价
     */
    public void deleteProductQuoteList(ProductDeleteRequestBean productDeleteRequestBean) {
        // Deletion always shows the loading indicator, because there is no flag here. The raw
        // BaseResponse type is used because only its success flag and message are read, never its
        // body.
        mModel.deleteProductQuoteList(productDeleteRequestBean)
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
                            // A rejected deletion that still arrives as a normal reply calls
                            // failDelete and shows the server's message. It does not go through
                            // onError.
                            mRootView.failDelete();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Same error path as the list fetch, except the view is told the deletion
                        // failed instead of the list.
                        mRootView.failDelete();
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
