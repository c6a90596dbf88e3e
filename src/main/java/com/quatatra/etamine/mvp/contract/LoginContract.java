/*
 * Declares every call behind the login screen. It covers password, SMS and phone-number-auth
 * login, and third-party login through Alipay and WeChat user info. It also covers binding a phone
 * to a third-party account, the slider captcha, password reset and setting, login images, update
 * checks and user info. Most Model calls emit a BaseResponse. Several ways of signing in end in a
 * PwdTokenBean, and five View callbacks take one: responseLogin, onThirdLogin, onThreePassWord,
 * responseCheckCode and responseSetPassword.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.AlipaytUserInfoResultBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.BindPhoneBean;
import com.quatatra.etamine.mvp.model.bean.BlockPuzzleCaptchaResult;
import com.quatatra.etamine.mvp.model.bean.CaptchaCheckResult;
import com.quatatra.etamine.mvp.model.bean.CheckBlockPuzzleCaptchaBean;
import com.quatatra.etamine.mvp.model.bean.CheckMobileCodeRequestBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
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
import com.quatatra.frame.data.bean.BusinessBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.data.bean.ThirdUserInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface LoginContract {
    interface Model extends IModel {
        /**
         * Seven calls produce a PwdTokenBean: getLogin, getSmsLogin, getThirdLogin,
         * saveThreePassWord, loginByPhoneNumberAuth, checkMobileLoginCode and loginSetPassword.
         */
        Observable<BaseResponse<PwdTokenBean>> getLogin(LoginBean bean);

        Observable<BaseResponse> getSmsCode(String mobile);

        Observable<BaseResponse<PwdTokenBean>> getSmsLogin(LoginBean bean);

        /**
         * getAlipayUserInfo and getWechatUserInfo both take a string named mobile and both yield
         * ThirdUserInfo, the type onThirdInfo takes.
         */
        Observable<BaseResponse<ThirdUserInfo>> getAlipayUserInfo(String mobile);

        Observable<BaseResponse<PwdTokenBean>> getThirdLogin(ThirdLoginBean bean);

        Observable<BaseResponse<PwdTokenBean>> saveThreePassWord(BindPhoneBean bean);

        Observable<BaseResponse<ThirdUserInfo>> getWechatUserInfo(String mobile);

        Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean bean);

        Observable<BaseResponse<PwdTokenBean>> loginByPhoneNumberAuth(String code);

        Observable<BaseResponse<SmsLoginResultBean>> sendMobileLoginCode(String mobile);

        /**
         * This and getBlockPuzzleCaptcha are the only Model calls not wrapped in BaseResponse, so
         * their results are read as they come.
         */
        Observable<CaptchaCheckResult> checkBlockPuzzleCaptcha(CheckBlockPuzzleCaptchaBean bean);

        Observable<BlockPuzzleCaptchaResult> getBlockPuzzleCaptcha(ValiDataCodeBean bean);

        Observable<BaseResponse<PwdTokenBean>> checkMobileLoginCode(CheckMobileCodeRequestBean bean);

        /**
         * The Boolean payload matches responseCheckMobileUserExists, which takes a primitive
         * boolean, so handing it a null payload throws NullPointerException on unboxing.
         */
        Observable<BaseResponse<Boolean>> checkMobileUserExists(String mobile);

        Observable<BaseResponse> saveResetPassWord(ResetPassWordBean bean);

        Observable<BaseResponse<PwdTokenBean>> loginSetPassword(RegisterSetPasswordRequestBean bean);

        Observable<BaseResponse> sendSmsPassWord(@Body CheckMobileCodeRequestBean bean);

        Observable<BaseResponse<AlipaytUserInfoResultBean>> getAlipayUserInfoByCode(String accessToken);

        Observable<BaseResponse<List<LoginImageResultBean>>> getLoginImage(String clientId);

        /**
         * Unlike sendMobileLoginCode, which takes only a mobile string, this version sends a
         * SendSmsForSmsLoginV2Bean; both yield the SmsLoginResultBean that responseSend takes.
         */
        Observable<BaseResponse<SmsLoginResultBean>> sendMobileLoginCodeV2(SendSmsForSmsLoginV2Bean bean);

        Observable<BaseResponse<CheckUpdateResult>> geCheckUpdate(CheckUpdateBean bean);

        Observable<BaseResponse<BusinessBean>> getUserInfo();

        /**
         * The WeChat calls come as a pair: one returns a WxAccessTokenResultBean, the other looks
         * up user info from its own WxUserInfoCommitBean.
         */
        Observable<BaseResponse<WxAccessTokenResultBean>> getWxAccessToken(WxAccessTokenCommitBean bean);

        Observable<BaseResponse<WxUserInfoResultBean>> getWxUserInfoByToken(WxUserInfoCommitBean bean);

        Observable<BaseResponse<VaLiDataCodeResult>> getVaLiDataCode(ValiDataCodeBean commitBean);

    }

    interface View extends IView {
        void onNoRegister();

        void responseLogin(PwdTokenBean tokenBean);

        void onFail();

        void onSmsCodeResponse();

        void onThirdInfo(ThirdUserInfo bean);

        void onThirdLogin(PwdTokenBean tokenBean);

        void onThreePassWord(PwdTokenBean tokenBean);

        /**
         * onFailCheckCode, onErrorCode and onErrorSmsCode are separate failure callbacks; only
         * onErrorSmsCode carries a message string.
         */
        void onFailCheckCode();

        void onCheckSmsResponse();

        /**
         * response is overloaded for LibUserInfoBean and CheckUpdateResult and picked by the
         * argument's static type.
         */
        void response(LibUserInfoBean bean);

        void responseSend(SmsLoginResultBean bean);

        void failSend();

        void onErrorCode();

        void onBlockPuzzleCaptchaSuccess();

        void responseCheckCode(PwdTokenBean tokenBean);

        void onErrorSmsCode(String message);

        void responseCheckMobileUserExists(boolean isBindMobilePhone);

        void onResetPassWord();

        void responseSetPassword(PwdTokenBean tokenBean);

        void onFailSetPassword();

        void onBindPhone();

        void closeBlockPuzzleDialog();

        void responseLoginImage(List<LoginImageResultBean> results);

        void failLoginImage();

        void checkUpgrade();

        void response(CheckUpdateResult checkUpdateResult);

        void userInfo(BusinessBean businessBean);

        void userInfoFail();

        void responseVaLiDataCode(VaLiDataCodeResult valiDataCodeResult);
    }
}
