/*
 * Drives the sign-up screen by sending each registration request through the injected model and
 * turning the server's reply into calls on the view. Every method builds the same RxJava chain:
 * the request runs on the IO scheduler, results come back on the Android main thread, and the
 * subscription is bound to the view's lifecycle through RxLifecycleUtils. Replies are judged by
 * their BaseResponse code or isSuccess flag. A success hands the body, if any, to a view callback,
 * while a failure usually shows the server message and calls a matching fail method. Stream errors
 * go first to the shared RxErrorHandler, then to ErrorHandler for a message the user can read.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.NewRegisterContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CheckMobileCodeRequestBean;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterSetPasswordRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagResultBean;
import com.quatatra.etamine.utils.ErrorHandler;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NewRegisterPresenter extends BasePresenter<NewRegisterContract.Model, NewRegisterContract.View> {
    /**
     * Filled in by field injection after the constructor runs, so it is still null inside the
     * constructor. Each ErrorHandleSubscriber below is given it to report stream errors.
     */
    @Inject
    RxErrorHandler errorHandler;

    /**
     * The model and view become mModel and mRootView in BasePresenter, which every request method
     * below reads.
     */
    @Inject
    public NewRegisterPresenter(NewRegisterContract.Model model, NewRegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks the model to send a registration SMS code for the given number. The view learns the
     * outcome through responseSend, onAlreadyRegister, onFailSend or a shown message.
     */
    public void sendMobileCodeForRegister(String mobile) {
        // The first subscribeOn puts the network call on the IO scheduler. The second one, placed
        // after doOnSubscribe, makes the showLoading callback run on the main thread. observeOn
        // then delivers onNext, onError and doFinally on the main thread.
        mModel.sendMobileCodeForRegister(mobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the loading indicator is
                    // hidden on every path that showed it.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Code 0 leads to responseSend plus a fixed confirmation message, and -2
                        // leads to onAlreadyRegister. Any other code, for example 1, falls to the
                        // last branch and shows the server's msg without calling onFailSend.
                        if(response.getCode() == 0){
                            mRootView.responseSend();
                            mRootView.showMessage("短信已发送");
                        }else if(response.getCode() == -2){
                            mRootView.onAlreadyRegister();
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the throwable to the shared RxErrorHandler before
                        // the view is told the send failed.
                        super.onError(e);
                        mRootView.onFailSend();
                        try {
                            // ErrorHandler maps the throwable to an ErrorResult whose msg is
                            // shown, and a null result shows nothing. Anything it throws is caught
                            // and printed, so it cannot escape the error callback.
                            ErrorResult result = ErrorHandler.handle(e);
                            if(result != null){
                                mRootView.showMessage(result.getMsg());
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Submits the password step. On success the PwdTokenBean body goes to responseSetPassword.
     * Otherwise the server msg is shown and onFailSetPassword is called, the same callback used
     * for stream errors.
     */
    public void registerSetPassword(RegisterSetPasswordRequestBean bean) {
        mModel.registerSetPassword(bean)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PwdTokenBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PwdTokenBean> response) {
                        if(response.isSuccess()){
                            mRootView.responseSetPassword(response.getBody());
                        }else{
                            mRootView.showMessage(response.getMsg());
                            mRootView.onFailSetPassword();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onFailSetPassword();
                        try {
                            ErrorResult result = ErrorHandler.handle(e);
                            if(result != null){
                                mRootView.showMessage(result.getMsg());
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Verifies the SMS code without any loading indicator, because its doOnSubscribe and doFinally
     * blocks are empty.
     */
    public void checkMobileCode(CheckMobileCodeRequestBean bean) {
        mModel.checkMobileCode(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            mRootView.responseCheckCode();
                        }else{
                            // A non-success reply calls onFailCheckCode without showing the server
                            // message, unlike the other requests in this class.
                            mRootView.onFailCheckCode();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onFailCheckCode();
                        try {
                            ErrorResult result = ErrorHandler.handle(e);
                            if(result != null){
                                mRootView.showMessage(result.getMsg());
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the tag list and hands the list body to responseGetTag. Failures, whether from the
     * reply or from a stream error, end in onFailGetTag.
     */
    public void registerGetTags() {
        mModel.registerGetTags()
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RegisterTagResultBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RegisterTagResultBean>> response) {
                        if(response.isSuccess()){
                            mRootView.responseGetTag(response.getBody());
                        }else{
                            mRootView.showMessage(response.getMsg());
                            mRootView.onFailGetTag();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onFailGetTag();
                        try {
                            ErrorResult result = ErrorHandler.handle(e);
                            if(result != null){
                                mRootView.showMessage(result.getMsg());
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Saves the chosen tags. Success only signals responseSaveTag, because the reply body is not
     * read.
     */
    public void registerSaveTags(RegisterTagRequestBean bean) {
        mModel.registerSaveTags(bean)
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
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            mRootView.responseSaveTag();
                        }else{
                            mRootView.showMessage(response.getMsg());
                            mRootView.onFailSaveTag();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onFailSaveTag();
                        try {
                            ErrorResult result = ErrorHandler.handle(e);
                            if(result != null){
                                mRootView.showMessage(result.getMsg());
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches customer info for the given LoginRequestBean and passes the LibUserInfoBean body to
     * response.
     */
    public void getCustomerCenterInfo(LoginRequestBean bean) {
        mModel.getCustomerCenterInfo(bean)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LibUserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LibUserInfoBean> response) {
                        if(response.isSuccess()){
                            mRootView.response(response.getBody());
                        }else{
                            // A non-success reply only shows the message; onFail is reached only
                            // through onError below.
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onFail();
                        try {
                            ErrorResult result = ErrorHandler.handle(e);
                            if(result != null){
                                mRootView.showMessage(result.getMsg());
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }
}
