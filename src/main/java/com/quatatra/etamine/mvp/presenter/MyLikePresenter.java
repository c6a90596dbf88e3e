/*
 * Loads and changes a user's liked items: a page of liked circles, a liked-goods list and filter
 * drop-down entries, plus cancel-favorite and delete-favorite actions. Each method runs the model
 * request on an io thread, delivers results on the main thread and binds the subscription to the
 * view's lifecycle. Four of the five methods show the view's loading indicator on subscribe and
 * hide it when the stream ends; the goods list loads without it. Four also call a dedicated fail
 * callback on failure, while cancelling a favorite only shows a message.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.MyLikeContract;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.DeleteLikeRequestBean;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MyLikePresenter extends BasePresenter<MyLikeContract.Model, MyLikeContract.View> {

    /**
     * Passed to each ErrorHandleSubscriber; calling super.onError in a subscriber forwards the
     * throwable to this handler.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public MyLikePresenter(MyLikeContract.Model model, MyLikeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * get My Like Circle list
     *
     * @param currentPage
     * @param pageSize
     */
    public void getMyLikeCircleList(int currentPage, int pageSize) {
        // doOnSubscribe sits between the two subscribeOn calls, so showLoading runs on the main
        // thread while the request itself runs on io. doFinally hides the indicator after
        // completion, after an error, or when the lifecycle binding disposes the stream.
        mModel.getMyLikeCircleList(currentPage, pageSize).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<CirclesListResult>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<CirclesListResult>> circlesListBody) {
                        if (circlesListBody.isSuccess()) {
                            mRootView.response(circlesListBody.getBody());
                        } else {
                            mRootView.showMessage(circlesListBody.getMsg());
                            mRootView.onFail();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Stream errors for the circle list reach only the RxErrorHandler and
                        // onFail. No message is shown here, unlike the goods-list path.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }

    /**
     * get MyLikeGoodsList
     *
     * @param productListCommitBean
     */
    public void getMyLikeGoodsList(ProductListCommitBean productListCommitBean) {
        // The doOnSubscribe and doFinally hooks are empty, so this request shows no loading
        // indicator.
        mModel.getMyLikeGoodsList(productListCommitBean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<ProductDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<ProductDetailBean>> baseListResponseBaseResponse) {
                        if (baseListResponseBaseResponse.isSuccess()) {
                            // The whole BaseListResponse body goes to responseList, not just its
                            // inner list.
                            mRootView.responseList(baseListResponseBaseResponse.getBody());
                        } else {
                            mRootView.failList();
                            mRootView.showMessage(baseListResponseBaseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.failList();
                        // The exception is caught and printed so that a failure while mapping or
                        // showing the error cannot escape onError. failList has already run by
                        // this point.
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
     * Sends favoriteID to the model and calls responseCancelLike on success. There is no
     * cancel-specific fail callback, so on failure the view only sees a message.
     */
    public void getSaveCancelFavorite(String favoriteID) {
        mModel.getSaveCancelFavorite(favoriteID).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse saveCancelFavoriteBaseResponse) {
                        if (saveCancelFavoriteBaseResponse.isSuccess()) {
                            mRootView.responseCancelLike();
                        } else {
                            mRootView.showMessage(saveCancelFavoriteBaseResponse.getMsg());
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
     * Passes type, num and name to the model unchanged; on success only the list inside the body
     * reaches responseFilter.
     */
    public void getFilterDropList(String type, int num, String name) {
        mModel.getFilterDropList(type, num, name).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<FilterDropItemBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<FilterDropItemBean>> baseListResponseBaseResponse) {
                        if(baseListResponseBaseResponse.isSuccess()){
                            // The view receives the result of getList on the body rather than the
                            // wrapper response.
                            mRootView.responseFilter(baseListResponseBaseResponse.getBody().getList());
                        }else{
                            mRootView.onFailFilter();
                            mRootView.showMessage(baseListResponseBaseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // As with the circle list, a stream error calls onFailFilter without
                        // showing a message here.
                        super.onError(t);
                        mRootView.onFailFilter();

                    }
                });

    }

    /**
     * Deletes the favorites described by the request bean. It calls responseDeleteFavorite on
     * success, and failDeleteFavorite plus a message on a failed response or a stream error.
     */
    public void deleteFavorite(DeleteLikeRequestBean deleteLikeRequestBean) {
        mModel.deleteFavorite(deleteLikeRequestBean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.responseDeleteFavorite();
                        } else {
                            mRootView.failDeleteFavorite();
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // failDeleteFavorite runs before the error is mapped, so the view learns
                        // of the failure even if ErrorHandler.handle throws.
                        mRootView.failDeleteFavorite();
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
