/*
 * Performs the SMS-based sign-on for the mobile login fragment. It sends a LoginBean to
 * CommonService, taken from the injected repository manager, and returns the Observable of a
 * PwdTokenBean response for the caller to subscribe to.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.LoginMobileContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.LoginBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LoginMobileModel extends BaseModel implements LoginMobileContract.Model {

    @Inject
    public LoginMobileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PwdTokenBean>> getSmsSignOnGrant(LoginBean loginBean) {
        // The login bean goes through unvalidated. The token type comes from the shared frame
        // package.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSmsSignOnGrant(loginBean);
    }
}
