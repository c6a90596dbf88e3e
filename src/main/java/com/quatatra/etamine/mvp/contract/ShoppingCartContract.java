/*
 * Manages the shopping cart: adding or updating items, listing them, and deleting a selection or
 * everything. Each Model method returns an Observable of BaseResponse. Listing, delete-all and
 * delete each have a success callback that takes the payload and a failure callback that takes
 * nothing.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DeleteShoppingCartCommitBean;
import com.quatatra.etamine.mvp.model.bean.DeleteShoppingCartResultBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartBean;

import io.reactivex.Observable;

import java.util.List;

public interface ShoppingCartContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Takes ShoppingCarSaveResult, the payload type that both getShoppingCarSave and
         * getShoppingCarUpdate wrap.
         */
        void responseShoppingCartNumber(ShoppingCarSaveResult shoppingCarSaveResult);

        void responseShoppingCartList(List<ShoppingCartBean> shoppingCartBeans);

        void failShoppingCartList();

        void responseDeleteAllShoppingCart(DeleteShoppingCartResultBean deleteShoppingCartResultBean);

        void failDeleteAllShoppingCart();

        void responseDeleteShoppingCart(DeleteShoppingCartResultBean deleteShoppingCartResultBean);

        void failDeleteShoppingCart();

    }


    //定义Model 层的接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(ShoppingCarSaveBean shoppingCarSaveBean);

        /**
         * Takes no argument, and its payload is a plain List<ShoppingCartBean> rather than a
         * BaseListResponse.
         */
        Observable<BaseResponse<List<ShoppingCartBean>>> getShoppingCartList();

        /**
         * Also takes no argument, and it shares DeleteShoppingCartResultBean as its payload type
         * with deleteShoppingCart.
         */
        Observable<BaseResponse<DeleteShoppingCartResultBean>> deleteAllShoppingCart();

        Observable<BaseResponse<DeleteShoppingCartResultBean>> deleteShoppingCart(DeleteShoppingCartCommitBean deleteShoppingCartCommitBean);

        Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarUpdate(ShoppingCarSaveBean shoppingCarSaveBean);

    }
}
