/*
 * Fetches banner lists for four placements (main banner, ad banner, pop-up ad and floating ad) and
 * routes each result to its own pair of view callbacks. All four use the same model call,
 * getBannerList(type), and pass the caller's type through unchanged. Each request runs on an I/O
 * thread, delivers on the main thread and is bound to the view's lifecycle. A response whose
 * isSuccess() is true hands its body to the view. A false flag or a stream error calls that
 * placement's failure callback instead. The methods share only the injected model, view and error
 * handler, so they can run in any order or at the same time.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.BannerContract;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BannerPresenter extends BasePresenter<BannerContract.Model, BannerContract.View> {
    /**
     * Set by field injection after the constructor has run. It must be present before any request
     * method is called, because every subscriber is built with it and hands stream errors to it.
     */
    @Inject
    RxErrorHandler errorHandler;

    /**
     * Dagger supplies the model and view. The superclass keeps them, and the methods below read
     * them as mModel and mRootView.
     */
    @Inject
    public BannerPresenter(BannerContract.Model model, BannerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 完整的请求网络，处理生命周期
     */
    public void getBannerList(String type) {
        // The first subscribeOn keeps the model request on an I/O thread. The later
        // subscribeOn(mainThread) only decides where the doOnSubscribe hook runs. observeOn brings
        // results back to the main thread so the view callbacks may touch UI. Binding to
        // mRootView's lifecycle ends the subscription when the view goes away, after which no
        // callback below fires.
        mModel.getBannerList(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BannerListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BannerListBean>> releaseBeanBaseResponse) {
                        // For example, a response with isSuccess() true passes its body list to
                        // responseBanner. One with isSuccess() false passes nothing and calls
                        // onBannerFail, just as a network error does.
                        if (releaseBeanBaseResponse.isSuccess()) {
                            mRootView.responseBanner(releaseBeanBaseResponse.getBody());
                        } else {
                            mRootView.onBannerFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError first hands the throwable to the injected RxErrorHandler.
                        // The view's failure callback then runs as well, so a thrown error and an
                        // unsuccessful response end the same way for the view.
                        super.onError(t);
                        mRootView.onBannerFail();
                    }
                });
    }

    /**
     * 获取广告图
     */
    public void getAdBannerList(String type) {
        // Same pipeline as getBannerList, differing only in the view callbacks: results go to
        // responseAdBanner and failures to onAdBannerFail.
        mModel.getBannerList(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BannerListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BannerListBean>> releaseBeanBaseResponse) {
                        if (releaseBeanBaseResponse.isSuccess()) {
                            mRootView.responseAdBanner(releaseBeanBaseResponse.getBody());
                        } else {
                            mRootView.onAdBannerFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error goes to RxErrorHandler first, then the ad placement's failure
                        // callback runs.
                        super.onError(t);
                        mRootView.onAdBannerFail();
                    }
                });
    }

    /**
     * 获取弹窗广告图
     */
    public void getPopUpAdList(String type) {
        // Same pipeline again for the pop-up placement. The body goes to responsePopUpAdBanner,
        // and both kinds of failure go to onAdPopUpFail.
        mModel.getBannerList(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BannerListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BannerListBean>> releaseBeanBaseResponse) {
                        if (releaseBeanBaseResponse.isSuccess()) {
                            mRootView.responsePopUpAdBanner(releaseBeanBaseResponse.getBody());
                        } else {
                            mRootView.onAdPopUpFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onAdPopUpFail();
                    }
                });
    }

    /**
     * 获取悬浮广告图
     */
    public void getFloatAdList(String type) {
        // Same pipeline for the floating placement. The body goes to responseFloatAdBanner, and
        // both kinds of failure go to onAdFloatFail.
        mModel.getBannerList(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BannerListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BannerListBean>> releaseBeanBaseResponse) {
                        if (releaseBeanBaseResponse.isSuccess()) {
                            mRootView.responseFloatAdBanner(releaseBeanBaseResponse.getBody());
                        } else {
                            mRootView.onAdFloatFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler sees the error before the view's onAdFloatFail is called.
                        super.onError(t);
                        mRootView.onAdFloatFail();
                    }
                });
    }

}
