/*
 * Turns login and account screen actions into network requests and publishes each reply on its own
 * public event. Every public method builds or forwards a request, asks the one LoginRepository for
 * the matching call, and hands that call plus its result event to ViewModelUtil. A screen calls
 * the method and then observes the paired event. The events share no state, so replies from
 * several flows do not mix. Only the token-refresh and customer-info methods build their own
 * request, reading the stored token info through MemberUtils.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.AlipaytUserInfoResultBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.BindPhoneBean;
import com.quatatra.etamine.mvp.model.bean.CheckMobileCodeRequestBean;
import com.quatatra.etamine.mvp.model.bean.LoginBean;
import com.quatatra.etamine.mvp.model.bean.LoginImageResultBean;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterSetPasswordRequestBean;
import com.quatatra.etamine.mvp.model.bean.ResetPassWordBean;
import com.quatatra.etamine.mvp.model.bean.SmsCodeRequestBean;
import com.quatatra.etamine.mvp.model.bean.SmsLoginResultBean;
import com.quatatra.etamine.mvp.model.bean.ThirdLoginBean;
import com.quatatra.etamine.mvp.model.bean.WxAccessTokenCommitBean;
import com.quatatra.etamine.mvp.model.bean.WxAccessTokenResultBean;
import com.quatatra.etamine.mvp.model.bean.WxUserInfoCommitBean;
import com.quatatra.etamine.mvp.model.bean.WxUserInfoResultBean;
import com.quatatra.etamine.mvvm.bean.UacRefreshTokenRequestBean;
import com.quatatra.etamine.mvvm.repository.LoginRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.data.bean.ThirdUserInfo;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import java.util.List;

public class LoginViewModel extends BaseViewModel {

    /**
     * Created with the view model, this single repository supplies the call for every request
     * method below.
     */
    private LoginRepository mRepository = new LoginRepository();

    /**
     * Password login, SMS login, third-party login, code check, set-password, three-password save
     * and token refresh all reply with BaseResponse<PwdTokenBean>, yet each writes to its own
     * event, so an observer must subscribe to the event of the flow it started.
     */
    public SingleLiveEvent<BaseResponse<PwdTokenBean>> mLoginResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<PwdTokenBean>> mSmsLoginResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<ThirdUserInfo>> mWechatUserInfoResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<ThirdUserInfo>> mAlipayUserInfoResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<PwdTokenBean>> mThirdLoginResult = new SingleLiveEvent<>();
    /**
     * Alipay lookups come in two forms: by a plain string into mAlipayUserInfoResult as
     * ThirdUserInfo, and by authorization code into this event as AlipaytUserInfoResultBean.
     */
    public SingleLiveEvent<BaseResponse<AlipaytUserInfoResultBean>> mAlipayUserInfoByCodeResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<WxAccessTokenResultBean>> mWxAccessTokenResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<WxUserInfoResultBean>> mWxUserInfoByTokenResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseResponse<SmsLoginResultBean>> mSendMobileLoginCodeResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<PwdTokenBean>> mCheckMobileLoginCodeResult = new SingleLiveEvent<>();
    /**
     * Events typed with raw BaseResponse carry no body type, and each one is filled through
     * bindObservableWithNullParam rather than bindObservable.
     */
    public SingleLiveEvent<BaseResponse> mSendSmsPassWordResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<PwdTokenBean>> mLoginSetPasswordResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<List<LoginImageResultBean>>> mLoginImageResult  = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> mSmsCodeResult  = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> mSaveResetPassWordResult  = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<PwdTokenBean>> mSaveThreePassWordResult  = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> mChangePassWordResult  = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<PwdTokenBean>> mUacRefreshTokenResult  = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<LibUserInfoBean>> mUserInfoResult  = new SingleLiveEvent<>();
    //密码登录
    public void getLogin(LoginBean loginBean) {
        // Password and SMS login take the same LoginBean but use different repository calls and
        // report on separate events.
        ViewModelUtil.bindObservable(this, mRepository.getLogin(loginBean),mLoginResult);
    }
    //验证码登录
    public void getSmsLogin(LoginBean loginBean) {
        ViewModelUtil.bindObservable(this, mRepository.getSmsLogin(loginBean),mSmsLoginResult);
    }

    /**
     * The string goes to the repository unchanged, so the caller decides its content.
     */
    public void getWechatUserInfo(String val) {
        ViewModelUtil.bindObservable(this, mRepository.getWechatUserInfo(val),mWechatUserInfoResult);
    }

    public void getAlipayUserInfo(String val) {
        ViewModelUtil.bindObservable(this, mRepository.getAlipayUserInfo(val),mAlipayUserInfoResult);
    }

    public void getThirdLogin(ThirdLoginBean val) {
        ViewModelUtil.bindObservable(this, mRepository.getThirdLogin(val),mThirdLoginResult);
    }

    public void getAlipayUserInfoByCode(String authorizationCode) {
        // Like checkMobileLoginCode and sendSmsPassWord, this call passes an explicit false flag
        // to ViewModelUtil where most calls here pass none; keep that flag when editing.
        ViewModelUtil.bindObservable(this, mRepository.getAlipayUserInfoByCode(authorizationCode),mAlipayUserInfoByCodeResult,false);
    }

    public void getWxAccessToken(WxAccessTokenCommitBean wxAccessTokenCommitBean) {
        ViewModelUtil.bindObservable(this, mRepository.getWxAccessToken(wxAccessTokenCommitBean),mWxAccessTokenResult);
    }

    public void getWxUserInfoByToken(WxUserInfoCommitBean wxUserInfoCommitBean) {
        ViewModelUtil.bindObservable(this, mRepository.getWxUserInfoByToken(wxUserInfoCommitBean),mWxUserInfoByTokenResult);
    }

    public void sendMobileLoginCode(String mobile) {
        // Sending the code replies with SmsLoginResultBean, while checking it replies with
        // PwdTokenBean on a separate event.
        ViewModelUtil.bindObservable(this, mRepository.sendMobileLoginCode(mobile),mSendMobileLoginCodeResult);
    }

    public void checkMobileLoginCode(CheckMobileCodeRequestBean checkMobileCodeRequestBean) {
        ViewModelUtil.bindObservable(this, mRepository.checkMobileLoginCode(checkMobileCodeRequestBean),mCheckMobileLoginCodeResult,false);
    }

    public void sendSmsPassWord(CheckMobileCodeRequestBean requestBean) {
        // Reuses the CheckMobileCodeRequestBean type from checkMobileLoginCode, but the reply has
        // no typed body and goes through the null-param variant with a false flag.
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.sendSmsPassWord(requestBean),mSendSmsPassWordResult,false);
    }
    public void loginSetPassword(RegisterSetPasswordRequestBean requestBean) {
        ViewModelUtil.bindObservable(this, mRepository.loginSetPassword(requestBean),mLoginSetPasswordResult);
    }
    public void getLoginImage(String val) {
        ViewModelUtil.bindObservable(this, mRepository.getLoginImage(val),mLoginImageResult);
    }
    public void getSmsCode(String val) {
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.getSmsCode(val),mSmsCodeResult);
    }
    public void saveResetPassWord(ResetPassWordBean val) {
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.saveResetPassWord(val),mSaveResetPassWordResult);
    }
    public void saveThreePassWord(BindPhoneBean val) {
        ViewModelUtil.bindObservable(this, mRepository.saveThreePassWord(val),mSaveThreePassWordResult);
    }
    public void getChangePassword(SmsCodeRequestBean val) {
        // This is the only call in the class that passes an explicit true flag to ViewModelUtil.
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.getChangePassword(val),mChangePassWordResult,true);
    }
    /**
     * Builds the refresh request from stored token info rather than from caller input.
     */
    public void uacRefreshToken() {
        UacRefreshTokenRequestBean data = new UacRefreshTokenRequestBean();
        // Relies on MemberUtils.getTokenInfo() returning token info, since its result is used
        // directly for both the refresh token and the user id.
        data.setRefreshToken(MemberUtils.getTokenInfo().getRefreshToken());
        data.setEndUserId(MemberUtils.getTokenInfo().getUserId());
        // The client id is a fixed constant from Api, the same on every refresh.
        data.setClientId(Api.APP_CLILENT_ID);
        ViewModelUtil.bindObservable(this, mRepository.uacRefreshToken(data),mUacRefreshTokenResult);
    }
    
    public void getCustomerCenterInfo() {
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        // Only the stored user id goes into the request, whereas MarketActivityViewModel offers
        // the same lookup with a LoginRequestBean that the caller builds.
        loginRequestBean.setEnduserId(MemberUtils.getTokenInfo().getUserId());
        ViewModelUtil.bindObservable(this, mRepository.getCustomerCenterInfo(loginRequestBean),mUserInfoResult);
    }
}
