/*
 * Loads the supplier's quote-request list and a seller list, and saves bargain info. Each does
 * this through one call on the shared MerchantContract.Model and reports the outcome to
 * MyQuoteManageContract.View. All three methods build the same RxJava chain: the model request
 * subscribes on the io scheduler, results arrive on the main thread, and the subscription is bound
 * to the view's lifecycle. A server reply is checked with isSuccess; on success its body goes to a
 * view callback, otherwise its message is shown. The injected errorHandler must be set before any
 * method runs, because each subscriber is built with it.
 */
package com.quatatra.etamine.merchant.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.merchant.bean.MarketOrderBean;
import com.quatatra.etamine.merchant.bean.MarketOrderResult;
import com.quatatra.etamine.merchant.bean.MyQuoteManageBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.bean.SaveBarGainInfoBean;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.MyQuoteManageContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyQuoteManagePresenter extends BasePresenter<MerchantContract.Model, MyQuoteManageContract.View> {
    /**
     * Set by field injection after construction, not through the constructor. It is
     * package-private so that the members injector in this package can assign it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public MyQuoteManagePresenter(MerchantContract.Model model, MyQuoteManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests the list with no loading indicator, since the doOnSubscribe and doFinally hooks are
     * empty. A non-success reply and a thrown error both end in onFail, so the view can reset its
     * list state either way.
     */
    public void getSupplierRFQList(MyQuoteManageBean bean) {
        // The first subscribeOn, nearest the source, keeps the request itself on io. The later
        // subscribeOn(mainThread) only decides where subscription passes through the hook between
        // them.
        mModel.getSupplierRFQList(bean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<MyQuoteManageResult>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<YSBaseListResponse<MyQuoteManageResult>> response) {
                if (response.isSuccess()) {
                    mRootView.OnResultList(response.getBody());
                } else {
                    mRootView.onFail();
                    mRootView.showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Passes t to the RxErrorHandler first and then tells the view, so an error
                // reaches both the shared handler and the screen.
                super.onError(t);
                mRootView.onFail();
            }
        });
    }

    public void getSellerList(MarketOrderBean bean) {
        mModel.getSellerList(bean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<MarketOrderResult>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<YSBaseListResponse<MarketOrderResult>> listResponse) {
                if (listResponse.isSuccess()) {
                    mRootView.onResult(listResponse.getBody());
                } else {
                    mRootView.onFail();
                    mRootView.showMessage(listResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.onFail();
            }
        });
    }

    /**
     * Unlike the two list methods, a failed save only shows the server message and never calls a
     * fail callback. A thrown error goes only to the RxErrorHandler through super.onError.
     */
    public void getSaveBarGainInfo(SaveBarGainInfoBean bean) {
        mModel.getSaveBarGainInfo(bean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.OnSaveBarGainInfo();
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
