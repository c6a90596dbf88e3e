/*
 * Drives the login screen: each public method sends one request through the injected model as an
 * Rx stream, runs the network work on the IO scheduler, shows and hides the view's loading
 * indicator on the main thread, ties the subscription to the view's lifecycle and turns the
 * response code into one of the view's callbacks. Failures pass first to the injected
 * RxErrorHandler through super.onError, and most handlers then ask ErrorHandler for a message to
 * show. Alipay and WeChat authorization hand the mapped profile to the view through onThirdInfo
 * and then run a third-party login, whose code -2 sends the view to onBindPhone, after which
 * saveThreePassWord submits the phone binding. getWxAccessToken feeds getWxUserInfo, which posts a
 * WXAuthEvent on the event bus instead of calling the view. The slider-captcha methods load a
 * puzzle for a dialog callback and then send the SMS code with the captcha id and track attached.
 */
package com.quatatra.etamine.mvp.presenter;

import android.app.Activity;
import android.net.ParseException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.OpenAuthTask;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.LoginContract;
import com.quatatra.etamine.mvp.data.event.WXAuthEvent;
import com.quatatra.etamine.mvp.model.bean.AlipaytUserInfoResultBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.BindPhoneBean;
import com.quatatra.etamine.mvp.model.bean.BlockPuzzleCaptchaResult;
import com.quatatra.etamine.mvp.model.bean.CheckBlockPuzzleCaptchaBean;
import com.quatatra.etamine.mvp.model.bean.CheckMobileCodeRequestBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.LoginBean;
import com.quatatra.etamine.mvp.model.bean.LoginImageResultBean;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterSetPasswordRequestBean;
import com.quatatra.etamine.mvp.model.bean.ResetPassWordBean;
import com.quatatra.etamine.mvp.model.bean.SendSmsForSmsLoginV2Bean;
import com.quatatra.etamine.mvp.model.bean.SmsLoginResultBean;
import com.quatatra.etamine.mvp.model.bean.ThirdLoginBean;
import com.quatatra.etamine.mvp.model.bean.VaLiDataCodeResult;
import com.quatatra.etamine.mvp.model.bean.ValiDataCodeBean;
import com.quatatra.etamine.mvp.model.bean.WxAccessTokenCommitBean;
import com.quatatra.etamine.mvp.model.bean.WxAccessTokenResultBean;
import com.quatatra.etamine.mvp.model.bean.WxUserInfoCommitBean;
import com.quatatra.etamine.mvp.model.bean.WxUserInfoResultBean;
import com.quatatra.etamine.mvp.ui.popwindow.BlockPuzzleDialog;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.etamine.share.alipay.AliPayUtils;
import com.quatatra.etamine.utils.ErrorHandler;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.etamine.yarn.utils.UserInfoUtils;
import com.quatatra.frame.data.bean.BusinessBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.data.bean.ThirdUserInfo;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Dagger keeps one instance per activity-scoped component, so every method here works against the
 * same model and view pair for that component's lifetime.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Filled by field injection after the constructor has run, so it cannot be used inside the
     * constructor; each ErrorHandleSubscriber below receives it, and super.onError forwards every
     * failure to it before any local handling.
     */
    @Inject
    RxErrorHandler errorHandler;

    /**
     * Dagger builds the presenter with this screen's model and view; BasePresenter keeps them as
     * mModel and mRootView, which every request method reads when its stream is subscribed and
     * when results arrive.
     */
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches update information; only a successful response reaches the view, through response()
     * with the result field, while a non-success response ends with nothing shown apart from the
     * loading indicator being hidden.
     */
    public void geCheckUpdate(CheckUpdateBean bean) {
        // The first subscribeOn puts the network call on the IO scheduler; the second
        // subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the main
        // thread, and observeOn moves onNext and onError there too. doFinally hides the indicator
        // after success, error or disposal, and bindToLifecycle ends the stream with the view's
        // lifecycle so callbacks stop once the view is gone. The same chain shape repeats in most
        // methods below.
        mModel.geCheckUpdate(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CheckUpdateResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CheckUpdateResult> response) {
                        if (response.isSuccess()) {
                            // Reads the wrapper's result field, whereas the login handlers below
                            // pass getBody() to the view.
                            mRootView.response(response.getResult());
                        }
                    }
                });
    }

    /**
     * Password login: on success the token bean goes to responseLogin; code 205 shows the server
     * message and then calls checkUpgrade; every other code only shows the message.
     */
    public void getLogin(LoginBean loginBean) {
        mModel.getLogin(loginBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PwdTokenBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PwdTokenBean> response) {
                        if (response.isSuccess()) {
                            mRootView.responseLogin(response.getBody());
                        } else if (response.getCode() == 205) {
                            mRootView.showMessage(response.getMsg());
                            mRootView.checkUpgrade();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the global RxErrorHandler sees the failure
                        // even if the local message lookup below throws.
                        super.onError(t);
                        try {
                            // ErrorHandler.handle maps the throwable to an ErrorResult; a null
                            // result shows nothing, and an exception from the mapping is only
                            // logged, so this onError never rethrows.
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e("getLogin", e.toString());
                        }
                    }
                });
    }

    /**
     * SMS-code login with the same token handoff as getLogin, but here every non-success code, 205
     * included, only shows the server message and no upgrade check is triggered.
     */
    public void getSmsLogin(LoginBean loginBean) {
        mModel.getSmsLogin(loginBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PwdTokenBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PwdTokenBean> response) {
                        if (response.isSuccess()) {
                            mRootView.responseLogin(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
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
     * 号码认证登录
     */
    public void loginByPhoneNumberAuth(String token) {
        // Sends the phone-number-auth token without a loading indicator, since both doOnSubscribe
        // and doFinally are empty. Every outcome other than success, including a transport error,
        // calls onFail before any message, so the view is always told the attempt ended.
        mModel.loginByPhoneNumberAuth(token).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PwdTokenBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PwdTokenBean> response) {
                        if (response.isSuccess()) {
                            mRootView.responseLogin(response.getBody());
                        } else if (response.getCode() == 205) {
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                            // For code 205 the order is onFail, then the message, then
                            // checkUpgrade.
                            mRootView.checkUpgrade();
                        } else if (response.getCode() == -1) {
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // onFail comes before the message lookup, so the view is notified even
                        // when ErrorHandler.handle throws and only the log line runs.
                        mRootView.onFail();
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtils.e(e);
                        }
                    }
                });
    }

    /**
     * Loads the member profile for the request bean; on success the LibUserInfoBean body goes to
     * response().
     */
    public void getCustomerCenterInfo(LoginRequestBean requestBean) {
        mModel.getCustomerCenterInfo(requestBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LibUserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LibUserInfoBean> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            // A non-success response clears the stored member login through
                            // cleanMemberInfoLogout before the view hears of it, so onFail runs
                            // against an already cleared state.
                            UserInfoUtils.cleanMemberInfoLogout();
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A transport failure clears the stored login in the same order as a
                        // non-success code, so both failure paths leave the same cleared state
                        // before onFail.
                        UserInfoUtils.cleanMemberInfoLogout();
                        mRootView.onFail();
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e("getCustomerCenterInfo", e.toString());
                        }
                    }
                });
    }

    /**
     * 获取金融白名单
     */
    public void getBusinessInfo() {
        // Requests the model's getUserInfo, whose result type is BusinessBean, with no loading
        // indicator and nothing shown to the user; errors reach only the RxErrorHandler.
        mModel.getUserInfo().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BusinessBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BusinessBean> response) {
                        if (response.isSuccess()) {
                            // Success alone is not enough: a null result is skipped, so
                            // MemberUtils never receives null from this path.
                            if (response.getResult() != null) {
                                //保存数据
                                Log.i(TAG, "保存金融白名单信息");
                                MemberUtils.saveUserInfoBusiness(response.getResult());
                            }
                        }
                    }
                });
    }

    /**
     * 支付宝授权登录
     */
    public void onAlipayLogin(Activity mContext) {
        // Checks for the Alipay app first; without it a toast asks the user to retry and no
        // authorization starts.
        boolean aliPayInstalled = Utils.isAliPayInstalled(mContext);
        if (!aliPayInstalled) {
            ToastUtil.show2Txt("检测不到支付宝，请重试");
            return;
        }

        // The Alipay SDK calls back with a status; 9000 is the only value that proceeds to the
        // network step, and any other status shows the SDK's result string through the view.
        AliPayUtils.getInstance().openAuthScheme(mContext, new OpenAuthTask.Callback() {
            @Override
            public void onResult(int status, String result, Bundle extras) {
                if (status == 9000) {
                    // The auth code is read from the extras bundle and exchanged by the model for
                    // the user's profile.
                    String auth_code = extras.getString("auth_code");
                    // observeOn(io) is followed later by observeOn(mainThread), and only the last
                    // one decides where onNext runs, so the handler below runs on the main thread.
                    mModel.getAlipayUserInfoByCode(auth_code)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .doOnSubscribe(disposable -> {
                                // Runs on the main thread because of the subscribeOn(mainThread)
                                // below it in the chain.
                                mRootView.showLoading();
                            })
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(() -> {
                                mRootView.hideLoading();
                            })
                            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                            .subscribe(new ErrorHandleSubscriber<BaseResponse<AlipaytUserInfoResultBean>>(errorHandler) {
                                @Override
                                public void onNext(BaseResponse<AlipaytUserInfoResultBean> response) {
                                    // The wrapper is checked for null but isSuccess is not
                                    // consulted; a non-null result alone counts as success.
                                    if (response != null) {
                                        AlipaytUserInfoResultBean result = response.getResult();
                                        if (result != null) {
                                            // Copies the Alipay profile field by field into the
                                            // shared ThirdUserInfo shape; sex is passed through as
                                            // the server's value, unlike the WeChat path, which
                                            // maps a text gender to a number.
                                            ThirdUserInfo bean = new ThirdUserInfo();
                                            bean.setUnionId(result.getUnionId());
                                            bean.setProvince(result.getProvince());
                                            bean.setCity(result.getCity());
                                            bean.setSex(result.getSex());
                                            bean.setNickname(result.getNickname());
                                            bean.setHeadimgUrl(result.getHeadimgUrl());
                                            bean.setThirdType("Alipay");
                                            // The view receives the profile before the login
                                            // request starts, so it already holds it when
                                            // onThirdLogin or onBindPhone arrives.
                                            mRootView.onThirdInfo(bean);
                                            ThirdLoginBean thirdLoginBean = new ThirdLoginBean();
                                            thirdLoginBean.setThirdType("Alipay");
                                            thirdLoginBean.setUnionId(bean.getUnionId());
                                            // Reuses thirdLogin with type Alipay and the same
                                            // union id, so the nested request brings its own
                                            // loading indicator and code handling.
                                            thirdLogin(thirdLoginBean);
                                        } else {
                                            // With no result, the tips text is shown only when the
                                            // response info exists; otherwise the flow ends
                                            // without any message.
                                            if (response.getResponseInfo() != null) {
                                                mRootView.showMessage(response.getResponseInfo().getTips());
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    super.onError(t);
                                    try {
                                        ErrorResult errorResult = ErrorHandler.handle(t);
                                        if (errorResult != null) {
                                            mRootView.showMessage(errorResult.getMsg());
                                        }
                                    } catch (Exception e) {
                                        Log.e("onAlipayLogin", e.toString());
                                    }
                                }
                            });
                } else {
                    mRootView.showMessage(result);
                }
            }
        });
    }

    /**
     * 微信授权登录
     */
    public void onWechatLogin(Activity mContext) {
        // Asks the UMeng share API whether WeChat is installed; if not, a toast asks the user to
        // retry and authorization never starts.
        boolean wechatInstall = UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.WEIXIN);
        if (!wechatInstall) {
            ToastUtil.show2Txt("检测不到微信，请重试");
            return;
        }
        // getPlatformInfo authorizes with WeChat and delivers the profile as a string map to
        // onComplete, which is the only listener method with a body.
        UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                ThirdUserInfo bean = new ThirdUserInfo();
                // Each field is read from UMeng's profile map by key; a missing key gives null in
                // the bean rather than an error.
                bean.setUnionId(map.get("unionid"));
                bean.setOpenId(map.get("openid"));
                bean.setCountry(map.get("country"));
                bean.setProvince(map.get("province"));
                bean.setCity(map.get("city"));
                // Text gender becomes a number: "女" gives 2, "男" gives 1, and anything else, null
                // included, gives 0; for example a map with gender "男" stores sex 1.
                bean.setSex("女".equals(map.get("gender")) ? 2 : "男".equals(map.get("gender")) ? 1 : 0);
                bean.setNickname(map.get("name"));
                bean.setHeadimgUrl(map.get("iconurl"));
                bean.setThirdType("Wechat");
                mRootView.onThirdInfo(bean);
                ThirdLoginBean thirdLoginBean = new ThirdLoginBean();
                thirdLoginBean.setThirdType("Wechat");
                thirdLoginBean.setUnionId(bean.getUnionId());
                // Inlines the same request and code handling as thirdLogin instead of calling it,
                // using type Wechat and the union id read back from the bean built above.
                mModel.getThirdLogin(thirdLoginBean).subscribeOn(Schedulers.io())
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
                            public void onNext(BaseResponse<PwdTokenBean> bean) {
                                if (bean != null) {
                                    if (bean.isSuccess()) {    //成功
                                        mRootView.onThirdLogin(bean.getBody());
                                    } else if (bean.getCode() == -2) {  //未绑定手机号
                                        mRootView.onBindPhone();
                                    } else {
                                        mRootView.showMessage(bean.getMsg());
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /**
     * 第三方登录
     */
    public void thirdLogin(ThirdLoginBean bean) {
        // Sends a third-party login; success passes the token bean to onThirdLogin, code -2 asks
        // the view to bind a phone, and any other code shows the server message. A null wrapper is
        // ignored, and transport errors reach only the RxErrorHandler because onError is not
        // overridden.
        mModel.getThirdLogin(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PwdTokenBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PwdTokenBean> bean) {
                        if (bean != null) {
                            if (bean.isSuccess()) {    //成功
                                mRootView.onThirdLogin(bean.getBody());
                            } else if (bean.getCode() == -2) {  //未绑定手机号
                                mRootView.onBindPhone();
                            } else {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Exchanges a WeChat authorization code for an access token through the model, using the app
     * id and secret set on the bean, then chains into getWxUserInfo with the returned open id and
     * token.
     */
    public void getWxAccessToken(String code) {
        WxAccessTokenCommitBean bean = new WxAccessTokenCommitBean();
        bean.setAppId("YOUR_WX_APP_ID");
        bean.setSecret("YOUR_WX_APP_SECRET");
        bean.setCode(code);
        mModel.getWxAccessToken(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WxAccessTokenResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WxAccessTokenResultBean> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            if (listBaseResponse == null) {
                                return;
                            }
                            if (listBaseResponse.getResult() != null) {
                                // The same app id string as the token request is passed on, so
                                // both calls name one WeChat application; nothing is chained when
                                // the result is null.
                                getWxUserInfo("YOUR_WX_APP_ID", listBaseResponse.getResult().getOpenId(), listBaseResponse.getResult().getAccessToken());
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(listBaseResponse.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * Second step of the WeChat code flow; it returns at once when mModel is null, so no request
     * is built or sent in that state.
     */
    public void getWxUserInfo(String appId, String openId, String accessToken) {
        if (mModel == null) {
            return;
        }
        WxUserInfoCommitBean bean = new WxUserInfoCommitBean();
        bean.setAppId(appId);
        bean.setOpenId(openId);
        bean.setToken(accessToken);
        mModel.getWxUserInfoByToken(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WxUserInfoResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WxUserInfoResultBean> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            if (listBaseResponse == null) {
                                return;
                            }
                            // The profile is not sent to the view: it is posted as a WXAuthEvent,
                            // so only event-bus subscribers receive it, and a null result posts
                            // nothing.
                            if (listBaseResponse.getResult() != null) {
                                //保存openId/unionId
                                EventBusUtil.post(new WXAuthEvent(listBaseResponse.getResult()));
                            }
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e("getWxUserInfo", e.toString());
                        }
                    }
                });
    }

    /**
     * Requests an SMS login code for the mobile number.
     */
    public void sendMobileLoginCode(String mobile) {
        mModel.sendMobileLoginCode(mobile).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SmsLoginResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SmsLoginResultBean> response) {
                        // Success here means code 0 rather than isSuccess; the body goes to
                        // responseSend and a fixed "SMS sent" message follows. A non-zero code
                        // shows the server message without failSend, which only the
                        // transport-error path calls.
                        if (response.getCode() == 0) {
                            mRootView.responseSend(response.getBody());
                            mRootView.showMessage("短信已发送");
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // failSend comes before the message lookup so it runs even when mapping
                        // the error throws.
                        mRootView.failSend();
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e("sendMobileLoginCode", e.toString());
                        }
                    }
                });
    }

    /**
     * Asks whether a user exists for the mobile number; the view always gets a plain boolean,
     * never null.
     */
    public void checkMobileUserExists(String mobile) {
        mModel.checkMobileUserExists(mobile).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {

                        Boolean body = response.getBody();
                        // The flag may arrive in either body or result: body wins when present,
                        // otherwise result is used. Boolean.TRUE.equals then turns null into
                        // false, so body null with result TRUE gives true, and both null gives
                        // false. isSuccess is not checked, so a failed response carrying no flag
                        // reads as false.
                        body = body == null ? response.getResult() : body;

                        mRootView.responseCheckMobileUserExists(Boolean.TRUE.equals(body));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e("checkMobileUserExists", e.toString());
                        }
                    }
                });
    }

    /**
     * Requests a validation code with the given bean and, on success, passes the result field to
     * responseVaLiDataCode.
     */
    public void getVaLiDataCode(ValiDataCodeBean bean) {
        mModel.getVaLiDataCode(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VaLiDataCodeResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<VaLiDataCodeResult> response) {
                        if (response.isSuccess()) {
                            mRootView.responseVaLiDataCode(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e("getVaLiDataCode", e.toString());
                        }
                    }
                });
    }

    /**
     * Verifies the SMS login code; success passes the token body to responseCheckCode.
     */
    public void checkMobileLoginCode(CheckMobileCodeRequestBean bean) {
        mModel.checkMobileLoginCode(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PwdTokenBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PwdTokenBean> response) {
                        if (response.isSuccess()) {
                            mRootView.responseCheckCode(response.getBody());
                        } else if (response.isErrorCode() || response.getCode() == -3) {
                            // isErrorCode and code -3 both route to onNoRegister and are tested
                            // before 205, so a response matching isErrorCode never reaches the
                            // upgrade branch.
                            mRootView.onNoRegister();
                        } else if (response.getCode() == 205) {
                            // Code 205 shows the message and then calls checkUpgrade, as getLogin
                            // does.
                            mRootView.showMessage(response.getMsg());
                            mRootView.checkUpgrade();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {

                            BaseResponse baseResponse = new BaseResponse();
                            baseResponse.setMsg(t.getLocalizedMessage());
                            String hint = "";

                            // Unlike the other handlers, this one picks the text by throwable type
                            // and shows it through ToastUtil instead of the view: unknown host,
                            // socket timeout, HTTP errors converted by ViewModelUtil from the
                            // response, and the JSON parse exceptions each get their own text.
                            try {
                                if (t instanceof UnknownHostException) {
                                    hint = "网络不可用";
                                } else if (t instanceof SocketTimeoutException) {//请求超时
                                    hint = "请求网络超时";
                                } else if (t instanceof HttpException) {
                                    //按 HTTP 状态码转换提示
                                    hint = ViewModelUtil.convertPGStatusCode((HttpException) t);
                                } else if (t instanceof JsonParseException
                                        || t instanceof ParseException
                                        || t instanceof JSONException
                                        || t instanceof JsonIOException) {//解析json出错
                                    // ParseException here is android.net.ParseException from the
                                    // imports, so a java.text.ParseException is not matched by
                                    // this branch.
                                    hint = "数据解析错误";
                                }
                                // The toast is shown for every throwable type; types not listed
                                // above keep the hint's initial value.
                                ToastUtil.show2Txt(hint);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            Log.e("checkMobileLoginCode", e.toString());
                        }
                    }
                });
    }

    /**
     * Submits the SMS code for the password flow; success calls onCheckSmsResponse, a non-success
     * response hands its message to onErrorSmsCode, and a transport error calls onFailCheckCode
     * before the message lookup.
     */
    public void sendSmsPassWord(CheckMobileCodeRequestBean bean) {
        mModel.sendSmsPassWord(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onCheckSmsResponse();
                        } else {
                            mRootView.onErrorSmsCode(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailCheckCode();
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e("sendSmsPassWord", e.toString());
                        }
                    }
                });
    }

    /**
     * Sets the password and passes the token body to responseSetPassword on success. On a
     * non-success response the message is shown before onFailSetPassword, while on a transport
     * error onFailSetPassword comes first.
     */
    public void loginSetPassword(RegisterSetPasswordRequestBean bean) {
        mModel.loginSetPassword(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PwdTokenBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PwdTokenBean> response) {
                        if (response.isSuccess()) {
                            mRootView.responseSetPassword(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.onFailSetPassword();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailSetPassword();
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e("loginSetPassword", e.toString());
                        }
                    }
                });
    }

    /**
     * Loads the login images for a key without a loading indicator; the list body goes to
     * responseLoginImage, and both failure paths call failLoginImage so the view learns of the
     * failure either way.
     */
    public void getLoginImage(String key) {
        mModel.getLoginImage(key).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LoginImageResultBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LoginImageResultBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.responseLoginImage(listBaseResponse.getBody());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                            mRootView.failLoginImage();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.failLoginImage();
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
     * Requests an SMS code for the given value; the raw wrapper is tested for success first, then
     * isErrorCode, which calls onErrorCode without any message, and other codes show the server
     * message. With no onError override, transport errors reach only the RxErrorHandler.
     */
    public void SmsCode(String sms) {
        mModel.getSmsCode(sms).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onSmsCodeResponse();
                        } else if (baseResponse.isErrorCode()) {
                            mRootView.onErrorCode();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Saves a reset password; success calls onResetPassWord with no data, any other response shows
     * the server message, and transport errors reach only the RxErrorHandler.
     */
    public void saveResetPassWord(ResetPassWordBean bean) {
        mModel.saveResetPassWord(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onResetPassWord();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 第三方登录绑定手机号
     */
    public void saveThreePassWord(BindPhoneBean bean) {
        // Sends the phone-binding bean for a third-party account; success hands the token body to
        // onThreePassWord, other codes show the server message.
        mModel.saveThreePassWord(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PwdTokenBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PwdTokenBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onThreePassWord(baseResponse.getBody());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**********************************滑块验证码相关接口***************************************/

    /**
     * 获取滑块验证码
     * @param callback 回调
     */
    public void getBlockPuzzleCaptcha(BlockPuzzleDialog.CaptchaLoadCallback callback) {
        // An empty ValiDataCodeBean is sent and the response arrives unwrapped as
        // BlockPuzzleCaptchaResult; no loading indicator is shown, and every outcome goes to the
        // dialog callback instead of the view.
        ValiDataCodeBean bean = new ValiDataCodeBean();
        mModel.getBlockPuzzleCaptcha(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BlockPuzzleCaptchaResult>(errorHandler) {
                    @Override
                    public void onNext(BlockPuzzleCaptchaResult result) {
                        // A puzzle counts as loaded only when its id is non-empty; a null result
                        // or an empty id reports a fixed retry message to the callback.
                        if (result != null && !TextUtils.isEmpty(result.getId())) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailed("请求失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the global handler sees the failure, the callback gets a fixed
                        // network-failure message rather than one derived from the throwable.
                        super.onError(t);
                        callback.onFailed("网络请求失败，请重试");
                    }
                });
    }

    /**
     * 滑块验证成功后直接发送短信验证码
     * @param mobile 手机号
     * @param checkBean 验证码校验参数
     * @param callback 验证结果回调
     */
    public void checkBlockPuzzleCaptchaAndSendSms(String mobile,
                                                  CheckBlockPuzzleCaptchaBean checkBean,
                                                  BlockPuzzleDialog.CaptchaCheckCallback callback) {
        // No separate captcha-check request is made: the captcha id and, when present, the track
        // from checkBean travel inside the V2 SMS request, so one call carries the slider result
        // and asks for the code.
        Log.d(TAG, "checkBlockPuzzleCaptchaAndSendSms: 直接发送短信验证码, mobile=" + mobile + ", bean.id=" + checkBean.getId());

        SendSmsForSmsLoginV2Bean requestBean = new SendSmsForSmsLoginV2Bean();
        requestBean.setMobile(mobile);
        requestBean.setId(checkBean.getId());
        // The track is copied only when non-null, leaving the request bean's own value otherwise.
        if (checkBean.getTrack() != null) {
            requestBean.setTrack(checkBean.getTrack());
        }

        mModel.sendMobileLoginCodeV2(requestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SmsLoginResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SmsLoginResultBean> response) {
                        Log.d(TAG, "checkBlockPuzzleCaptchaAndSendSms: 响应码=" + response.getCode());
                        
                        if (response.isSuccess()) {
                            Log.d(TAG, "checkBlockPuzzleCaptchaAndSendSms: 短信发送成功");
                            // The dialog callback hears of success before the view receives the
                            // body.
                            callback.onSuccess();
                            
                            SmsLoginResultBean body = response.getBody();
                            // Falls back to the result field when body is null; if both are null,
                            // responseSend receives null.
                            body = body == null ? response.getResult() : body;
                            mRootView.responseSend(body);
                        } else {
                            Log.e(TAG, "checkBlockPuzzleCaptchaAndSendSms: 短信发送失败, msg=" + response.getMsg());
                            // A non-success response is reported only to the dialog callback, with
                            // the server message; the view gets no failSend on this path.
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e(TAG, "checkBlockPuzzleCaptchaAndSendSms: 网络错误=" + t.getMessage());
                        // Transport errors also go only to the callback, with a fixed message; the
                        // ErrorHandler lookup used elsewhere is not applied here.
                        callback.onFailed("网络请求失败");
                    }
                });
    }

    /**
     * 发送短信验证码（携带滑块验证码参数的版本）
     * @param bean 包含手机号和滑块验证码参数的Bean
     */
    public void sendMobileLoginCodeWithCaptcha(SendSmsForSmsLoginV2Bean bean) {
        // Uses the same V2 endpoint, but the caller builds the bean and every outcome goes to the
        // view: success passes body-or-result to responseSend with a fixed "SMS sent" message, a
        // non-success response shows its message, and a transport error calls failSend before the
        // ErrorHandler message.
        mModel.sendMobileLoginCodeV2(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SmsLoginResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SmsLoginResultBean> response) {
                        Log.d(TAG, "sendMobileLoginCodeWithCaptcha: 响应码=" + response.getCode());
                        
                        if (response.isSuccess()) {
                            // 处理 body 为 null 的情况
                            SmsLoginResultBean body = response.getBody();
                            body = body == null ? response.getResult() : body;
                            
                            Log.d(TAG, "sendMobileLoginCodeWithCaptcha: 短信发送成功");
                            mRootView.responseSend(body);
                            mRootView.showMessage("短信已发送");
                        } else {
                            Log.e(TAG, "sendMobileLoginCodeWithCaptcha: 短信发送失败, msg=" + response.getMsg());
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e(TAG, "sendMobileLoginCodeWithCaptcha: 网络错误=" + t.getMessage());
                        mRootView.failSend();
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e("sendMobileLoginCodeWithCaptcha", e.toString());
                        }
                    }
                });
    }
}
