/*
 * Loads the market index list for a fragment: the model call runs on an I/O thread, the reply is
 * delivered on the main thread, and the stream is tied to the view's lifecycle.
 */
package com.quatatra.etamine.market.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.market.bean.MarketIndexBean;
import com.quatatra.etamine.market.contract.MarketIndexFragmentContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MarketIndexFragmentPresenter extends BasePresenter<MarketIndexFragmentContract.Model, MarketIndexFragmentContract.View> {
    /**
     * Must be injected before getMarketIndex runs, since the subscriber is built with it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public MarketIndexFragmentPresenter(MarketIndexFragmentContract.Model model, MarketIndexFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * No loading indicator is shown; cacheType goes to the model unchanged and is not checked
     * here.
     */
    public void getMarketIndex(int cacheType) {
        mModel.getMarketIndex(cacheType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MarketIndexBean>>>(errorHandler) {

                    // A failed flag gives onFail plus the server message; onError is not
                    // overridden, so a stream error goes only to RxErrorHandler and the view gets
                    // no onFail.
                    @Override
                    public void onNext(BaseResponse<List<MarketIndexBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.response(listBaseResponse.getBody());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }

                });
    }
}
