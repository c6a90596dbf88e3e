/*
 * Fetches the banner list for one banner type from the remote API and returns the Observable the
 * Retrofit service builds; the model holds no state and only forwards the argument.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.BannerContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BannerModel extends BaseModel implements BannerContract.Model {

    @Inject
    public BannerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<BannerListBean>>> getBannerList(String bannerType) {
        // Nothing here subscribes, so the caller decides when and on which thread the request
        // runs.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBannerList(bannerType);
    }
}
