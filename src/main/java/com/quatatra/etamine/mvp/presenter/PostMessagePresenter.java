/*
 * Sends a post message through the model's getSaveMoment request on the io scheduler and shows
 * loading on the main thread while the request is open. A successful response's body goes to the
 * view, and a rejected response shows its message. A thrown error is first handled by the injected
 * RxErrorHandler and then mapped by ErrorHandler into a message when one is available.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.PostMessageContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.PostMessageBean;
import com.quatatra.etamine.mvp.model.bean.PostMessageResultBean;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PostMessagePresenter extends BasePresenter<PostMessageContract.Model, PostMessageContract.View> {

    /**
     * Assigned by field injection once the constructor has run, so the constructor must not use
     * it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public PostMessagePresenter(PostMessageContract.Model model, PostMessageContract.View rootView) {
        super(model, rootView);
    }


    public void getSaveMoment(PostMessageBean postMessageBean) {

        mModel.getSaveMoment(postMessageBean).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PostMessageResultBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<PostMessageResultBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.response(baseResponse.getBody());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            // A failure while mapping is printed and swallowed, and a null mapping
                            // result shows nothing.
                            ErrorResult reason = ErrorHandler.handle(t);
                            if (reason != null)
                                mRootView.showMessage(reason.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
