/*
 * Wraps the registration steps: sending a mobile code, checking it, setting a password that yields
 * a PwdTokenBean, reading and saving tags, and loading customer-centre info. Each method forwards
 * to commonService and returns its Observable. The class does not enforce the order of these
 * steps, so callers must chain them.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CheckMobileCodeRequestBean;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterSetPasswordRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagResultBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

import io.reactivex.Observable;

import java.util.List;

/*
 * 类描述：设置密码仓库
 */
public class NewRegisterRepository extends BaseRepository {

    public Observable<BaseResponse> sendMobileCodeForRegister(String mobile) {
        return commonService.sendMobileCodeForRegister(mobile);
    }

    public Observable<BaseResponse> checkMobileCode(CheckMobileCodeRequestBean bean) {
        return commonService.checkMobileCode(bean);
    }

    /**
     * The PwdTokenBean in the payload is returned to the caller only; nothing in this class stores
     * it.
     */
    public Observable<BaseResponse<PwdTokenBean>> registerSetPassword(RegisterSetPasswordRequestBean bean) {
        return commonService.registerSetPassword(bean);
    }

    public Observable<BaseResponse<List<RegisterTagResultBean>>> registerGetTags() {
        return commonService.registerGetTags();
    }

    public Observable<BaseResponse> registerSaveTags(RegisterTagRequestBean bean) {
        return commonService.registerSaveTags(bean);
    }

    public Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        return commonService.getCustomerCenterInfo(loginRequestBean);
    }
}
