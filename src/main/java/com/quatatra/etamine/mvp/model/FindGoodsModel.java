/*
 * Provides the product listing, category tree and add-to-cart requests for a fragment-scoped
 * presenter. It implements StoreContract.Model, so it can be injected wherever that contract's
 * model is required. Each method obtains CommonService from the repository manager and returns the
 * service's Observable without transforming it.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.StoreContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.AllTypeCommitBean;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FindGoodsModel extends BaseModel implements StoreContract.Model {

    @Inject
    public FindGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getGoodsNewList(ProductListCommitBean body) {
        // Filters and paging travel in ProductListCommitBean. The products come back in a
        // BaseListResponse nested inside BaseResponse.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGoodsNewList(body);
    }

    @Override
    public Observable<BaseResponse<List<GoodsAllTypeResult>>> getGoodsAllTypes(AllTypeCommitBean body) {
        // The categories arrive as a plain List inside BaseResponse rather than the paged
        // BaseListResponse used for products.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGoodsAllTypes(body);
    }

    @Override
    public Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(ShoppingCarSaveBean body) {
        // The cart-save request is sent as built in ShoppingCarSaveBean. A typed
        // ShoppingCarSaveResult comes back in the response.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShoppingCarSave(body);
    }
}
