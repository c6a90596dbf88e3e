/*
 * Each public method takes an Observable from the model and runs it through request. request
 * subscribes on the io scheduler, can wrap the call in showLoading and hideLoading, delivers on
 * the main thread and stops when the view's lifecycle ends. requestBody adds the BaseResponse
 * check on top: on success it unwraps getBody, otherwise it shows the server message. Three calls
 * bypass requestBody: getEmotionInfo, whose answer is not wrapped, and the two save calls, whose
 * views need no body. Errors go through the injected RxErrorHandler before the fail callback.
 */
package com.quatatra.etamine.home.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.home.bean.MarketEmotionBean;
import com.quatatra.etamine.home.contract.HomeFragmentContract;
import com.quatatra.etamine.mvp.model.bean.AllTypeCommitBean;
import com.quatatra.etamine.mvp.model.bean.AverageResult;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.CustomerInfoBean;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvp.model.bean.HomeLiveBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchRequestBean;
import com.quatatra.etamine.mvp.model.bean.ImGroupsBean;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.MixActivityResultBean;
import com.quatatra.etamine.mvp.model.bean.RefreshAccessTokenBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagResultBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Requests of the home page (and of the interest screen, which saves the customer's choice); each
 * success hands the body to its view callback, a failure goes to the matching fail callback.
 */
@FragmentScope
public class HomeFragmentPresenter extends BasePresenter<HomeFragmentContract.Model, HomeFragmentContract.View> {
    /**
     * Field-injected after the constructor runs. It must be set before the first request, because
     * every ErrorHandleSubscriber is built from it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public HomeFragmentPresenter(HomeFragmentContract.Model model, HomeFragmentContract.View rootView) {
        super(model, rootView);
    }

    /** Subscribes on io, delivers on the main thread while the view lives. */
    private <T> void request(Observable<T> observable, boolean loading, Consumer<T> onNext, Runnable onFail) {
        // The first subscribeOn puts the upstream work on io. The later subscribeOn(mainThread)
        // only governs the doOnSubscribe above it, so showLoading runs on the main thread.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (loading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on disposal, so the indicator is
                    // hidden even when the lifecycle binding cancels the request.
                    if (loading) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(errorHandler) {
                    @Override
                    public void onNext(T t) {
                        try {
                            // A view callback that throws is routed into onError, so the error
                            // handler reports it and onFail still runs, instead of the exception
                            // escaping onNext.
                            onNext.accept(t);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super reports the error through RxErrorHandler first. onFail is
                        // optional, and several callers pass null.
                        super.onError(t);
                        if (onFail != null) {
                            onFail.run();
                        }
                    }
                });
    }

    /** Body on success; otherwise the server's message and the fail callback. */
    private <T> void requestBody(Observable<BaseResponse<T>> observable, Consumer<T> onBody, Runnable onFail) {
        // Loading is never shown for these calls; only getSaveCustomerInfo passes true to request.
        request(observable, false, response -> {
            if (response.isSuccess()) {
                onBody.accept(response.getBody());
            } else {
                // A rejected answer calls onFail here, not onError, so the error handler stays
                // silent and the text comes from the server. If onBody itself throws, request
                // sends that to onError and onFail runs as well.
                mRootView.showMessage(response.getMsg());
                if (onFail != null) {
                    onFail.run();
                }
            }
        }, onFail);
    }

    public void getShoppingCarCount() {
        // No fail callback. A rejected answer only shows the server message, and a transport error
        // only gets the error handler's report.
        requestBody(mModel.getShoppingCarCount(), (ShoppingCarSaveResult body) -> mRootView.responseShoppingCarCount(body), null);
    }

    public void geCheckUpdate(CheckUpdateBean bean) {
        requestBody(mModel.geCheckUpdate(bean), (CheckUpdateResult body) -> mRootView.response(body), null);
    }

    public void refreshAccessToken(RefreshAccessTokenBean bean) {
        // A failed refresh, whether rejected by the server or a transport error, reaches
        // onFailRefreshToken.
        requestBody(mModel.refreshAccessToken(bean), (PwdTokenBean body) -> mRootView.response(body), mRootView::onFailRefreshToken);
    }

    public void getCustomerCenterInfo(LoginRequestBean bean) {
        requestBody(mModel.getCustomerCenterInfo(bean), (LibUserInfoBean body) -> mRootView.CustomerCenterInfo(body), mRootView::onFail);
    }

    public void getLiveList() {
        requestBody(mModel.getLiveList(), (List<HomeLiveBean> body) -> mRootView.responseLive(body), null);
    }

    public void getAverageList() {
        requestBody(mModel.getAverageList(), (List<AverageResult> body) -> mRootView.responseAverageList(body), null);
    }

    public void getGoodsAllTypes(AllTypeCommitBean bean) {
        requestBody(mModel.getGoodsAllTypes(bean), (List<GoodsAllTypeResult> body) -> mRootView.responseAllType(body), null);
    }

    public void getMixActivity() {
        requestBody(mModel.getMixActivity(), (MixActivityResultBean body) -> mRootView.responseMixActivity(body), null);
    }

    public void getHotSearchList(HotSearchRequestBean bean) {
        // Server rejection and transport errors both end in getHotSearchListFail.
        requestBody(mModel.getHotSearchList(bean), (HotSearchListBean body) -> mRootView.getHotSearchList(body), mRootView::getHotSearchListFail);
    }

    public void saveSatisfactionSurvey(SatisfactionSurveyBean bean) {
        requestBody(mModel.saveSatisfactionSurvey(bean), (SatisfactionSurveyBean body) -> mRootView.response(body), null);
    }

    public void hasSatisfactionSurvey() {
        requestBody(mModel.hasSatisfactionSurvey(), (Boolean body) -> mRootView.responseSurvey(body), null);
    }

    public void getRecommendList(int pageNum, int pageSize) {
        // pageNum and pageSize are passed to the model unchanged. The whole paged wrapper goes to
        // RecommendList, not just its items.
        requestBody(mModel.getRecommendList(pageNum, pageSize), (YSBaseListResponse<HomeRecommendBean> body) -> mRootView.RecommendList(body), mRootView::onFail);
    }

    /** Market mood of today; the endpoint answers with the bean itself. */
    public void getEmotionInfo() {
        // Calls request directly because the bean is not wrapped in BaseResponse. There is no
        // isSuccess check, so only errors reach onMarketFail.
        request(mModel.getMarketEmotion(), false, (MarketEmotionBean bean) -> mRootView.MarketEmotions(bean), mRootView::onMarketFail);
    }

    public void getImGroups() {
        requestBody(mModel.getImGroups(), (List<ImGroupsBean> body) -> mRootView.responseGroups(body), null);
    }

    public void getHelpVoiceList(HelpVoiceBean bean) {
        requestBody(mModel.getHelpVoiceList(bean), (HelpVoiceResult body) -> mRootView.helpVoiceList(body), null);
    }

    public void registerGetTags() {
        requestBody(mModel.registerGetTags(), (List<RegisterTagResultBean> body) -> mRootView.responseGetTag(body), mRootView::onFailGetTag);
    }

    public void registerSaveTags(RegisterTagRequestBean bean) {
        // Handled inline instead of through requestBody because success needs no body, only
        // responseSaveTag.
        request(mModel.registerSaveTags(bean), false, response -> {
            if (response.isSuccess()) {
                mRootView.responseSaveTag();
            } else {
                mRootView.showMessage(response.getMsg());
                // onFailSaveTag runs both for a rejected answer and for an error, so the view has
                // a single fail path.
                mRootView.onFailSaveTag();
            }
        }, mRootView::onFailSaveTag);
    }

    public void getSaveCustomerInfo(CustomerInfoBean bean) {
        // The only call that shows the loading indicator; doFinally hides it whatever the outcome.
        request(mModel.getSaveCustomerInfo(bean), true, response -> {
            if (response.isSuccess()) {
                mRootView.response();
            } else {
                mRootView.showMessage(response.getMsg());
                mRootView.onFail();
            }
        }, mRootView::onFail);
    }
}
