/*
 * Handles the shopping cart: listing items, deleting some or all of them, saving and updating
 * entries, and reading the count. Each method forwards to commonService and returns the Observable
 * unchanged.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DeleteShoppingCartCommitBean;
import com.quatatra.etamine.mvp.model.bean.DeleteShoppingCartResultBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartBean;

import io.reactivex.Observable;

import java.util.List;

/*
 * 类描述：购物车仓库
 */
public class ShoppingCartRepository extends BaseRepository {

    public Observable<BaseResponse<List<ShoppingCartBean>>> getShoppingCartList() {
        return commonService.getShoppingCartList();
    }
    /**
     * Selective delete takes a DeleteShoppingCartCommitBean, while deleteAllShoppingCart takes
     * nothing; both return a DeleteShoppingCartResultBean.
     */
    public Observable<BaseResponse<DeleteShoppingCartResultBean>> deleteShoppingCart(DeleteShoppingCartCommitBean bean) {
        return commonService.deleteShoppingCart(bean);
    }
    public Observable<BaseResponse<DeleteShoppingCartResultBean>> deleteAllShoppingCart() {
        return commonService.deleteAllShoppingCart();
    }
  public Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(ShoppingCarSaveBean bean) {
        return commonService.getShoppingCarSave(bean);
    }
    /**
     * Save and update share ShoppingCarSaveBean and ShoppingCarSaveResult but call different
     * service methods. getShoppingCarSave above uses the same service method as
     * ServiceGoodsRepository's.
     */
    public Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarUpdate(ShoppingCarSaveBean bean) {
        return commonService.getShoppingCarUpdate(bean);
    }
    /**
     * The count comes back inside a ShoppingCarSaveResult, not as a plain number.
     */
    public Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarCount() {
        return commonService.getShoppingCarCount();
    }
}
