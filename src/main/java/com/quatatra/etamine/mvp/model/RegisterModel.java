/*
 * Gives the registration screen its network calls for SMS codes, saving a registration, validating
 * codes, binding a phone and fetching user and business info. Each method obtains the
 * CommonService Retrofit interface from the repository manager inherited from BaseModel and
 * returns that interface's Observable unchanged, with no mapping, caching or threading added. No
 * request is sent until a caller subscribes, so scheduling and error handling are left to the
 * subscriber.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.RegisterContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.BindPhoneBean;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterBean;
import com.quatatra.etamine.mvp.model.bean.VaLiDataCodeResult;
import com.quatatra.etamine.mvp.model.bean.ValiDataCodeBean;
import com.quatatra.frame.data.bean.BusinessBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Scoped per activity through Dagger, so one instance serves the activity's component.
 */
@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> getSmsCode(RegisterBean smsCodeBean) {
        // Obtains the service on every call rather than keeping it in a field, leaving it to the
        // repository manager whether that returns a shared instance.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSmsCode(smsCodeBean);
    }

    @Override
    public Observable<BaseResponse> getSaveRegister(RegisterBean registerBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveRegister(registerBean);
    }

    @Override
    public Observable<BaseResponse<VaLiDataCodeResult>> getVaLiDataCode(ValiDataCodeBean validataCodeBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVaLiDataCode(validataCodeBean);
    }

    @Override
    public Observable<BaseResponse<PwdTokenBean>> bindPhone(BindPhoneBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).bindPhone(bean);
    }

    @Override
    public Observable<BaseResponse> bindPhoneSmsCode(String phoneNo) {
        // Sends the phone number as a bare string, unlike the bean-based calls, and passes a null
        // or empty number through unchecked.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).bindPhoneSms(phoneNo);
    }

    @Override
    public Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean requestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCustomerCenterInfo(requestBean);
    }

    @Override
    public Observable<BaseResponse<BusinessBean>> getUserInfo() {
        // Takes no argument and calls getPGBusinessInfo despite the getUserInfo name, so the
        // response carries a BusinessBean rather than a LibUserInfoBean.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPGBusinessInfo();
    }
}
