/*
 * Loads dictionary category data for the splash screen with one request. The request runs on the
 * io scheduler, while the progress indicator is shown and hidden on the main thread, and the
 * subscription is bound to the view's lifecycle. A successful response's result is handed to the
 * view; a server-reported failure only shows its message.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.SplashContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 启动页  presenter
 */
@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    /**
     * Passed to the ErrorHandleSubscriber; with no onError override here, request failures go only
     * to this global handler and the view gets no callback.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取字典分类数据
     *
     * @param dccbn
     */
    public void getDictCategoryCode(DictCategoryCodeBeanNew dccbn) {
        // The later subscribeOn puts the showLoading call on the main thread, and doFinally hides
        // the indicator whether the request succeeds, fails or is disposed.
        mModel.getDictCategoryCode(dccbn)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DictCategoryCodeResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DictCategoryCodeResult> dictCategoryCodeResultBaseResponse) {
                        if (dictCategoryCodeResultBaseResponse.isSuccess()) {
                            // Reads getResult, where the other presenters read getBody.
                            mRootView.response(dictCategoryCodeResultBaseResponse.getResult());
                        } else {
                            mRootView.showMessage(dictCategoryCodeResultBaseResponse.getMsg());//展示错误信息
                        }
                    }
                });
    }
}
