/*
 * Data access for the goods list screen: it queries product pages, loads entries for filter
 * drop-downs and saves items to the shopping cart. Every method gets the CommonService Retrofit
 * interface from the repository manager that BaseModel holds and returns that endpoint's
 * Observable as is. No request runs until a caller subscribes.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.GoodsListContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GoodsListModel extends BaseModel implements GoodsListContract.Model {
    @Inject
    public GoodsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getGoodsList(ProductListCommitBean productListCommitBean) {
        // The whole query goes in one ProductListCommitBean, passed through untouched. The
        // products come back inside a BaseListResponse.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGoodsList(productListCommitBean);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<FilterDropItemBean>>> getFilterDropList(String dictCode, int pageIndex, String dictName) {
        // The three arguments are forwarded unchanged. The entries come wrapped in
        // YSBaseListResponse, a different list wrapper from the one getGoodsList uses, so callers
        // read the two lists differently.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFilterDropList(dictCode, pageIndex, dictName);
    }

    @Override
    public Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(ShoppingCarSaveBean shoppingCarSaveBean) {
        // The cart payload goes through without checks. The typed ShoppingCarSaveResult reaches
        // the caller inside BaseResponse.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShoppingCarSave(shoppingCarSaveBean);
    }
}
