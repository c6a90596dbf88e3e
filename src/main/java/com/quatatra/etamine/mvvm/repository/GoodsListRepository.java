/*
 * Forwards product list queries, filter options, add-to-cart and order comment requests to
 * CommonService, returning Observables that send the request on subscription.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.OrderCommentBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

public class GoodsListRepository extends BaseRepository {

    /**列表查询商品列表*/
    public Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getGoodsList(ProductListCommitBean finance){
        return commonService.getGoodsList(finance);
    }

    /**获取商品二三级过滤*/
    public Observable<BaseResponse<YSBaseListResponse<FilterDropItemBean>>> getFilterDropList(String finance,int status,String code){
        // The three arguments keep their order into getFilterDropList, and status is an int passed
        // as is. The result is paged in YSBaseListResponse, while getGoodsList uses
        // BaseListResponse.
        return commonService.getFilterDropList(finance,status,code);
    }

    /**加入购物车接口*/
    public Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(ShoppingCarSaveBean finance){
        return commonService.getShoppingCarSave(finance);
    }

    /**订单评论接口*/
    public Observable<BaseResponse> getSaveComment(OrderCommentBean finance){
        // Saving a comment returns a raw BaseResponse with no typed payload.
        return commonService.getSaveComment(finance);
    }
}
