/*
 * Runs the remote requests behind a merchant's own account screen. Each public method asks the
 * shared MerchantContract model for one call, runs it on an IO thread, moves the result to the
 * Android main thread and passes the unwrapped body to a matching MineMerchanContract.View
 * callback. Every stream is bound to the view's lifecycle, so a response that arrives after the
 * view is torn down does not reach it. Server-side rejections and transport errors are reported
 * through showMessage, and the goods-list and wallet-token requests also call onFail. The methods
 * share no mutable state, only the injected model, view and error handler, so they can be called
 * in any order.
 */
package com.quatatra.etamine.merchant.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.home.bean.MineStatisticsResult;
import com.quatatra.etamine.merchant.bean.GroupStaticsSellerResult;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.MineMerchanContract;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenRequest;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.utils.ErrorHandler;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fragment-scoped presenter whose request methods each build an independent Rx chain. The chain's
 * outcome is reported only through view callbacks; nothing is returned to the caller.
 */
@FragmentScope
public class MineMerchantPresenter extends BasePresenter<MerchantContract.Model, MineMerchanContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor. Every ErrorHandleSubscriber below is built with it, and calling super.onError
     * passes the throwable on to it.
     */
    @Inject
    RxErrorHandler errorHandler;

    /**
     * The model and view go to the base class, and the request methods reach them as mModel and
     * mRootView.
     */
    @Inject
    public MineMerchantPresenter(MerchantContract.Model model, MineMerchanContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取客户信息
     *
     * @param loginRequestBean
     */
    public void getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        // subscribeOn(io) sits closest to the source, so it decides where the network call runs.
        // The later subscribeOn(mainThread) only sets where the subscription starts, and so where
        // the doOnSubscribe callback runs. observeOn then delivers onNext and onError on the main
        // thread, which is required because each one touches the view.
        mModel.getCustomerCenterInfo(loginRequestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires once when the stream completes, errors or is disposed by the
                    // lifecycle binding, so hideLoading runs on every path.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LibUserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LibUserInfoBean> baseResult) {
                        // isSuccess separates a response the server delivered but rejected from a
                        // transport failure. A transport failure never reaches onNext and arrives
                        // in onError instead.
                        if (baseResult.isSuccess()) {
                            //成功
                            mRootView.CustomerCenterInfo(baseResult.getBody());
                        } else {
                            // No data callback runs on rejection, so the view keeps whatever
                            // customer info it already shows.
                            mRootView.showMessage(baseResult.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber handles the error first, then a local message is
                        // derived from the same throwable.
                        super.onError(t);
                        try {
                            // ErrorHandler.handle turns the throwable into an ErrorResult with a
                            // user-facing message. When it returns null, nothing is shown.
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            // Catching here stops a failure while translating the error from
                            // escaping onError.
                            e.printStackTrace();
                        }

                    }

                });
    }

    /**
     * 获取钱包token
     *
     * @param clientType
     * @param MeWalletTokenRequest
     */
    public void getFinancePlatformToken(String clientType, MeWalletTokenRequest MeWalletTokenRequest) {
        // Wallet-token request with no loading indicator; both the subscribe and finally hooks are
        // empty.
        mModel.getFinancePlatformToken(clientType, MeWalletTokenRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MeWalletTokenResult>>(errorHandler) {
                    // Only onNext is overridden in this subscriber. A transport error therefore
                    // goes solely to the base subscriber's handling, and the view gets neither
                    // onFail nor a message for it.
                    @Override
                    public void onNext(BaseResponse<MeWalletTokenResult> baseResult) {
                        // On success the server message is shown first and then the token is
                        // handed over. The token is read with getResult rather than getBody,
                        // unlike the other methods here.
                        if (baseResult.isSuccess()) {
                            //成功
                            mRootView.showMessage(baseResult.getMsg());
                            mRootView.walletToken(baseResult.getResult());
                        } else {
                            // onFail runs before the message. The failure text comes from
                            // getResponseInfo().getTips(), not getMsg.
                            mRootView.onFail();
                            mRootView.showMessage(baseResult.getResponseInfo().getTips());
                        }

                    }

                });
    }

    /**
     * 商品列表
     *
     * @param productListCommitBean
     */
    public void getGoodsNewList(ProductListCommitBean productListCommitBean) {
        // Goods-list request with no loading indicator. The whole BaseListResponse page wrapper
        // goes to the view, not just the items.
        mModel.getGoodsNewList(productListCommitBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<ProductDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<ProductDetailBean>> baseListResult) {
                        if (baseListResult.isSuccess()) {
                            //成功
                            mRootView.response(baseListResult.getBody());
                        } else {
                            // A server rejection also calls onFail, so the view hears of a failure
                            // on both the rejection and the transport-error paths.
                            mRootView.onFail();
                            mRootView.showMessage(baseListResult.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // onFail runs before the error is translated, so the view is notified even
                        // if ErrorHandler.handle throws.
                        mRootView.onFail();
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
     * 加入购物车
     *
     * @param shoppingCarSaveBean
     */
    public void getShoppingCarSave(ShoppingCarSaveBean shoppingCarSaveBean) {
        // Add-to-cart request, and the only one in this class that shows a loading indicator.
        mModel.getShoppingCarSave(shoppingCarSaveBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the subscribeOn(mainThread) below
                    // it. That makes it a valid place to touch the view before the IO work starts.
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Pairs with showLoading above; it runs whether the save succeeds, is
                    // rejected, errors or is disposed.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShoppingCarSaveResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShoppingCarSaveResult> baseResult) {
                        if (baseResult.isSuccess()) {
                            //成功
                            mRootView.responseShoppingCarList(baseResult.getBody());
                        } else {
                            mRootView.showMessage(baseResult.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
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
     * Loads the merchant's statistics with no request parameters and no loading indicator.
     */
    public void getStatistics() {
        mModel.getStatistics()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MineStatisticsResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MineStatisticsResult> baseResult) {
                        if (baseResult.isSuccess()) {
                            //成功
                            mRootView.responseStatistics(baseResult.getBody());
                        } else {
                            mRootView.showMessage(baseResult.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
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
     * The id is passed to the model unchanged, with no check on it here.
     */
    public void getGroupStaticsSeller(String id) {
        mModel.getGroupStaticsSeller(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GroupStaticsSellerResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GroupStaticsSellerResult> baseResult) {
                        if (baseResult.isSuccess()) {
                            //成功
                            mRootView.responseSeller(baseResult.getBody());
                        } else {
                            mRootView.showMessage(baseResult.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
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
}
