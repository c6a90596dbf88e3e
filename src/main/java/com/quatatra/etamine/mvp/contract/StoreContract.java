/*
 * Drives a store listing: loading all goods types, loading a list of products and adding to the
 * cart. Each Model method returns an Observable of BaseResponse. The View's overloaded response
 * methods take the two list payloads, and responseShoppingCarList takes the cart result.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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

public interface StoreContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Overloaded with response(BaseListResponse<ProductDetailBean>); this form takes the plain
         * List that getGoodsAllTypes wraps.
         */
        void response(List<GoodsAllTypeResult> goodsAllTypeResults);

        void response(BaseListResponse<ProductDetailBean> productDetailBeanBaseListResponse);


        void responseShoppingCarList(ShoppingCarSaveResult shoppingCarSaveResult);

        /**
         * A single shared failure callback with no argument, so nothing in it says which of the
         * three requests failed.
         */
        void onFail();

    }


    //定义Model 层的接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<List<GoodsAllTypeResult>>> getGoodsAllTypes(AllTypeCommitBean allTypeCommitBean);

        Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getGoodsNewList(ProductListCommitBean productListCommitBean);

        Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(ShoppingCarSaveBean shoppingCarSaveBean);

    }
}
