/*
 * Exposes a single call, queryUserOrg, through CommonService obtained from the inherited
 * repository manager, and returns the Observable untouched.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.UserOrgContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.UserOrgBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserOrgModel extends BaseModel implements UserOrgContract.Model {
    @Inject
    public UserOrgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<UserOrgBean>>> queryUserOrg() {
        // The result nests a BaseListResponse inside a BaseResponse, so subscribers unwrap twice
        // to reach the UserOrgBean items.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryUserOrg();
    }
}
