/*
 * Backs the browsing-track screen with two calls: a product list and the filter dropdown entries.
 * Each call goes through the injected repository manager to CommonService and returns the
 * Observable unchanged. No state is kept, so the caller holds the paging and filter choices inside
 * the request it builds.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.MyTrackContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyTrackModel extends BaseModel implements MyTrackContract.Model {

    @Inject
    public MyTrackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes the same ProductListCommitBean and returns the same BaseListResponse of
     * ProductDetailBean as MyLikeModel.getMyLikeGoodsList. Only the endpoint differs.
     */
    @Override
    public Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getMyTrackList(ProductListCommitBean productListCommitBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyTrackList(productListCommitBean);
    }

    /**
     * Identical in arguments and result to MyLikeModel.getFilterDropList. The key, type and
     * regionId are forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<YSBaseListResponse<FilterDropItemBean>>> getFilterDropList(String key, int type, String regionId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFilterDropList(key, type, regionId);
    }
}
