/*
 * Backs the enterprise-add screen with three CommonService requests: the province list of address
 * area data, saving a new enterprise, and sending an SMS verification code to a phone number. Each
 * method returns the service's Observable untouched.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.mvp.contract.EnterpriseAddContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.EnterpriseAddBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EnterpriseAddModel extends BaseModel implements EnterpriseAddContract.Model {

    @Inject
    public EnterpriseAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<AddressBean>>> getProvinceList() {
        // Provinces come in a BaseListResponse nested inside BaseResponse, so the caller must
        // unwrap both levels to reach the AddressBean items.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProvinceList();
    }

    @Override
    public Observable<BaseResponse> saveEnterPriseAdd(EnterpriseAddBean enterpriseAddBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).saveEnterPriseAdd(enterpriseAddBean);
    }

    @Override
    public Observable<BaseResponse> getSmsVerification(String phoneNumber) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSmsVerification(phoneNumber);
    }


}
