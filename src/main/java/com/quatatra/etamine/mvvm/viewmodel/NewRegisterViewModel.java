/*
 * Groups the registration flow's server calls: sending an SMS code, fetching and saving tags, and
 * loading the customer-center profile. Each method takes an observable from NewRegisterRepository
 * and binds it through ViewModelUtil to the public SingleLiveEvent of the same name, which the UI
 * observes. Calls that return no typed body use bindObservableWithNullParam.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagResultBean;
import com.quatatra.etamine.mvvm.repository.NewRegisterRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import java.util.List;

public class NewRegisterViewModel extends BaseViewModel {
    private NewRegisterRepository newRegisterRepository =new NewRegisterRepository();

    /**
     * Each event field has the same name as the method that fills it, for example
     * sendMobileCodeForRegister(...) posts to the field sendMobileCodeForRegister; Java keeps
     * field and method names apart.
     */
    public SingleLiveEvent<BaseResponse> sendMobileCodeForRegister =new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> checkMobileCode =new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<PwdTokenBean>> registerSetPassword =new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<List<RegisterTagResultBean>>> registerGetTags=new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> registerSaveTags=new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo=new SingleLiveEvent<>();

    /**
     * 全部 - 发送短信验证码
     * */
    public void sendMobileCodeForRegister(String mobileNumber) {
        // Uses the four-argument overload with false, while registerSaveTags uses the
        // three-argument form; what the flag changes is decided inside ViewModelUtil.
        ViewModelUtil.bindObservableWithNullParam(this, newRegisterRepository.sendMobileCodeForRegister(mobileNumber), sendMobileCodeForRegister,false);
    }
    /**
     * 首页 - 个人中心标签列表
     * */
    public void registerGetTags() {
        ViewModelUtil.bindObservable(this, newRegisterRepository.registerGetTags(), registerGetTags);
    }
    /**
     * 首页 - 个人中心新建标签
     * */
    public void registerSaveTags(RegisterTagRequestBean registerTagRequestBean) {
        // The tag request bean is forwarded unchanged; the response has no typed body.
        ViewModelUtil.bindObservableWithNullParam(this, newRegisterRepository.registerSaveTags(registerTagRequestBean), registerSaveTags);
    }
    /**
     * 首页 - 个人中心信息获取
     * */
    public void getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        // loginRequestBean goes straight to the repository, and the LibUserInfoBean result arrives
        // on getCustomerCenterInfo.
        ViewModelUtil.bindObservable(this, newRegisterRepository.getCustomerCenterInfo(loginRequestBean), getCustomerCenterInfo);
    }
}
