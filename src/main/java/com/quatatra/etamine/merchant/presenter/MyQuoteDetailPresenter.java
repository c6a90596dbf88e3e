/*
 * Drives the quote detail screen by loading a quote's detail, loading the default address, saving
 * quote information and saving bargaining information, each as one request through the shared
 * MerchantContract model. Requests run on an IO thread, results arrive on the main thread, and
 * each stream is bound to the view's lifecycle. The first three methods show a loading indicator
 * on subscription and hide it when the stream ends. Successful bodies go to the matching
 * MyQuoteDetailContract.View callback. Rejections are shown through showMessage, and a failed
 * detail load also calls failDetail.
 */
package com.quatatra.etamine.merchant.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.merchant.bean.MyQuoteDetailBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.bean.SaveBarGainInfoBean;
import com.quatatra.etamine.merchant.bean.SaveQuoteDetailBean;
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.MyQuoteDetailContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped presenter; its methods keep no state between calls apart from the injected
 * collaborators.
 */
@ActivityScope
public class MyQuoteDetailPresenter extends BasePresenter<MerchantContract.Model, MyQuoteDetailContract.View> {
    /**
     * Set by field injection after construction; every subscriber below is built with it for base
     * error handling.
     */
    @Inject
    RxErrorHandler errorHandler;


    @Inject
    public MyQuoteDetailPresenter(MerchantContract.Model model, MyQuoteDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads one quote's detail. The loading indicator is shown from the main-thread subscription
     * and hidden in doFinally on every exit path.
     */
    public void getMyQuoteDetail(MyQuoteDetailBean myQuoteDetailBean) {
        mModel.getMyQuoteDetail(myQuoteDetailBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyQuoteManageResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyQuoteManageResult> baseResult) {
                        if (baseResult.isSuccess()) {
                            //成功
                            mRootView.responseDetail(baseResult.getBody());
                        } else {
                            // failDetail runs for a server rejection as well as for a transport
                            // error, so the view learns that the detail did not load either way.
                            mRootView.failDetail();
                            mRootView.showMessage(baseResult.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // failDetail is called before error translation, so it happens even if
                        // ErrorHandler.handle throws.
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
     * Fetches the default address. Its body goes to the generic response callback rather than to a
     * detail-specific one.
     */
    public void getAddressDefault() {
        mModel.getAddressDefault()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderAddressResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderAddressResult> baseResult) {
                        if (baseResult.isSuccess()) {
                            //成功
                            mRootView.response(baseResult.getBody());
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
     * Saving returns a MyQuoteManageResult, the same type the detail load returns, and the view
     * receives it through saveQuoteResponse.
     */
    public void getSaveQuoteInfo(SaveQuoteDetailBean saveQuoteDetailBean) {
        mModel.getSaveQuoteInfo(saveQuoteDetailBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyQuoteManageResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyQuoteManageResult> baseResult) {
                        if (baseResult.isSuccess()) {
                            //成功
                            mRootView.saveQuoteResponse(baseResult.getBody());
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
     * 保存议价信息
     *
     * @param saveBarGainInfoBean
     */
    public void getSaveBarGainInfo(SaveBarGainInfoBean saveBarGainInfoBean) {
        // No loading indicator and no body is used. Only isSuccess and the message matter, which
        // is why the response stays the raw BaseResponse type.
        mModel.getSaveBarGainInfo(saveBarGainInfoBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResult) {
                        if (baseResult.isSuccess()) {
                            //成功
                            mRootView.OnSaveBarGainInfo();
                        } else {
                            mRootView.showMessage(baseResult.getMsg());
                        }

                    }

                    // Only the base handling runs here. Unlike the other methods, no local message
                    // is derived from the throwable.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }
}
