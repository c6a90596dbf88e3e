/*
 * Feeds the product compare screen with several product lists, a compare request and the compare
 * categories, all from the API service. Four list calls share one signature of category, keyword,
 * page index, page size and sort type, so a presenter can switch between popular, liked, history
 * and favorite sources by choosing the method alone; the search call adds a brand. The model keeps
 * no state, so paging position and the chosen sort live with the caller.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.CompareGoodsContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CompareCategoryResultBean;
import com.quatatra.etamine.mvp.model.bean.CompareProductCommitBean;
import com.quatatra.etamine.mvp.model.bean.CompareProductResultBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CompareGoodsModel extends BaseModel implements CompareGoodsContract.Model {

    @Inject
    public CompareGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<ProductDetailBean>>> getPopularGoodsList(String categoryId, String keyword, int pageIndex, int pageSize, int sortType) {
        // Arguments go to the service in the order it takes them; page index, page size and
        // sortType are not checked, so their meanings and ranges are set by the server.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPopularGoodsList(categoryId, keyword, pageIndex, pageSize, sortType);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<ProductDetailBean>>> getLikeGoodsList(String categoryId, String keyword, int pageIndex, int pageSize, int sortType) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLikeGoodsList(categoryId, keyword, pageIndex, pageSize, sortType);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<ProductDetailBean>>> getHistoryGoodsList(String categoryId, String keyword, int pageIndex, int pageSize, int sortType) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getHistoryGoodsList(categoryId, keyword, pageIndex, pageSize, sortType);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<ProductDetailBean>>> getFavoriteGoodsList(String categoryId, String keyword, int pageIndex, int pageSize, int sortType) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFavoriteGoodsList(categoryId, keyword, pageIndex, pageSize, sortType);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<ProductDetailBean>>> getCompareSearchList(String categoryId, String keyword, String brand, int pageIndex, int pageSize, int sortType) {
        // brand sits between keyword and pageIndex; swapping it with keyword still compiles, since
        // both are Strings, yet sends the wrong filter.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCompareSearchList(categoryId, keyword, brand, pageIndex, pageSize, sortType);
    }

    @Override
    public Observable<BaseResponse<CompareProductResultBean>> compareProduct(CompareProductCommitBean compareBean) {
        // Returns one result bean for the whole compare request rather than a list.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).compareProduct(compareBean);
    }

    @Override
    public Observable<BaseResponse<List<CompareCategoryResultBean>>> getCompareCategory() {
        // Takes no argument; the full set of compare categories is fetched in one response.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCompareCategory();
    }


}
