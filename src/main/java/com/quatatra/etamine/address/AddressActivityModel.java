/*
 * Implements the address Model by forwarding each call to the matching method of the Retrofit
 * CommonService interface. Every method looks up the service through the repository manager at
 * call time. It returns that service's Observable as is, applying no threading, mapping or error
 * handling. Scheduling and result handling belong to the presenter that subscribes. The class is
 * scoped to an activity through ActivityScope.
 */
package com.quatatra.etamine.address;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddressActivityModel extends BaseModel implements AddressActivityContract.Model {
    @Inject
    public AddressActivityModel( IRepositoryManager repositoryManager) {
        // BaseModel keeps the manager as mRepositoryManager, which every method below uses to
        // reach CommonService.
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<UserAddressBean>>> getAddressList(int page, int pageSize) {
        // The service is looked up on each call rather than stored in a field. The page arguments
        // reach the service unchanged, with no range checks.
        Observable<BaseResponse<YSBaseListResponse<UserAddressBean>>> baseResponseObservable = mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getAddressList(page,pageSize);
        return baseResponseObservable;
    }

    @Override
    public Observable<BaseResponse> delete(String id)
    {
        // Deletion is by id alone; the id is not validated here.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class).
                deleteAddress(id);
    }

    @Override
    public Observable<BaseResponse<UserAddressBean>> update(UserAddressBean uab){
        // The same bean type is both sent and returned, so the server's copy of the saved address
        // comes back in the body.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class).
                updateAddress(uab);
    }

    @Override
    public Observable<BaseResponse<UserAddressBean>> add(UserAddressBean uab){
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class).
                addAddress(uab);
    }

    @Override
    public Observable<BaseResponse<UserAddressBean>> search(String id){
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class).
                searchAddress(id);
    }

    @Override
    public Observable<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode(DictCategoryCodeBeanNew dccbn){
        // The dictionary lookup bean is forwarded unchanged; its meaning is defined by the
        // service.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class).
                getDictCategoryCode(dccbn);
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<AddressBean>>> getProvinceList(){
        // Takes no arguments: the whole province list comes from a single request.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class).
                getProvinceList();
    }
}
