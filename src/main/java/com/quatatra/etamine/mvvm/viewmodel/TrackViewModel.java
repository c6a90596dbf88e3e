/*
 * Loads a list of product details for the given commit bean and the options of a filter drop-down.
 * Both come from the one repository, and each goes to its own event field.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.repository.TrackRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class TrackViewModel extends BaseViewModel {

    private TrackRepository mTrackRepository = new TrackRepository();
    /**
     * This field wraps a BaseListResponse, while the filter field wraps a YSBaseListResponse, so
     * the two fields use different list wrapper types.
     */
    public SingleLiveEvent<BaseResponse<BaseListResponse<ProductDetailBean>>> mProductDetailBeanResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<FilterDropItemBean>>> mFilterDropItemBeanResult = new SingleLiveEvent<>();

    public void getMyTrackList(ProductListCommitBean productListCommitBean){
        ViewModelUtil.bindObservable(this, mTrackRepository.getMyTrackList(productListCommitBean),  mProductDetailBeanResult);
    }
    public void getFilterDropList(String filterName,int filterId,String userId){
        // All three filter arguments go straight to the repository. filterId is an int and cannot
        // be null, unlike the two strings.
        ViewModelUtil.bindObservable(this, mTrackRepository.getFilterDropList(filterName,filterId,userId),  mFilterDropItemBeanResult);
    }

}
