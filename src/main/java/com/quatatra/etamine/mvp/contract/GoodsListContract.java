/*
 * Declares the product list: a product page query, a shopping cart save and a filter dropdown
 * list. The View has a success callback for each and two failure callbacks.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsListContract {
    interface View extends IView {
        void response(BaseListResponse<ProductDetailBean> result);
        void responseShoppingCarList(ShoppingCarSaveResult shoppingCarSaveResult);
        void responseFilter(List<FilterDropItemBean> list);
        void onFail();
        void onFailFilter();
    }

    interface Model extends IModel {
        Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getGoodsList(ProductListCommitBean request);
        Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(ShoppingCarSaveBean shoppingCarSaveBean);
        /**
         * The filter list comes wrapped in YSBaseListResponse, while responseFilter takes a plain
         * List of FilterDropItemBean. categoryId is an int here, unlike the String categoryId in
         * CompareGoodsContract.
         */
        Observable<BaseResponse<YSBaseListResponse<FilterDropItemBean>>>getFilterDropList(String type,int categoryId,String keyWord);
    }
}
