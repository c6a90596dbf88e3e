/*
 * Backs the settings screen with four network calls: an update check, two logout forms and an SMS
 * code request. Each call obtains CommonService from the inherited repository manager and returns
 * its Observable unchanged.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.SettingContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.LogoutBean;
import com.quatatra.etamine.mvvm.bean.LogoutBodyBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CheckUpdateResult>> geCheckUpdate(CheckUpdateBean checkUpdateBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).geCheckUpdate(checkUpdateBean);
    }

    @Override
    public Observable<BaseResponse> getLogout(LogoutBean logoutBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLogout(logoutBean);
    }

    @Override
    public Observable<BaseResponse> getSmsCode(String phoneNo) {
        // Passes a bare phone string to the service's getSmsCode, whereas RegisterModel passes a
        // RegisterBean, so each call reaches whichever service method matches its argument type.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSmsCode(phoneNo);
    }

    @Override
    public Observable<BaseResponse> logout(LogoutBodyBean bean) {
        // Takes the mvvm LogoutBodyBean, whereas getLogout takes a LogoutBean, and the two route
        // to separate service methods.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).logout(bean);
    }
}
