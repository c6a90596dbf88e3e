/*
 * Declares a product list fetch and a shopping cart save. The View gets either the list page or
 * the cart save result, and onFail is the only failure callback declared.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;

import io.reactivex.Observable;

public interface CommentSucceedContract {
    interface View extends IView {
        void response(BaseListResponse<ProductDetailBean> result);
        void responseShoppingCarList(ShoppingCarSaveResult shoppingCarSaveResult);
        void onFail();
    }

    interface Model extends IModel {
        /**
         * ProductListCommitBean carries the query, and the result is a BaseListResponse of
         * ProductDetailBean, the same shape GoodsListContract uses.
         */
        Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getGoodsList(ProductListCommitBean request);
        Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(ShoppingCarSaveBean shoppingCarSaveBean);
    }
}
