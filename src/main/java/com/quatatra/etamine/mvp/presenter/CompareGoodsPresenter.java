/*
 * Connects the compare-goods screen to its model: each public method asks mModel for one request,
 * runs that request on the io scheduler, delivers the result on the Android main thread, and
 * reports the outcome to mRootView. The five product list queries share one success/failure pair
 * (responseList/failList). compareProduct and getCompareCategory each have their own pair, and
 * they are the only requests that show and hide a loading indicator. A result counts as failed
 * either when a delivered response reports no success, in which case its own message is shown, or
 * when the stream errors, in which case the message comes from ErrorHandler. Every subscriber is
 * built with the injected errorHandler, so that field has to be set before any request method is
 * called.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.CompareGoodsContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CompareCategoryResultBean;
import com.quatatra.etamine.mvp.model.bean.CompareProductCommitBean;
import com.quatatra.etamine.mvp.model.bean.CompareProductResultBean;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CompareGoodsPresenter extends BasePresenter<CompareGoodsContract.Model, CompareGoodsContract.View> {
    /**
     * Set by field injection after the constructor runs, not through the constructor. Each request
     * method passes it to its ErrorHandleSubscriber, so it must be in place before the first
     * request.
     */
    @Inject
    RxErrorHandler errorHandler;

    /**
     * Hands the model and view to BasePresenter, which keeps them as mModel and mRootView for
     * every request method below.
     */
    @Inject
    public CompareGoodsPresenter(CompareGoodsContract.Model model, CompareGoodsContract.View rootView) {
        super(model, rootView);
    }

    /**
     *  获取热门商品列表
     */
    public void getPopularGoodsList(String token, String sign, int page, int size, int version) {
        // subscribeOn(io) sits nearest the source, so the request itself runs on the io scheduler.
        // The later subscribeOn(mainThread) only moves the doOnSubscribe step, and
        // observeOn(mainThread) makes onNext and onError run on the thread where view calls
        // belong. The lifecycle binding cuts the stream off when the view's lifecycle ends, so no
        // callback reaches the view after that.
        mModel.getPopularGoodsList(token, sign, page, size, version)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<ProductDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<ProductDetailBean>> response) {
                        // A delivered response can still be a failure. On success only the body is
                        // passed on. On failure the list state is reset through failList and the
                        // server's own message is shown.
                        if (response.isSuccess()) {
                            mRootView.responseList(response.getBody());
                        } else {
                            mRootView.failList();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError lets the shared RxErrorHandler see the error first.
                        // failList is then called before the message lookup, so the list state is
                        // reset even if that lookup fails.
                        super.onError(e);
                        mRootView.failList();
                        // ErrorHandler.handle may return null, in which case no message is shown.
                        // Any exception it throws is caught and only printed, so a failure while
                        // building the message does not escape onError.
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(e);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取可能喜欢的商品列表
     */
    public void getLikeGoodsList(String token, String sign, int page, int size, int version) {
        // Uses the same pipeline and callbacks as getPopularGoodsList; only the model query
        // differs. Because every list query reports through responseList, the view cannot tell
        // from the callback which query produced a body.
        mModel.getLikeGoodsList(token, sign, page, size, version)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<ProductDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<ProductDetailBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.responseList(response.getBody());
                        } else {
                            mRootView.failList();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.failList();
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(e);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取历史浏览记录
     */
    public void getHistoryGoodsList(String token, String sign, int page, int size, int version) {
        // History query. Its results and failures go to the same responseList/failList pair, and
        // no loading indicator is shown.
        mModel.getHistoryGoodsList(token, sign, page, size, version)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<ProductDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<ProductDetailBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.responseList(response.getBody());
                        } else {
                            mRootView.failList();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.failList();
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(e);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取收藏的商品列表
     */
    public void getFavoriteGoodsList(String token, String sign, int page, int size, int version) {
        // Favorites query, handled exactly like the other list queries. page and size are passed
        // to the model unchanged, so any paging limits come from the model or the server.
        mModel.getFavoriteGoodsList(token, sign, page, size, version)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<ProductDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<ProductDetailBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.responseList(response.getBody());
                        } else {
                            mRootView.failList();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.failList();
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(e);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取关键词搜索返回可比较的商品列表
     */
    public void getCompareSearchList(String token, String sign, String keyArr, int page, int size, int version) {
        // Adds keyArr to the list request and passes it to the model as given. An empty or null
        // keyArr is not checked here.
        mModel.getCompareSearchList(token, sign, keyArr, page, size, version)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<ProductDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<ProductDetailBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.responseList(response.getBody());
                        } else {
                            mRootView.failList();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.failList();
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(e);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 比较选中的商品
     */
    public void compareProduct(CompareProductCommitBean req) {
        // Unlike the list queries, this request shows a loading indicator: showLoading runs when
        // the subscription starts and hideLoading when it ends. Results go to the
        // responseCompare/failCompare pair.
        mModel.compareProduct(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) placed after
                    // it, while the request itself still runs on io.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs once whether the stream completes, errors, or is cut off by
                    // the lifecycle binding further down, so the indicator is hidden on every
                    // path.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CompareProductResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CompareProductResultBean> response) {
                        // A non-success reply calls failCompare before showing the server's
                        // message. This mirrors the error path, so the view gets one failure
                        // callback either way.
                        if (response.isSuccess()) {
                            mRootView.responseCompare(response.getBody());
                        } else {
                            mRootView.failCompare();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The compare failure callback fires before the message lookup, so it is
                        // reached even if ErrorHandler.handle throws.
                        mRootView.failCompare();
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(e);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取品类代码
     */
    public void getCompareCategory() {
        // Takes no token or sign, unlike the other requests, and its body is a plain List rather
        // than a paged wrapper. It uses the loading indicator like compareProduct.
        mModel.getCompareCategory()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CompareCategoryResultBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CompareCategoryResultBean>> response) {
                        // Only the response's success flag is checked, so an empty category list
                        // still goes to responseCategory.
                        if (response.isSuccess()) {
                            mRootView.responseCategory(response.getBody());
                        } else {
                            mRootView.failCategory();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As in the other requests, failCategory comes before the message lookup,
                        // so a failing ErrorHandler.handle cannot skip it.
                        mRootView.failCategory();
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(e);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }
}
