/*
 * Loads the product list and filter drop-down entries, adds items to the shopping cart and saves
 * order comments, all through GoodsListRepository. Each method binds the returned Observable to
 * its own event via ViewModelUtil. Product and filter lists use different wrappers:
 * BaseListResponse and YSBaseListResponse.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.OrderCommentBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.repository.GoodsListRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class GoodsListViewModel extends BaseViewModel {
    private GoodsListRepository mRepository = new GoodsListRepository();
    public SingleLiveEvent<BaseResponse<BaseListResponse<ProductDetailBean>>> mGoodsListResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<FilterDropItemBean>>> mFilterDropListResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<ShoppingCarSaveResult>> mShoppingCarSaveResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> mSaveCommentResult
            = new SingleLiveEvent<>();

    /**
     * Like getSaveComment, this passes true as the fourth argument. getFilterDropList and
     * getShoppingCarSave use the three-argument form.
     */
    public void getGoodsList(ProductListCommitBean commitBean){
        ViewModelUtil.bindObservable(this, mRepository.getGoodsList(commitBean), mGoodsListResult, true);
    }

    /**
     * resources, level and id are forwarded unchanged. A null id or an unexpected level reaches
     * the repository as given.
     */
    public void getFilterDropList(String resources, int level, String id){
        ViewModelUtil.bindObservable(this, mRepository.getFilterDropList(resources, level, id), mFilterDropListResult);
    }

    public void getShoppingCarSave(ShoppingCarSaveBean carSaveBean){
        ViewModelUtil.bindObservable(this, mRepository.getShoppingCarSave(carSaveBean), mShoppingCarSaveResult);
    }

    /**
     * The comment result is an untyped BaseResponse, so it is bound through the NullParam variant.
     */
    public void getSaveComment(OrderCommentBean bean){
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.getSaveComment(bean), mSaveCommentResult, true);
    }
}
