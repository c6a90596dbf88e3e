/*
 * Requests the master recommendation list through the model and passes the result to the view,
 * with a loading indicator shown for the life of the request. The model and view come in through
 * the constructor. The error handler is set by field injection afterwards, so it must be in place
 * before getMarketMasterRecommend runs. Outcomes reach the view on the main thread: a success goes
 * to onSuccess, and a failure goes to onFail, plus the server message when there is one.
 */
package com.quatatra.etamine.market.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.market.contract.MarketMasterContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MarketMasterActivityPresenter extends BasePresenter<MarketMasterContract.Model, MarketMasterContract.View> {
    /**
     * Package-private so the members injector in the same package can assign it; it stays null
     * until that happens.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public MarketMasterActivityPresenter(MarketMasterContract.Model model, MarketMasterContract.View rootView) {
        super(model, rootView);
    }

    public void getMarketMasterRecommend(MarketMasterRecommendRequestBean p_requestBean) {
        // The io subscribeOn, being nearest the source, decides where the model call runs, while
        // the later main-thread subscribeOn makes showLoading run on the main thread; doFinally
        // hides the indicator after success, error or disposal.
        mModel.getMarketMasterRecommendList(p_requestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<MarketMasterRecommendBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<MarketMasterRecommendBean>> response) {
                        if (response.isSuccess())
                            mRootView.onSuccess(response.getBody());
                        else {
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super hands the error to errorHandler first; only then is the view put
                        // into its failed state, with no server message since none arrived.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }
}
