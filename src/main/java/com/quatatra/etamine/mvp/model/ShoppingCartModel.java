/*
 * Holds the cart screen's network calls for listing cart items, deleting selected or all items,
 * and saving or updating an entry. Each method obtains the CommonService Retrofit interface from
 * the repository manager that BaseModel holds and returns its Observable without transforming the
 * result. The cart list therefore arrives as a List wrapped in BaseResponse.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.ShoppingCartContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DeleteShoppingCartCommitBean;
import com.quatatra.etamine.mvp.model.bean.DeleteShoppingCartResultBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShoppingCartModel extends BaseModel implements ShoppingCartContract.Model {
    @Inject
    public ShoppingCartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ShoppingCartBean>>> getShoppingCartList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShoppingCartList();
    }

    @Override
    public Observable<BaseResponse<DeleteShoppingCartResultBean>> deleteShoppingCart(DeleteShoppingCartCommitBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteShoppingCart(bean);
    }

    @Override
    public Observable<BaseResponse<DeleteShoppingCartResultBean>> deleteAllShoppingCart() {
        // Takes no argument, so which cart is cleared is not chosen here, and it returns the same
        // DeleteShoppingCartResultBean as the selective delete.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteAllShoppingCart();
    }

    @Override
    public Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(ShoppingCarSaveBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShoppingCarSave(bean);
    }

    @Override
    public Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarUpdate(ShoppingCarSaveBean shoppingCarSaveBean) {
        // Uses the same ShoppingCarSaveBean as the save call but a different endpoint, so the
        // caller must choose between save and update.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShoppingCarUpdate(shoppingCarSaveBean);
    }
}
