/*
 * Drives the service-goods screen by asking the injected model for an Observable, running it on an
 * IO thread and handing the decoded BaseResponse back to the view on the main thread. In each
 * method a success flag picks between a view callback carrying the payload and a view message
 * carrying the server text. All five methods share one pipeline shape and one RxErrorHandler,
 * which receives transport failures through ErrorHandleSubscriber. errorHandler is set by field
 * injection after construction, so the methods work only once the factory has finished.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.ServiceGoodsContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenRequest;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ServiceGoodsBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ServiceGoodsPresenter extends BasePresenter<ServiceGoodsContract.Model, ServiceGoodsContract.View> {
    /**
     * Package-private so the generated members injector can assign it directly. It is null until
     * injection runs after the constructor, and every ErrorHandleSubscriber below is built with
     * it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ServiceGoodsPresenter(ServiceGoodsContract.Model model, ServiceGoodsContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The first subscribeOn fixes the network call on the IO scheduler. The second only moves the
     * subscription step, so showLoading in doOnSubscribe runs on the main thread. observeOn puts
     * onNext and onError on the main thread, and doFinally hides the loader after success, error
     * or disposal.
     */
    public void getCustomerServiceGoods(String customerId) {
        mModel.getCustomerServiceGoods(customerId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏加载动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定view的生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ServiceGoodsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ServiceGoodsBean> response) {
                        // On success the body goes to the response callback. Otherwise only the
                        // server's msg is shown and no data reaches the view.
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Delegates to the base subscriber, which passes the throwable to
                        // errorHandler; nothing else is shown here.
                        super.onError(t);
                    }
                });
    }


    /**
     * Saves a shopping-car entry and on success hands the save result to responseShoppingCarList,
     * using the same thread and loading pipeline as getCustomerServiceGoods.
     */
    public void getShoppingCarSave(ShoppingCarSaveBean params) {
        mModel.getShoppingCarSave(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏加载动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定view的生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShoppingCarSaveResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShoppingCarSaveResult> result) {
                        if (result.isSuccess()) {
                            mRootView.responseShoppingCarList(result.getBody());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The global errorHandler runs first. The lines after it also map the
                        // throwable through ErrorHandler.handle and show its msg when a result
                        // comes back. Any exception from that mapping is only printed, so onError
                        // does not throw out of the subscriber.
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
     * On success this calls the same response name as getCustomerServiceGoods, but with a
     * ProductDetailBean instead of a ServiceGoodsBean, so Java overload resolution picks the view
     * method by argument type.
     */
    public void getProductDetail(String productId) {
        mModel.getProductDetail(productId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())// 显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏加载动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定view的生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // Network failures for product detail are passed to errorHandler.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs without any loading indicator, because doOnSubscribe and doFinally are empty and the
     * view is not blocked. The raw BaseResponse carries no typed body, and success triggers only
     * the no-argument response callback.
     */
    public void getUpdateMessage(UpdateMessageBean  params) {
        mModel.getUpdateMessage(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定view的生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.response();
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

    /**
     * Unlike the methods above, this reads getResult and getResponseInfo().getTips() rather than
     * getBody and getMsg. It has no onError override, so failures go only to errorHandler.
     */
    public void getFinancePlatformToken(String customerId,MeWalletTokenRequest request) {
        mModel.getFinancePlatformToken(customerId,request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定view的生命周期
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MeWalletTokenResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MeWalletTokenResult> response) {
                        if (response.isSuccess()) {
                            // The server message is shown first, then the token result is
                            // delivered, so the view receives both in that order.
                            mRootView.showMessage(response.getMsg());
                            mRootView.walletToken(response.getResult());
                        } else {
                            mRootView.showMessage(response.getResponseInfo().getTips());
                        }
                    }
                });
    }
}
