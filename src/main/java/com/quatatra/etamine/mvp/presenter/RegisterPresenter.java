/*
 * Runs the network calls for a registration and phone-binding screen: SMS codes, saving a
 * registration, code validation, phone binding, customer info lookup and user info storage. Each
 * method calls the model method of the same role and subscribes with an ErrorHandleSubscriber. On
 * success it forwards the payload to a view callback; otherwise it shows the server message. Every
 * chain runs the request on the io scheduler, shows loading on subscribe, hides it when the chain
 * ends, and delivers results on the main thread. RxLifecycle ties each chain to the view.
 */
package com.quatatra.etamine.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.RegisterContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.BindPhoneBean;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterBean;
import com.quatatra.etamine.mvp.model.bean.VaLiDataCodeResult;
import com.quatatra.etamine.mvp.model.bean.ValiDataCodeBean;
import com.quatatra.etamine.utils.ErrorHandler;
import com.quatatra.frame.data.bean.BusinessBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.util.MemberUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    /**
     * Set by RegisterPresenter_MembersInjector after the constructor returns, so it is null inside
     * the constructor; every subscriber below hands it to ErrorHandleSubscriber for default error
     * handling.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    public void getSmsCode(RegisterBean registerBean) {
        // The first subscribeOn(io) decides where the request runs. The later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading is called on
        // the main thread. doFinally fires on completion, error or disposal, so hideLoading runs
        // in each of those cases.
        mModel.getSmsCode(registerBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> t) {

                        // Success and message are checked separately. A successful reply with a
                        // non-empty message both signals success and shows the text. A failed
                        // reply with an empty message produces no view call.
                        if (t.isSuccess()) {
                            mRootView.onSmsCodeSuccess();
                        }

                        if (!TextUtils.isEmpty(t.getMsg())) {
                            mRootView.showMessage(t.getMsg());
                        }
                    }

                });
    }

    /**
     * Unlike getSmsCode, the failure branch passes getMsg() to the view without checking it for
     * emptiness.
     */
    public void getSaveRegister(RegisterBean registerBean) {
        mModel.getSaveRegister(registerBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                        // On success the view gets only the no-argument response() callback;
                        // nothing from the reply body is passed on.
                        if (response.isSuccess()) {
                            mRootView.response();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getVaLiDataCode(ValiDataCodeBean valiDataCodeBean) {
        mModel.getVaLiDataCode(valiDataCodeBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VaLiDataCodeResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<VaLiDataCodeResult> response) {

                        if (response.isSuccess()) {
                            // This endpoint's payload is read with getResult(), while bindPhone
                            // and getCustomerCenterInfo read getBody(); each method uses the
                            // accessor its reply fills.
                            mRootView.responseVaLiDataCode(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void bindPhone(BindPhoneBean bean) {
        mModel.bindPhone(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PwdTokenBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PwdTokenBean> response) {

                        if (response.isSuccess()) {
                            // The view receives the PwdTokenBean body of the reply.
                            mRootView.onBindSuccess(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void bindPhoneSmsCode(String phone) {
        mModel.bindPhoneSmsCode(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                        if (response.isSuccess()) {
                            // This shares onSmsCodeSuccess with getSmsCode, so the view cannot
                            // tell from the callback which of the two code requests succeeded.
                            mRootView.onSmsCodeSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        mModel.getCustomerCenterInfo(loginRequestBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LibUserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LibUserInfoBean> response) {
                        // A business-level failure only shows the message; onFail is called solely
                        // from onError for thrown errors.
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // Order here: the default RxErrorHandler handling runs first, then the view is
                    // told the call failed, then ErrorHandler.handle turns the throwable into an
                    // ErrorResult. A null result shows nothing. Any exception from that conversion
                    // is caught and printed, so it does not propagate out of onError.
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
     * 保存用户信息
     */
    public void getUserInfo() {
        // On success the BusinessBean result is saved through MemberUtils.saveUserInfoBusiness,
        // and the view gets no callback apart from the loading indicator. A failed reply produces
        // no message.
        mModel.getUserInfo().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BusinessBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BusinessBean> response) {
                        if (response.isSuccess()) {
                            MemberUtils.saveUserInfoBusiness(response.getResult());
                        }
                    }
                });

    }
}
