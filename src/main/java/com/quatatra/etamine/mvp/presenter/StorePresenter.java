/*
 * Serves the store fragment with three requests: a product list, the product categories, and
 * adding an item to the cart. Each one runs the model call on the io scheduler and delivers on the
 * main thread. Each is bound to the fragment view's lifecycle and is handled by an
 * ErrorHandleSubscriber around the injected errorHandler. Server-reported failures show the server
 * message, and request errors show a message when ErrorHandler yields one. Only the product list
 * request also calls the view's onFail.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.StoreContract;
import com.quatatra.etamine.mvp.model.bean.AllTypeCommitBean;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 商城fragment   presenter
 */
@FragmentScope
public class StorePresenter extends BasePresenter<StoreContract.Model, StoreContract.View> {
    /**
     * Shared by all three subscribers; it is injected after construction, so it is null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public StorePresenter(StoreContract.Model model, StoreContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取商品列表信息
     *
     * @param bean
     */
    public void getGoodsNewList(ProductListCommitBean bean) {
        // Both hooks are empty, so the product list shows no loading indicator; the view learns
        // the request ended only through response, onFail or a message.
        mModel.getGoodsNewList(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<ProductDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<ProductDetailBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // Passes the whole BaseListResponse wrapper rather than a bare list.
                            mRootView.response(listBaseResponse.getBody());
                        } else {
                            // Both failure paths call onFail first, then show a message.
                            mRootView.onFail();
                            mRootView.showMessage(listBaseResponse.getMsg());//展示错误信息
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The request itself failed: onFail runs here as in the server-failure
                        // branch, so the view handles both kinds of failure the same way.
                        mRootView.onFail();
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
     * 获取商品分类列表
     *
     * @param bean
     */
    public void getGoodsAllTypes(AllTypeCommitBean bean) {
        // Unlike the product list, this request shows and hides the loading indicator. The same
        // response method name is used with a List of GoodsAllTypeResult.
        mModel.getGoodsAllTypes(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GoodsAllTypeResult>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GoodsAllTypeResult>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.response(listBaseResponse.getBody());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());//展示错误信息
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // No onFail here, so a failed category request only shows a message.
                        super.onError(t);

                        // A null ErrorResult shows nothing, and exceptions thrown while
                        // translating the error are printed and dropped.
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
        // Shows the loading indicator, unlike ShoppingCartPresenter's silent save; success goes to
        // responseShoppingCarList.
        mModel.getShoppingCarSave(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShoppingCarSaveResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShoppingCarSaveResult> baseListResponse) {
                        if (baseListResponse.isSuccess()) {
                            mRootView.responseShoppingCarList(baseListResponse.getBody());
                        } else {
                            // No failure callback; the view only sees the server's message.
                            mRootView.showMessage(baseListResponse.getMsg());//展示错误信息
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors pass to the global handler and then, at most, show a message.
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
