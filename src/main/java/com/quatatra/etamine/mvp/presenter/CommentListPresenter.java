/*
 * Submits an order comment through the injected model and tells the view when the server accepts
 * it. The request runs on io with the loading indicator shown at subscribe and hidden when the
 * stream ends. Results are handled on the main thread, and the subscription is bound to the view's
 * lifecycle.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.CommentListContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.OrderCommentBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CommentListPresenter extends BasePresenter<CommentListContract.Model, CommentListContract.View> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public CommentListPresenter(CommentListContract.Model model, CommentListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Success calls the view's response with no data. An unsuccessful reply only shows its
     * message, and a transport error only goes to the RxErrorHandler, so the view gets no failure
     * callback in either case.
     */
    public void getSaveComment(OrderCommentBean orderCommentBean) {
        // The first subscribeOn runs the model call on io; the second only moves doOnSubscribe,
        // and so showLoading, to the main thread.
        mModel.getSaveComment(orderCommentBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse YSBaseListResponseBaseResponse) {
                        if (YSBaseListResponseBaseResponse.isSuccess()) {
                            mRootView.response();
                        } else {
                            mRootView.showMessage(YSBaseListResponseBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
