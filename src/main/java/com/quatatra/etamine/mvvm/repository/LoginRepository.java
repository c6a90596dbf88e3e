/*
 * Wraps the login and account endpoints as pass-through RxJava Observables over the inherited
 * commonService: password, SMS and third-party login, WeChat and Alipay user lookups, SMS codes,
 * password setting and reset, token refresh and user-centre info. Seven methods yield a
 * PwdTokenBean. None of them stores it, so keeping the token after a successful call is the
 * caller's job. No method subscribes or handles errors.
 */
package com.quatatra.etamine.mvvm.repository;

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
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.data.bean.ThirdUserInfo;

import io.reactivex.Observable;

import java.util.List;

public class LoginRepository extends BaseRepository {
    public Observable<BaseResponse<PwdTokenBean>> getLogin(LoginBean loginBean) {
        return commonService.getLogin(loginBean);
    }
    public Observable<BaseResponse<PwdTokenBean>> getSmsLogin(LoginBean loginBean) {
        // Takes the same LoginBean as getLogin and yields the same PwdTokenBean, but goes to a
        // separate service method.
        return commonService.getSmsLogin(loginBean);
    }

    public Observable<BaseResponse<ThirdUserInfo>> getWechatUserInfo(String authCode) {
        return commonService.getWechatUserInfo(authCode);
    }

    public Observable<BaseResponse<ThirdUserInfo>> getAlipayUserInfo(String authCode) {
        // Delegates to the service method spelled getAliPayUserInfo; getAlipayUserInfoByCode below
        // is a distinct call returning a different bean.
        return commonService.getAliPayUserInfo(authCode);
    }

    public Observable<BaseResponse<PwdTokenBean>> getThirdLogin(ThirdLoginBean thirdLoginBean) {
        // Repository and service names differ here: getThirdLogin forwards to thirdLogin.
        return commonService.thirdLogin(thirdLoginBean);
    }

    public Observable<BaseResponse<AlipaytUserInfoResultBean>> getAlipayUserInfoByCode(String code) {
        return commonService.getAlipayUserInfoByCode(code);
    }

    public Observable<BaseResponse<WxAccessTokenResultBean>> getWxAccessToken(WxAccessTokenCommitBean wxAccessTokenCommitBean) {
        return commonService.getWxAccessToken(wxAccessTokenCommitBean);
    }

    public Observable<BaseResponse<WxUserInfoResultBean>> getWxUserInfoByToken(WxUserInfoCommitBean wxUserInfoCommitBean) {
        return commonService.getWxUserInfoByToken(wxUserInfoCommitBean);
    }

    public Observable<BaseResponse<SmsLoginResultBean>> sendMobileLoginCode(String mobile) {
        // Nothing here links this request to checkMobileLoginCode, so pairing the sent code with
        // its later check is up to the caller.
        return commonService.sendMobileLoginCode(mobile);
    }

    public Observable<BaseResponse<PwdTokenBean>> checkMobileLoginCode(CheckMobileCodeRequestBean checkMobileCodeRequestBean) {
        return commonService.checkMobileLoginCode(checkMobileCodeRequestBean);
    }

    public Observable<BaseResponse> sendSmsPassWord(CheckMobileCodeRequestBean checkMobileCodeRequestBean) {
        // Uses the same request bean as checkMobileLoginCode but returns a raw BaseResponse with
        // no typed token.
        return commonService.sendSmsPassWord(checkMobileCodeRequestBean);
    }


    public Observable<BaseResponse<PwdTokenBean>> loginSetPassword(RegisterSetPasswordRequestBean bean) {
        return commonService.loginSetPassword(bean);
    }

    public Observable<BaseResponse<List<LoginImageResultBean>>> getLoginImage(String type) {
        return commonService.getLoginImage(type);
    }

    public Observable<BaseResponse> getSmsCode(String phone) {
        return commonService.getSmsCode(phone);
    }
    public Observable<BaseResponse> saveResetPassWord(ResetPassWordBean resetPassWordBean) {
        return commonService.saveResetPassWord(resetPassWordBean);
    }

    public Observable<BaseResponse<PwdTokenBean>> saveThreePassWord(BindPhoneBean bean) {
        return commonService.saveThreePassWord(bean);
    }
    public Observable<BaseResponse> getChangePassword(SmsCodeRequestBean bean) {
        return commonService.getChangePassword(bean);
    }
    public Observable<BaseResponse<PwdTokenBean>> uacRefreshToken(UacRefreshTokenRequestBean bean) {
        // The refreshed PwdTokenBean is only returned, not saved, so the caller must store it for
        // later requests to use it.
        return commonService.uacRefreshToken(bean);
    }
    public Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        // Makes the same service call as MarketActivityRepository.getCustomerCenterInfo.
        return commonService.getCustomerCenterInfo(loginRequestBean);
    }
}
