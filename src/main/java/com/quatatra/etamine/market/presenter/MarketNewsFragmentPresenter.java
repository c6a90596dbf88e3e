/*
 * Loads the news-flash list and the news channels through the model and hands each result to the
 * view on the main thread. Both requests are subscribed on an io thread, are tied to the view's
 * lifecycle and send transport errors to the injected error handler. getNewsFlashList can show a
 * loading indicator and calls onFail on any failure. getNewsChannel shows no indicator and tells
 * the view only about unsuccessful responses, through onFaiNewsChannel. The error handler is
 * field-injected after construction and must be set before either request starts.
 */
package com.quatatra.etamine.market.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.market.contract.MarketNewsFragmentContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.NewsFlashBean;
import com.quatatra.etamine.mvp.model.bean.NewsFlashChannelBean;
import com.quatatra.etamine.mvp.model.bean.NewsFlashRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MarketNewsFragmentPresenter extends BasePresenter<MarketNewsFragmentContract.Model, MarketNewsFragmentContract.View> {
    /**
     * Null until the members injector assigns it; both subscribers below are built with it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public MarketNewsFragmentPresenter(MarketNewsFragmentContract.Model model, MarketNewsFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * p_isLoad controls only the loading indicator: with false the request still runs and results
     * still reach the view, but showLoading and hideLoading are never called.
     */
    public void getNewsFlashList(final NewsFlashRequestBean p_requestBean, final boolean p_isLoad) {
        mModel.getNewsFlashList(p_requestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (p_isLoad)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Guarded by the same flag as showLoading so the two always pair; runs after
                    // success, error or disposal.
                    if (p_isLoad)
                        mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<NewsFlashBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<NewsFlashBean>> response) {
                        // A delivered but unsuccessful response goes to onFail with the server
                        // message; transport errors go to errorHandler, then onFail.
                        if (response.isSuccess())
                            mRootView.onNewsListResponse(response.getBody());
                        else {
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // errorHandler deals with the error before the view is moved to its failed
                        // state.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }

    /**
     * Fetches the channels with no loading indicator; because onError is not overridden here, a
     * transport error goes only to errorHandler and the view receives no onFaiNewsChannel for it.
     */
    public void getNewsChannel() {
        mModel.getNewsChannel()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsFlashChannelBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsFlashChannelBean>> response) {
                        if (response.isSuccess())
                            mRootView.onNewsChannelResponse(response.getBody());
                        else {
                            mRootView.onFaiNewsChannel();
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
