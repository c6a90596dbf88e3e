/*
 * Drives the home recommendation tab, where each public method starts one model request and routes
 * its result to a view callback. Every chain has the same shape: the request runs on the io
 * scheduler, callbacks run on the main thread, the stream is bound to the view's lifecycle, and an
 * ErrorHandleSubscriber is built on the injected errorHandler. A body with isSuccess() true goes
 * to a view method. Otherwise the response message is shown, and transport errors end in onFail.
 */
package com.quatatra.etamine.home.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.home.contract.HomeRecommendFragmentContract;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 功能：tab子项推荐页面
 */
@FragmentScope
public class HomeRecommendFragmentPresenter extends BasePresenter<HomeRecommendFragmentContract.Model, HomeRecommendFragmentContract.View> {
    /**
     * Set by field injection after the constructor returns. Each request passes it to
     * ErrorHandleSubscriber, whose default onError forwards failures to it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public HomeRecommendFragmentPresenter(HomeRecommendFragmentContract.Model model, HomeRecommendFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取首页推荐
     *
     * @param currentPage
     * @param perPage
     * @param recommendTag
     */
    public void getRecommendListByTag(int currentPage, int perPage, String recommendTag) {
        // The subscribeOn(io) nearest the source decides where the network call runs. The later
        // subscribeOn(mainThread) only decides where doOnSubscribe fires, and observeOn moves
        // onNext and onError back to the main thread for the view.
        mModel.getRecommendListByTag(currentPage, perPage, recommendTag)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.<BaseResponse<YSBaseListResponse<HomeRecommendBean>>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<HomeRecommendBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<HomeRecommendBean>> response) {
                        // A response that arrives but is flagged unsuccessful goes to onFail with
                        // its message, so the view keeps its rows and ends its paging state.
                        if (response.isSuccess()) {
                            mRootView.RecommendList(response.getBody());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the shared RxErrorHandler first,
                        // and onFail then lets the view end its loading or paging state. No
                        // message is derived here, unlike in getGoodsNewList.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }

    /**
     * Loads a product list for the filter bean. On success, the BaseListResponse body goes to the
     * view's response overload.
     */
    public void getGoodsNewList(ProductListCommitBean bean) {
        mModel.getGoodsNewList(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.<BaseResponse<BaseListResponse<ProductDetailBean>>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<ProductDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<ProductDetailBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFail();
                        try {
                            // After the shared handler has seen the error, ErrorHandler.handle
                            // converts it into an ErrorResult whose message is shown; a null
                            // result shows nothing.
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            // An exception from converting or showing the error is printed and
                            // swallowed, so it does not escape onError.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks whether a satisfaction survey is pending; the Boolean body goes to responseSurvey.
     */
    public void hasSatisfactionSurvey() {
        mModel.hasSatisfactionSurvey()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.<BaseResponse<Boolean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        if (response.isSuccess()) {
                            mRootView.responseSurvey(response.getBody());
                        } else {
                            // An unsuccessful response here only shows its message and does not
                            // call onFail, unlike the other requests. onFail is still reached on
                            // transport errors.
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFail();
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
     * Submits a filled survey. This is the only request here that shows a loading indicator.
     */
    public void saveSatisfactionSurvey(SatisfactionSurveyBean bean) {
        mModel.saveSatisfactionSurvey(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseResponse<SatisfactionSurveyBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SatisfactionSurveyBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SatisfactionSurveyBean> responseList) {
                        if (responseList.isSuccess()) {
                            // The saved survey goes to the view's response overload for
                            // SatisfactionSurveyBean, which is separate from the product-list
                            // overload.
                            mRootView.response(responseList.getBody());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(responseList.getMsg());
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
