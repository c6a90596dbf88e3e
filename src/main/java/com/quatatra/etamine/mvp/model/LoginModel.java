/*
 * Serves as the data layer behind the login contract. Every method asks the repository manager for
 * the CommonService Retrofit interface, forwards its argument to one endpoint, and returns that
 * Observable unchanged. Only loginByPhoneNumberAuth builds its own request body; the rest pass
 * caller-built beans or strings straight through. No state is kept beyond the injected manager, so
 * the caller owns threading, subscription, error handling and the order of multi-step flows such
 * as sending a code and then checking it.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.LoginContract;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.api.CommonService;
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

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    /**
     * BaseModel keeps the manager, which this class then reads as mRepositoryManager in every
     * method below.
     */
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The update-check bean goes out untouched, and the result comes back wrapped in BaseResponse,
     * so callers unwrap the payload from there.
     */
    @Override
    public Observable<BaseResponse<CheckUpdateResult>> geCheckUpdate(CheckUpdateBean mCheckUpdateBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).geCheckUpdate(mCheckUpdateBean);
    }

    @Override
    public Observable<BaseResponse<PwdTokenBean>> getLogin(LoginBean mLoginBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLogin(mLoginBean);
    }

    /**
     * Takes the same LoginBean type as getLogin, but it is sent to a different endpoint. The
     * choice of method, not the bean, decides which login the server performs.
     */
    @Override
    public Observable<BaseResponse<PwdTokenBean>> getSmsLogin(LoginBean mLoginBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSmsLogin(mLoginBean);
    }

    /**
     * Unlike its neighbours, this method builds the request itself. It creates a fresh LoginBean
     * holding only the given access token and the client id from Api.APP_CLILENT_ID, leaving every
     * other field at its default. The token is not checked for null or empty here.
     */
    @Override
    public Observable<BaseResponse<PwdTokenBean>> loginByPhoneNumberAuth(String accessToken) {
        LoginBean loginBean = new LoginBean();
        loginBean.token = accessToken;
        loginBean.setClientId(Api.APP_CLILENT_ID);

        return mRepositoryManager.obtainRetrofitService(CommonService.class).loginByPhoneNumberAuth(loginBean);
    }

    @Override
    public Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCustomerCenterInfo(loginRequestBean);
    }

    /**
     * Calls the getPGBusinessInfo endpoint and yields a BusinessBean, so the payload type follows
     * the endpoint rather than the method name.
     */
    @Override
    public Observable<BaseResponse<BusinessBean>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPGBusinessInfo();
    }

    /**
     * Passes the single string through unchanged. Its result uses the same ThirdUserInfo type as
     * getAlipayUserInfo below, so callers can handle both providers alike.
     */
    @Override
    public Observable<BaseResponse<ThirdUserInfo>> getWechatUserInfo(String s) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWechatUserInfo(s);
    }

    @Override
    public Observable<BaseResponse<ThirdUserInfo>> getAlipayUserInfo(String s) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAliPayUserInfo(s);
    }

    /**
     * Goes to the thirdLogin endpoint and returns a PwdTokenBean, the same payload type as the
     * password and SMS logins.
     */
    @Override
    public Observable<BaseResponse<PwdTokenBean>> getThirdLogin(ThirdLoginBean thirdLoginBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thirdLogin(thirdLoginBean);
    }

    /**
     * Also keyed by one string, but it returns AlipaytUserInfoResultBean instead of the
     * ThirdUserInfo that getAlipayUserInfo returns. The two Alipay lookups are therefore not
     * interchangeable.
     */
    @Override
    public Observable<BaseResponse<AlipaytUserInfoResultBean>> getAlipayUserInfoByCode(String s) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAlipayUserInfoByCode(s);
    }

    /**
     * Each WeChat call here is a single request. This class does not chain getWxAccessToken to
     * getWxUserInfoByToken, so any use of the first result in the second request is up to the
     * caller.
     */
    @Override
    public Observable<BaseResponse<WxAccessTokenResultBean>> getWxAccessToken(WxAccessTokenCommitBean wxAccessTokenCommitBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWxAccessToken(wxAccessTokenCommitBean);
    }

    @Override
    public Observable<BaseResponse<WxUserInfoResultBean>> getWxUserInfoByToken(WxUserInfoCommitBean wxUserInfoCommitBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWxUserInfoByToken(wxUserInfoCommitBean);
    }

    /**
     * Sends the bare mobile string, while sendMobileLoginCodeV2 sends a SendSmsForSmsLoginV2Bean.
     * Both expect the same SmsLoginResultBean payload back.
     */
    @Override
    public Observable<BaseResponse<SmsLoginResultBean>> sendMobileLoginCode(String mobile) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendMobileLoginCode(mobile);
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkMobileUserExists(String mobile) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkMobileUserExists(mobile);
    }

    @Override
    public Observable<BaseResponse<SmsLoginResultBean>> sendMobileLoginCodeV2(SendSmsForSmsLoginV2Bean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendMobileLoginCodeV2(bean);
    }

    @Override
    public Observable<BaseResponse<VaLiDataCodeResult>> getVaLiDataCode(ValiDataCodeBean valiDataCodeBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVaLiDataCode(valiDataCodeBean);
    }

    /**
     * A successful check yields a PwdTokenBean, the same type the other login calls produce.
     */
    @Override
    public Observable<BaseResponse<PwdTokenBean>> checkMobileLoginCode(CheckMobileCodeRequestBean mHomeListRequestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkMobileLoginCode(mHomeListRequestBean);
    }

    /**
     * Returns an unparameterised BaseResponse, so the caller gets only the generic response fields
     * and no typed payload. The same holds for getSmsCode and saveResetPassWord.
     */
    @Override
    public Observable<BaseResponse> sendSmsPassWord(CheckMobileCodeRequestBean mHomeListRequestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendSmsPassWord(mHomeListRequestBean);
    }

    @Override
    public Observable<BaseResponse<PwdTokenBean>> loginSetPassword(RegisterSetPasswordRequestBean mHomeListRequestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).loginSetPassword(mHomeListRequestBean);
    }

    /**
     * The payload is a list inside BaseResponse, so callers should be ready for it to hold any
     * number of images.
     */
    @Override
    public Observable<BaseResponse<List<LoginImageResultBean>>> getLoginImage(String s) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLoginImage(s);
    }

    @Override
    public Observable<BaseResponse> getSmsCode(String s) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSmsCode(s);
    }

    @Override
    public Observable<BaseResponse> saveResetPassWord(ResetPassWordBean resetPassWordBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).saveResetPassWord(resetPassWordBean);
    }

    /**
     * Despite the name, it returns a PwdTokenBean, so a successful call hands back the same token
     * type as the login calls.
     */
    @Override
    public Observable<BaseResponse<PwdTokenBean>> saveThreePassWord(BindPhoneBean bindPhoneBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).saveThreePassWord(bindPhoneBean);
    }

    /**
     * The two captcha calls return their result types directly, not wrapped in BaseResponse. Code
     * that unwraps BaseResponse for the other calls does not apply to them.
     */
    @Override
    public Observable<BlockPuzzleCaptchaResult> getBlockPuzzleCaptcha(ValiDataCodeBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBlockPuzzleCaptcha(bean);
    }

    @Override
    public Observable<CaptchaCheckResult> checkBlockPuzzleCaptcha(CheckBlockPuzzleCaptchaBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkBlockPuzzleCaptcha(bean);
    }
}
