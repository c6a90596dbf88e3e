/*
 * Presents the market screen's data: each public method asks the model for an RxJava stream, runs
 * the request on an I/O thread and hands the reply to the view on the Android main thread. A reply
 * whose success flag is false mostly ends in onFail plus the server message instead of the data
 * callback. Stream errors go to the injected RxErrorHandler through ErrorHandleSubscriber unless a
 * method overrides onError, and every stream is tied to the view's lifecycle.
 */
package com.quatatra.etamine.market.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.market.bean.MarketTitleBean;
import com.quatatra.etamine.market.contract.MarketActivityContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MarketActivityPresenter extends BasePresenter<MarketActivityContract.Model, MarketActivityContract.View> {
    /**
     * Set by field injection after the constructor has run, so it is null inside the constructor;
     * it is package-private so the members injector can assign it directly.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public MarketActivityPresenter(MarketActivityContract.Model model, MarketActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 行情模块获取标题列表
     */
    public void getMarketTitleList() {
        // Subscription travels upward, so the subscribeOn(mainThread) below doOnSubscribe makes
        // showLoading run on the main thread, while the subscribeOn(io) above it runs the model
        // call on an I/O thread.
        mModel.getMarketTitleList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal by the lifecycle binding,
                    // so the indicator is hidden on every exit path.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MarketTitleBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MarketTitleBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onMarketTitleListResponse(baseResponse.getBody());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(baseResponse.getMsg());
                        }

                    }
                });
    }

    /**
     * Loads dictionary category codes without a loading indicator; success passes getResult()
     * rather than getBody(), and a failed flag only shows the message, with no onFail.
     */
    public void getDictCategoryCode(DictCategoryCodeBeanNew dictCategoryCodeBean) {
        mModel.getDictCategoryCode(dictCategoryCodeBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DictCategoryCodeResult>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<DictCategoryCodeResult> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.response(listBaseResponse.getResult());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the error handler sees the error; the view gets no failure callback
                        // from this request.
                        super.onError(e);

                    }
                });
    }
    /**
     * Saves three emotion values for the user, with the loading indicator shown while the request
     * runs.
     */
    public void getSaveEmotion(String userId, String even1, String even2, String even3){
        mModel.getSaveEmotion(userId,even1,even2,even3)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Runs for any reply that arrives, since no success flag is checked here.
                        mRootView.responseEmotion();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so RxErrorHandler never sees this error;
                        // the view shows the throwable's localized message instead.
                        mRootView.showMessage(t.getLocalizedMessage());

                    }
                });
    }

    public void getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        mModel.getCustomerCenterInfo(loginRequestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LibUserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LibUserInfoBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.CustomerCenterInfo(baseResponse.getBody());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The handler sees the error first, then onFail gives the view the same
                        // signal a failed flag gives.
                        super.onError(e);
                        mRootView.onFail();
                    }
                });
    }
}
