/*
 * Serves the screen shown after a comment is posted with two API calls: a product list fetched
 * from a ProductListCommitBean, and a save to the shopping cart. The model holds no state, so a
 * cart save does nothing to the product list here; each Observable is returned to the caller
 * untouched.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.CommentSucceedContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommentSucceedModel extends BaseModel implements CommentSucceedContract.Model {

    @Inject
    public CommentSucceedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getGoodsList(ProductListCommitBean bean) {
        // Products come in a BaseListResponse, unlike the YSBaseListResponse used by the compare
        // screens.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGoodsList(bean);
    }

    @Override
    public Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(ShoppingCarSaveBean bean) {
        // Returns a typed ShoppingCarSaveResult rather than a raw response.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShoppingCarSave(bean);
    }
}
