/*
 * Runs the home screen's customer requests. Each public method takes an Observable from the model,
 * subscribes to it on an I/O thread, shows the view's loading indicator at subscription, hides it
 * when the stream ends, and delivers the outcome on the Android main thread. A successful
 * BaseResponse goes to a view callback, and an unsuccessful one only has its message shown. A
 * thrown error goes to the injected RxErrorHandler and then through ErrorHandler to a shown
 * message. Binding to the view's lifecycle disposes any request still running when that lifecycle
 * ends.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.HomeFragmentContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CustomerInfoBean;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.utils.ErrorHandler;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class HomeFragmentPresenter extends BasePresenter<HomeFragmentContract.Model, HomeFragmentContract.View> {
    /**
     * Filled by field injection after the constructor returns, so it is null inside the
     * constructor; each request method passes it to its ErrorHandleSubscriber and needs it set
     * first.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public HomeFragmentPresenter(HomeFragmentContract.Model model, HomeFragmentContract.View rootView) {
        super(model, rootView);
    }

    //获得客户中心详情
    public void getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        // The first subscribeOn puts the model's request on an I/O thread, and the second, placed
        // after doOnSubscribe, makes showLoading run on the main thread. observeOn delivers onNext
        // and onError there, and doFinally hides the indicator on success, error or disposal
        // alike.
        mModel.getCustomerCenterInfo(loginRequestBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LibUserInfoBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<LibUserInfoBean> response) {
                        // A response can arrive without an exception and still report failure;
                        // here the view then gets onFail as well as the server message, and the
                        // other two requests do not call onFail.
                        if (response.isSuccess()) {
                            mRootView.CustomerCenterInfo(response.getResult());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the injected RxErrorHandler before
                        // the view is told of the failure.
                        super.onError(t);
                        mRootView.onFail();
                        // ErrorHandler.handle may return null, in which case no message appears,
                        // and anything it throws is caught and printed so it cannot escape from
                        // onError.
                        try {
                            ErrorResult result = ErrorHandler.handle(t);
                            if (result != null) {
                                mRootView.showMessage(result.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取客户信息字典多选类型基础数据
    public void getDictCategoryCode(DictCategoryCodeBeanNew dictCategoryCodeBeanNew) {
        // Same threading, loading and lifecycle chain as getCustomerCenterInfo; only the request
        // and result types differ.
        mModel.getDictCategoryCode(dictCategoryCodeBeanNew).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DictCategoryCodeResult>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<DictCategoryCodeResult> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult result = ErrorHandler.handle(t);
                            if (result != null) {
                                mRootView.showMessage(result.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //保存客户信息
    public void getSaveCustomerInfo(CustomerInfoBean customerInfoBean) {
        // Subscribes with the raw BaseResponse type and never reads its result, so success reaches
        // the view as response() with no arguments, and failures of either kind produce only a
        // message.
        mModel.getSaveCustomerInfo(customerInfoBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.response();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult result = ErrorHandler.handle(t);
                            if (result != null) {
                                mRootView.showMessage(result.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
