/*
 * Backs the favourites list screen by passing requests for liked circles, liked goods, filter
 * dropdowns and favourite changes to CommonService. The injected repository manager supplies
 * CommonService, and each Observable is returned untouched. The class keeps no state, so the
 * caller owns paging counters, threading and error handling.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.MyLikeContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.DeleteLikeRequestBean;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyLikeModel extends BaseModel implements MyLikeContract.Model {

    @Inject
    public MyLikeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The index and type go through exactly as given. No bounds or paging checks happen here, so a
     * caller that advances pages must track the index itself.
     */
    @Override
    public Observable<BaseResponse<YSBaseListResponse<CirclesListResult>>> getMyLikeCircleList(int index, int type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyLikeCircleList(index, type);
    }

    /**
     * Goods come wrapped in BaseListResponse, while the circle list above uses YSBaseListResponse.
     * Paging data must therefore be read from different wrapper types.
     */
    @Override
    public Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getMyLikeGoodsList(ProductListCommitBean productListCommitBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyLikeGoodsList(productListCommitBean);
    }

    /**
     * Makes the same call, with the same three arguments, as MyTrackModel.getFilterDropList.
     */
    @Override
    public Observable<BaseResponse<YSBaseListResponse<FilterDropItemBean>>> getFilterDropList(String key, int type, String regionId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFilterDropList(key, type, regionId);
    }

    /**
     * Sends only a product id and returns an unparameterised BaseResponse, so no typed payload
     * comes back.
     */
    @Override
    public Observable<BaseResponse> getSaveCancelFavorite(String productId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveCancelFavorite(productId);
    }

    /**
     * Takes a DeleteLikeRequestBean instead of a single id. Like the call above, it returns an
     * untyped BaseResponse.
     */
    @Override
    public Observable<BaseResponse> deleteFavorite(DeleteLikeRequestBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteFavorite(bean);
    }
}
