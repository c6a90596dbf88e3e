/*
 * Loads a product list and saves a shopping-car entry for one screen, passing each outcome to the
 * view. Each public method gets an RxJava stream from the model, runs the request on the IO
 * scheduler, and delivers results on the Android main thread. A response whose isSuccess() is
 * false is reported to the view with the server message. A thrown error goes first to the injected
 * RxErrorHandler and is then mapped to a message by ErrorHandler.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.CommentSucceedContract;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CommentSucceedPresenter extends BasePresenter<CommentSucceedContract.Model, CommentSucceedContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor. Both subscribers below are built with it, so it must be set before either
     * method runs.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public CommentSucceedPresenter(CommentSucceedContract.Model model, CommentSucceedContract.View rootView) {
        super(model, rootView);
    }


    public void getGoodsList(ProductListCommitBean dto) {
        // The model request subscribes on Schedulers.io(). The later subscribeOn(mainThread) only
        // sets where the empty doOnSubscribe runs, and observeOn moves onNext and onError to the
        // main thread for the view calls. bindToLifecycle stops delivery once the view's lifecycle
        // ends.
        mModel.getGoodsList(dto)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<ProductDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<ProductDetailBean>> response) {
                        // A delivered response can still be a failure. Only this branch passes the
                        // body on; the other branch sends onFail and the server message.
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Lets RxErrorHandler see the throwable first. onFail comes before the
                        // message lookup, so the view hears of the failure even if that lookup
                        // throws.
                        super.onError(t);
                        mRootView.onFail();
                        // A null ErrorResult shows no message. An exception thrown while mapping
                        // is printed and swallowed, so it never escapes onError.
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null){
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getShoppingCarSave(ShoppingCarSaveBean dto) {

        mModel.getShoppingCarSave(dto)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) below it.
                    // doFinally hides the indicator on success, error or disposal alike.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShoppingCarSaveResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShoppingCarSaveResult> response) {
                        if (response.isSuccess()) {
                            mRootView.responseShoppingCarList(response.getBody());
                        } else {
                            // Here a failed response only shows the message. No onFail is sent,
                            // either here or in onError below.
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null){
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
