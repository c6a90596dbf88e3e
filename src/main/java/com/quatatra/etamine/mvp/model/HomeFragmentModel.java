/*
 * Remote calls for the home fragment: it loads the customer-center user info, fetches a dictionary
 * category code result and saves customer info. Each method gets the CommonService Retrofit
 * interface from the inherited repository manager and returns that endpoint's Observable directly,
 * with no mapping or error handling here.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.HomeFragmentContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CustomerInfoBean;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HomeFragmentModel extends BaseModel implements HomeFragmentContract.Model {

    @Inject
    public HomeFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean bean) {
        // A LoginRequestBean is sent, and the reply is typed as LibUserInfoBean from the shared
        // frame package, not a bean from this module.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCustomerCenterInfo(bean);
    }

    @Override
    public Observable<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode(DictCategoryCodeBeanNew bean) {
        // The request uses DictCategoryCodeBeanNew, and the DictCategoryCodeResult reply comes
        // inside BaseResponse.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDictCategoryCode(bean);
    }


    @Override
    public Observable<BaseResponse> getSaveCustomerInfo(CustomerInfoBean customerInfoBean) {
        // Returns an untyped BaseResponse, so callers get no payload beyond what that wrapper
        // itself holds.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveCustomerInfo(customerInfoBean);
    }
}
