/*
 * Drives the shopping cart screen by sending five cart requests through the model and reporting
 * each outcome back to the view. Every method builds the same RxJava chain. The model's request
 * runs on the io scheduler and results arrive on the Android main thread. The subscription is tied
 * to the view's lifecycle. An ErrorHandleSubscriber built on the injected errorHandler splits the
 * outcome into a server-reported success or failure in onNext and a failure of the request itself
 * in onError. The errorHandler field is set after construction, so it is only read once a request
 * method is called.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.ShoppingCartContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DeleteShoppingCartCommitBean;
import com.quatatra.etamine.mvp.model.bean.DeleteShoppingCartResultBean;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartBean;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 购物车  presenter
 */
@ActivityScope
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.Model, ShoppingCartContract.View> {
    /**
     * Global Rx error handler given to each ErrorHandleSubscriber below; it is set by field
     * injection after the constructor returns, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;

    /**
     * The base class keeps the model and view as mModel and mRootView, which every request method
     * below uses.
     */
    @Inject
    public ShoppingCartPresenter(ShoppingCartContract.Model model, ShoppingCartContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取购物车列表信息
     */
    public void getShoppingCartList() {
        // The two subscribeOn calls split the work: the later one, nearest the subscriber, makes
        // doOnSubscribe show the spinner on the main thread, while the earlier one moves the
        // model's request onto the io scheduler. doFinally hides the spinner after completion,
        // error or disposal alike, so the view is not left in a loading state.
        mModel.getShoppingCartList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ShoppingCartBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ShoppingCartBean>> listBaseResponse) {
                        // A response can arrive normally yet report failure; isSuccess alone
                        // decides which view callback runs, so a server rejection is handled here
                        // and never reaches onError.
                        if (listBaseResponse.isSuccess()) {
                            mRootView.responseShoppingCartList(listBaseResponse.getBody());
                        } else {
                            // The view gets the failure callback first, then the server's message
                            // text.
                            mRootView.failShoppingCartList();
                            mRootView.showMessage(listBaseResponse.getMsg());//展示错误信息
                        }
                    }


                    // Failures of the request itself, as opposed to a server-reported failure,
                    // land here instead of in onNext.
                    @Override
                    public void onError(Throwable t) {
                        // The injected RxErrorHandler sees the error first; only then is the view
                        // told the load failed.
                        super.onError(t);
                        mRootView.failShoppingCartList();
                        // ErrorHandler.handle turns the throwable into an ErrorResult; when it
                        // returns null no message is shown, and anything it throws is printed and
                        // swallowed so onError itself never throws.
                        try {
                            //对错误进行统一处理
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
     * 删除购物车单个商品
     *
     * @param bean
     */
    public void deleteShoppingCart(DeleteShoppingCartCommitBean bean) {
        // Same chain as getShoppingCartList; the bean carries what the model needs to identify the
        // item to delete.
        mModel.deleteShoppingCart(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DeleteShoppingCartResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DeleteShoppingCartResultBean> deleteShoppingCartResultBeanBaseResponse) {
                        // On success the response body goes to responseDeleteShoppingCart;
                        // otherwise failDeleteShoppingCart runs and the server message is shown.
                        if (deleteShoppingCartResultBeanBaseResponse.isSuccess()) {
                            mRootView.responseDeleteShoppingCart(deleteShoppingCartResultBeanBaseResponse.getBody());
                        } else {
                            mRootView.failDeleteShoppingCart();
                            mRootView.showMessage(deleteShoppingCartResultBeanBaseResponse.getMsg());//展示错误信息
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same error path as the list request, but it reports through
                        // failDeleteShoppingCart.
                        super.onError(t);
                        mRootView.failDeleteShoppingCart();
                        try {
                            //对错误进行统一处理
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
     * 清空购物车商品
     *
     */
    public void deleteAllShoppingCart() {
        // Takes no argument, because the model call alone targets the whole cart. It uses the same
        // result type as the single delete but its own view callbacks.
        mModel.deleteAllShoppingCart()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DeleteShoppingCartResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DeleteShoppingCartResultBean> deleteShoppingCartResultBeanBaseResponse) {
                        // Success and failure go to the delete-all callbacks, which are separate
                        // from the single-item delete ones.
                        if (deleteShoppingCartResultBeanBaseResponse.isSuccess()) {
                            mRootView.responseDeleteAllShoppingCart(deleteShoppingCartResultBeanBaseResponse.getBody());
                        } else {
                            mRootView.failDeleteAllShoppingCart();
                            mRootView.showMessage(deleteShoppingCartResultBeanBaseResponse.getMsg());//展示错误信息
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.failDeleteAllShoppingCart();
                        try {
                            //对错误进行统一处理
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
     */
    public void getShoppingCarSave(ShoppingCarSaveBean bean) {
        // The empty doOnSubscribe and doFinally hooks mean this request shows no loading
        // indicator, unlike the list and delete calls.
        mModel.getShoppingCarSave(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShoppingCarSaveResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShoppingCarSaveResult> baseListResponse) {
                        // Success reports through responseShoppingCartNumber with the
                        // ShoppingCarSaveResult body.
                        if (baseListResponse.isSuccess()) {
                            mRootView.responseShoppingCartNumber(baseListResponse.getBody());
                        } else {
                            // There is no fail callback for saving, so a server-reported failure
                            // only shows its message.
                            mRootView.showMessage(baseListResponse.getMsg());//展示错误信息
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors only show a message; the view gets no failure callback for this
                        // request.
                        super.onError(t);
                        try {
                            //对错误进行统一处理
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
     * 修改购物车商品数量
     */
    public void getShoppingCarUpdate(ShoppingCarSaveBean bean) {
        // Same chain and callbacks as getShoppingCarSave, differing only in the model method, so a
        // save and an update update the view the same way.
        mModel.getShoppingCarUpdate(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShoppingCarSaveResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShoppingCarSaveResult> baseListResponse) {
                        if (baseListResponse.isSuccess()) {
                            // Reuses responseShoppingCartNumber, so the callback alone does not
                            // tell the view whether a save or an update produced it.
                            mRootView.responseShoppingCartNumber(baseListResponse.getBody());
                        } else {
                            mRootView.showMessage(baseListResponse.getMsg());//展示错误信息
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            //对错误进行统一处理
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
