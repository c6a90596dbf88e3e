/*
 * Backs the favourites screen of the personal center. Each public method asks the one
 * MyLikeRepository for an observable and hands it, with one of the five SingleLiveEvent fields, to
 * ViewModelUtil, so a UI observing that field receives the response. Calls whose event holds a raw
 * BaseResponse (the circle favourite toggle and the goods favourite delete) go through
 * bindObservableWithNullParam, and the list calls use bindObservable. The methods share only the
 * repository and the events, so they can be called in any order.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.DeleteLikeRequestBean;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.repository.MyLikeRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

/**
 * describe： 个人中心-我收藏的-ViewModel
 */
public class MyLikeViewModel extends BaseViewModel {
    /**
     * Created with the ViewModel and shared by every request method below.
     */
    private MyLikeRepository mTrackRepository =new MyLikeRepository();

    public SingleLiveEvent<BaseResponse<YSBaseListResponse<CirclesListResult>>> mMyLikeCircleListResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<BaseListResponse<ProductDetailBean>>> mMyLikeGoodsListResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<FilterDropItemBean>>> mFilterDropListResult = new SingleLiveEvent<>();
    /**
     * Raw BaseResponse: this toggle's result reaches observers without a typed body.
     */
    public SingleLiveEvent<BaseResponse> mSaveCancelFavoriteResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> mDeleteFavoriteResult = new SingleLiveEvent<>();

    /**
     * 我收藏的-圈子列表
     */
    public void getMyLikeCircleList(int page,int size) {

        // No range check is made here; page and size reach the repository as given.
        ViewModelUtil.bindObservable(this,mTrackRepository.getMyLikeCircleList(page,size), mMyLikeCircleListResult);
    }
    /**
     * 我收藏的-商品列表
     */
    public void getMyLikeGoodsList(ProductListCommitBean productListCommitBean) {

        ViewModelUtil.bindObservable(this,mTrackRepository.getMyLikeGoodsList(productListCommitBean), mMyLikeGoodsListResult);
    }
    /**
     * 我收藏的-下拉框选项
     */
    public void getFilterDropList(String code,int page,String kw){
        // Unlike the circle list, this call takes a code and a keyword kw with a page but no size.
        ViewModelUtil.bindObservable(this,mTrackRepository.getFilterDropList(code,page,kw), mFilterDropListResult);
    }
    /**
     * 收藏&取消收藏-圈子
     */
    public void getSaveCancelFavorite(String params){
        // One string parameter covers both saving and cancelling; it is forwarded unchanged.
        ViewModelUtil.bindObservableWithNullParam(this,mTrackRepository.getSaveCancelFavorite(params), mSaveCancelFavoriteResult);
    }
    /**
     * 取消收藏-商品
     */
    public void deleteFavorite(DeleteLikeRequestBean deleteLikeRequestBean){
        ViewModelUtil.bindObservableWithNullParam(this,mTrackRepository.deleteFavorite(deleteLikeRequestBean), mDeleteFavoriteResult);
    }

}
