/*
 * Drives a paged moment list and the like, favorite and matching cancel actions through the
 * injected model, reporting each result to the view. Every request uses the same chain: the model
 * call on io, showLoading on the main thread at subscribe, results observed on the main thread,
 * hideLoading when the stream ends, and disposal with the view's lifecycle. Replies flagged
 * unsuccessful show their message. Transport errors go to the RxErrorHandler, and for the four
 * actions they also go through ErrorHandler to a view message. Only the list request reports
 * failure through onFail.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.CirclesListContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CirclesBean;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 微圈列表
 */
@FragmentScope
public class CirclesListPresenter extends BasePresenter<CirclesListContract.Model, CirclesListContract.View> {
    /**
     * The factory fills this field right after construction, before the presenter is handed out;
     * every ErrorHandleSubscriber below is built with it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public CirclesListPresenter(CirclesListContract.Model model, CirclesListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests one page of moments of the given type, passing pageIndex and pageSize to the model
     * unchanged. The presenter keeps no paging state, so working out the next index is left to the
     * caller, and two quick calls each reach the view in the order their responses arrive.
     */
    public void getMomentList(String type,int pageIndex, int pageSize) {
        // As in every request here, the first subscribeOn sends the model call to io and the
        // second only moves doOnSubscribe, and so showLoading, to the main thread.
        mModel.getMomentList(type,pageIndex,pageSize).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<CirclesListResult>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<CirclesListResult>> YSBaseListResponseBaseResponse) {
                        // An unsuccessful page shows the server message and then calls onFail, so
                        // the view learns of the failure even though no body is passed.
                        if (YSBaseListResponseBaseResponse.isSuccess()) {
                            mRootView.response(YSBaseListResponseBaseResponse.getBody());
                        } else {
                            mRootView.showMessage(YSBaseListResponseBaseResponse.getMsg());
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A transport error reaches the RxErrorHandler through super.onError and
                        // then calls onFail. Unlike the action methods below, no message is read
                        // from t here.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }

    /**
     * Records a like for the item the bean describes. Success calls responseLike with no data, so
     * any change to the shown item is left to the view.
     */
    public void getSaveLike(CirclesBean bean) {
        mModel.getSaveLike(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    // Uses a raw BaseResponse because only isSuccess and getMsg are read; no body
                    // goes to the view.
                    @Override
                    public void onNext(BaseResponse YSBaseListResponseBaseResponse) {
                        // An unsuccessful reply only shows its message and no failure callback
                        // reaches the view, unlike getMomentList.
                        if (YSBaseListResponseBaseResponse.isSuccess()) {
                            mRootView.responseLike();
                        } else {
                            mRootView.showMessage(YSBaseListResponseBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // ErrorHandler.handle maps t to an ErrorResult for display. A null result
                        // shows nothing, and an exception from handle is caught and printed so it
                        // never escapes onError.
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult!=null){
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as getSaveLike but for a favorite: success calls responseFavorite, and failures
     * only produce messages.
     */
    public void getSaveFavorite(CirclesBean bean) {
        mModel.getSaveFavorite(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse YSBaseListResponseBaseResponse) {
                        if (YSBaseListResponseBaseResponse.isSuccess()) {
                            mRootView.responseFavorite();
                        } else {
                            mRootView.showMessage(YSBaseListResponseBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult!=null){
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Cancels a like by ableId alone rather than by a bean; the id goes to the model as given.
     */
    public void getSaveCancelLike(String ableId) {
        mModel.getSaveCancelLike(ableId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse YSBaseListResponseBaseResponse) {
                        if (YSBaseListResponseBaseResponse.isSuccess()) {
                            mRootView.responseCancelLike();
                        } else {
                            mRootView.showMessage(YSBaseListResponseBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult!=null){
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Cancels a favorite by ableId; success calls responseCancelFavorite, and failures behave as
     * in the other actions.
     */
    public void getSaveCancelFavorite(String ableId) {
        mModel.getSaveCancelFavorite(ableId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse YSBaseListResponseBaseResponse) {
                        if (YSBaseListResponseBaseResponse.isSuccess()) {
                            mRootView.responseCancelFavorite();
                        } else {
                            mRootView.showMessage(YSBaseListResponseBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            // As in the other actions, a null ErrorResult shows nothing and
                            // exceptions from the mapping are swallowed after printing.
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult!=null){
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
