/*
 * Runs the merchant home screen's server requests and passes each result to the view. Each public
 * method asks the model for one request, subscribes to it on the io scheduler, delivers on the
 * Android main thread and ties the subscription to the view's lifecycle. Results go to an
 * ErrorHandleSubscriber built on the injected errorHandler, which calls the matching view method.
 * A response whose isSuccess() is false still arrives through onNext and is shown as its message
 * instead of passed on, except in geCheckUpdate, where it is dropped. Because every subscriber is
 * built from errorHandler, that field has to be injected before any request method runs.
 */
package com.quatatra.etamine.merchant.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.bean.TipSupplierResult;
import com.quatatra.etamine.merchant.contract.MerchantHomeContract;
import com.quatatra.etamine.mvp.model.bean.AllTypeCommitBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.mvp.model.bean.MixActivityResultBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class HomeMerchantPresenter extends BasePresenter<MerchantHomeContract.Model, MerchantHomeContract.View> {
    /**
     * Shared by every request's subscriber. It is set by field injection after the constructor
     * returns, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;

    /**
     * BasePresenter keeps the model and view as mModel and mRootView, which every request method
     * below reads.
     */
    @Inject
    public HomeMerchantPresenter(MerchantHomeContract.Model model, MerchantHomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 首页推荐采购需求
     */
    public void getMerChantList(int commodityId, int pageSize) {
        // Passes commodityId and pageSize straight to the model and shows no loading indicator,
        // since its doOnSubscribe and doFinally steps do nothing.
        mModel.getMerChantList(commodityId, pageSize).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<HomeRecommendBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<YSBaseListResponse<HomeRecommendBean>> response) {
                        // isSuccess() chooses the path. For example, a response with isSuccess()
                        // false and a msg set calls showMessage(msg), and RecommendList is not
                        // called.
                        if (response.isSuccess()) {
                            mRootView.RecommendList(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // Only hands the throwable to the shared RxErrorHandler. On a transport error
                    // RecommendList is not called and no failure callback reaches the view.
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Shows a loading indicator around the update check. The first subscribeOn, nearest the
     * source, decides that the request subscribes on io. The second subscribeOn only moves the
     * doOnSubscribe step onto the main thread, so showLoading touches the view on the right
     * thread. doFinally hides the indicator after success, error or disposal.
     */
    public void geCheckUpdate(CheckUpdateBean checkUpdateBean) {
        mModel.geCheckUpdate(checkUpdateBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CheckUpdateResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<CheckUpdateResult> response) {
                        // Unlike the other requests, a non-success response is dropped without a
                        // message, and errors reach only the injected handler. The view receives
                        // getResult(), not getBody().
                        if (response.isSuccess()) {
                            mRootView.response(response.getResult());
                        }
                    }
                });
    }

    //判断是否参加满意度调查
    public void hasSatisfactionSurvey() {
        // Passes the Boolean body to responseSurvey without a loading indicator. A non-success
        // response shows its message.
        mModel.hasSatisfactionSurvey().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<Boolean> response) {
                        if (response.isSuccess()) {
                            mRootView.responseSurvey(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // The order is: the shared handler runs first, then onFail tells the view
                        // the check failed, then a user-facing message is taken from the
                        // throwable.
                        super.onError(t);
                        mRootView.onFail();
                        try {
                            // ErrorHandler.handle may return null, and then no message is shown.
                            // Any exception it throws is caught and printed here, so it does not
                            // propagate out of onError.
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Submits the survey under a loading indicator. Success passes the returned
     * SatisfactionSurveyBean to response. A non-success response and a transport error both call
     * onFail, so the view hears of a failure whichever way it happens.
     */
    public void saveSatisfactionSurvey(SatisfactionSurveyBean surveyBean) {
        mModel.saveSatisfactionSurvey(surveyBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SatisfactionSurveyBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<SatisfactionSurveyBean> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            // onFail comes before showMessage. In onError below, onFail is the
                            // only view call after the shared handler.
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }


    /**
     * Fetches the GoodsAllTypeResult list for allTypeCommitBean under a loading indicator and
     * hands the list body to responseAllType.
     */
    public void getGoodsAllTypes(AllTypeCommitBean allTypeCommitBean) {
        mModel.getGoodsAllTypes(allTypeCommitBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GoodsAllTypeResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<GoodsAllTypeResult>> response) {
                        if (response.isSuccess()) {
                            mRootView.responseAllType(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // After the shared handler runs, the message from ErrorHandler.handle is
                        // shown if it returns one. No separate failure callback reaches the view,
                        // so responseAllType is simply not called.
                        super.onError(t);
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Loads the MixActivityResultBean with the loading indicator shown. It handles success,
     * non-success and error the same way getGoodsAllTypes does.
     */
    public void getMixActivity() {
        mModel.getMixActivity().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MixActivityResultBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<MixActivityResultBean> response) {
                        if (response.isSuccess()) {
                            mRootView.responseMixActivity(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        // Same order as the other error paths: the shared handler first, then the
                        // optional message. A throwable that ErrorHandler.handle cannot turn into
                        // a result shows nothing.
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Requests the TipSupplierResult for subscribeId without a loading indicator. The body goes to
     * responseTip, and errors end in the handled message as in getMixActivity.
     */
    public void getTipSupplier(String subscribeId) {
        mModel.getTipSupplier(subscribeId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TipSupplierResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<TipSupplierResult> response) {
                        if (response.isSuccess()) {
                            mRootView.responseTip(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Loads MyQuoteManageResult entries for the query in myQuoteManageBean without a loading
     * indicator and passes the list wrapper to OnResultList.
     */
    public void getSupplierRFQList(MyQuoteManageBean myQuoteManageBean) {
        mModel.getSupplierRFQList(myQuoteManageBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<MyQuoteManageResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<YSBaseListResponse<MyQuoteManageResult>> response) {
                        if (response.isSuccess()) {
                            mRootView.OnResultList(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // Errors here reach only the shared handler. OnResultList is not called
                        // and no message is shown.
                        super.onError(t);

                    }
                });
    }
}
