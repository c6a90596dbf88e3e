/*
 * Sends one home-page visit report through the model and ignores the answer. The request runs on
 * the io scheduler and is observed on the Android main thread. It is bound to the view's
 * lifecycle, so it is disposed when that lifecycle ends.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.BuriedPointContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Reports the home page visit; the view gets no callback.
 */
@ActivityScope
public class BuriedPointPresenter extends BasePresenter<BuriedPointContract.Model, BuriedPointContract.View> {
    /**
     * Field-injected after construction. The ErrorHandleSubscriber below passes any upload failure
     * to this handler, so the view never sees an error.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public BuriedPointPresenter(BuriedPointContract.Model model, BuriedPointContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Each call starts a new request; repeated calls are not merged or deduplicated.
     */
    public void uploadBuriedPointHome() {
        mModel.uploadBuriedPointHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    // Success does nothing; only the error path is handled, and that goes through
                    // errorHandler.
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }
}
