/*
 * Loads the commit list for a product quote and reports the result to the detail view.
 * getProductQuoteCommitList runs the model request off the main thread and wraps it in the view's
 * loading indicator. It binds the stream to the view's lifecycle and turns the outcome into
 * responseList, or into failList plus a message. The injected errorHandler must be set before that
 * method runs, because the subscriber is built with it.
 */
package com.quatatra.etamine.merchant.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.merchant.bean.ProductCommitListRequestBean;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.ProductQuoteDetailContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 产品报价详情
 * Presenter层
 */
@ActivityScope
public class ProductQuoteDetailPresenter extends BasePresenter<MerchantContract.Model, ProductQuoteDetailContract.View> {
    /**
     * Set after construction by ProductQuoteDetailPresenter_MembersInjector, which writes the
     * field directly from the same package.
     */
    @Inject
    RxErrorHandler errorHandler;


    @Inject
    public ProductQuoteDetailPresenter(MerchantContract.Model model, ProductQuoteDetailContract.View rootView) {
        super(model, rootView);
    }


    public void getProductQuoteCommitList(ProductCommitListRequestBean productCommitListRequestBean) {
        // The first subscribeOn(io) decides where the model request is subscribed. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        // observeOn moves results back to the main thread. doFinally hides the loading indicator
        // after completion, after an error, or when the lifecycle binding disposes the stream.
        mModel.getProductQuoteCommitList(productCommitListRequestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProductQuoteBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProductQuoteBean>> response) {
                        // A reply that is not counted as a success still arrives here in onNext,
                        // not in onError. It is reported as a failed list together with the
                        // server's message.
                        if (response.isSuccess()) {
                            mRootView.responseList(response.getBody());
                        } else {
                            mRootView.failList();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError first passes the throwable to the shared RxErrorHandler,
                        // then the view is told the list failed. Any exception thrown by
                        // ErrorHandler.handle is only printed, so onError itself does not throw. A
                        // null result means no message is shown.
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
}
