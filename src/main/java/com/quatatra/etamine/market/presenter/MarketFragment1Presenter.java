/*
 * Presents market list data for a fragment through three requests: a paged market list, master
 * recommendations and content for one master. Each runs the model call on an I/O thread, delivers
 * on the main thread and is tied to the view's lifecycle. The list and master-content requests
 * both report to onMarketTitleListResponse and onFail, while recommendations use their own success
 * and failure callbacks. Stream errors reach the injected RxErrorHandler through super.onError
 * before the view's failure callback runs.
 */
package com.quatatra.etamine.market.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.market.bean.MarketBean;
import com.quatatra.etamine.market.contract.MarketFragment1Contract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MarketMasterIdRequestBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MarketFragment1Presenter extends BasePresenter<MarketFragment1Contract.Model, MarketFragment1Contract.View> {
    /**
     * Null until field injection after construction; every request passes it to its subscriber, so
     * it must be set before any call.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public MarketFragment1Presenter(MarketFragment1Contract.Model model, MarketFragment1Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches one page without a loading indicator; userId, typeCode, pageNum and pageSize go to
     * the model as given, with no range check here.
     */
    public void getMarketList(String userId, String typeCode, int pageNum, int pageSize) {
        mModel.getMarketList(userId, typeCode, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<MarketBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<MarketBean>> listBaseResponse) {
                        // A reply with a failed flag ends in onFail plus the server message, the
                        // same view callback a stream error reaches.
                        if (listBaseResponse.isSuccess()) {
                            mRootView.onMarketTitleListResponse(listBaseResponse.getBody());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to RxErrorHandler first, so the view's
                        // onFail runs after the handler.
                        super.onError(t);
                        mRootView.onFail();
                    }

                });
    }

    /*
    行情主理人推荐
     */
    public void getMarketMasterRecommend(MarketMasterRecommendRequestBean marketMasterRecommendRequestBean) {
        // Failures here go to onMarketMasterRecommendFail rather than onFail, so this request
        // never calls onFail.
        mModel.getMarketMasterRecommendList(marketMasterRecommendRequestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<MarketMasterRecommendBean>>>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onMarketMasterRecommendFail();
                    }

                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<MarketMasterRecommendBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.onMarketMasterRecommendListResponse(listBaseResponse.getBody());
                        } else {
                            mRootView.onMarketMasterRecommendFail();
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }

                });
    }

    /*
    行情根据主理人查内容
     */
    public void getMarketMasterIdData(MarketMasterIdRequestBean marketMasterIdRequestBean) {
        // The only request here that shows a loading indicator, hidden again by doFinally on
        // completion, error or disposal. Its body goes to onMarketTitleListResponse, the callback
        // getMarketList also uses, so the callback alone does not tell the view which request
        // answered.
        mModel.getMarketMasterIdData(marketMasterIdRequestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the subscribeOn(mainThread) below decides
                    // where subscription, and so this side effect, happens.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<MarketBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<MarketBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.onMarketTitleListResponse(listBaseResponse.getBody());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFail();
                    }

                });
    }
}
