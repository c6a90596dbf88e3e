/*
 * Drives a fragment's requests for credit application, receivable order list and online payment
 * URL. Each method runs the Model's Observable on an IO thread, delivers on the main thread and
 * binds to the view's lifecycle. A successful response passes response.getResult() to a view
 * callback. An unsuccessful one shows getResponseInfo().getTips() and calls the matching onFail
 * method. Each method also calls its onFail method when the stream errors, so the view learns of
 * failure on both paths.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.CreditApplyContract;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CreditApplyBean;
import com.quatatra.etamine.mvp.model.bean.CreditApplyResult;
import com.quatatra.etamine.mvp.model.bean.OrderListBean;
import com.quatatra.etamine.mvp.model.bean.OrderNewListBean;
import com.quatatra.etamine.mvp.model.bean.PingAnPayUrlRequest;
import com.quatatra.etamine.mvp.model.bean.PingAnPayUrlResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CreditApplyPresenter extends BasePresenter<CreditApplyContract.Model, CreditApplyContract.View> {
    /**
     * Set after construction; every subscriber below receives it, so requests rely on injection
     * having finished.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public CreditApplyPresenter(CreditApplyContract.Model model, CreditApplyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * For an unsuccessful response, the tip is shown before onFailFinance is called. On a stream
     * error the RxErrorHandler handles it first, then onFailFinance runs; this method shows no
     * message of its own for that error.
     */
    public void getCreditApply(CreditApplyBean param) {
        mModel.getCreditApply(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreditApplyResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CreditApplyResult> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getResult());
                        } else {
                            mRootView.showMessage(response.getResponseInfo().getTips());
                            mRootView.onFailFinance();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailFinance();
                    }
                });
    }

    /**
     * Loads the order list without a loading indicator, since both the subscribe and finally hooks
     * are empty.
     */
    public void listReceivePaymentResult(OrderNewListBean param) {
        mModel.listReceivePaymentResult(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<OrderListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<OrderListBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.responseOrder(response.getResult());
                        } else {
                            mRootView.showMessage(response.getResponseInfo().getTips());
                            mRootView.onFailOrder();
                        }
                    }

                    // Does not call super, so a stream error goes only to onFailOrder and never
                    // reaches the RxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onFailOrder();
                    }
                });
    }

    /**
     * Requests the online payment URL while the loading indicator is shown.
     */
    public void getPinganPayUrl(PingAnPayUrlRequest param) {
        mModel.getPinganPayUrl(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PingAnPayUrlResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PingAnPayUrlResult> response) {
                        if (response.isSuccess()) {
                            mRootView.responseOnlinePay(response.getResult());
                        } else {
                            mRootView.showMessage(response.getResponseInfo().getTips());
                            mRootView.onFailOnline();
                        }
                    }
                     // onFailOnline runs after the RxErrorHandler has seen the error, as with
                     // onFailFinance in getCreditApply.
                     @Override
                    public void onError(Throwable t) {
                         super.onError(t);
                         mRootView.onFailOnline();
                    }
                });
    }
}
