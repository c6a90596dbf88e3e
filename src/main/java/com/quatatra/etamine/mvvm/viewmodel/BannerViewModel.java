/*
 * Requests banner lists for several display slots and routes each response into its own event.
 * Every public method hands ViewModelUtil three things: this view model, the Observable from
 * BannerRepository.getBannerList, and a target event. All four methods issue that same repository
 * call and differ only in which event receives the response.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvvm.repository.BannerRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import java.util.List;

public class BannerViewModel extends BaseViewModel {
    /**
     * Single repository instance created with the view model; each of the four methods builds its
     * request from it.
     */
    private BannerRepository mRepository = new BannerRepository();
    public SingleLiveEvent<BaseResponse<List<BannerListBean>>> mBannerListResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<List<BannerListBean>>> mAdBannerListResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<List<BannerListBean>>> mPopUpAdListResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<List<BannerListBean>>> mFloatAdListResult = new SingleLiveEvent<>();

    /**
     * The response goes only to mBannerListResult. The three methods below repeat this exact
     * request but post to their own events, so an observer of one slot never receives another
     * slot's list, even when the codes match.
     */
    public void getBannerList(String advertisementCode) {
        ViewModelUtil.bindObservable(this,
                mRepository.getBannerList(advertisementCode), mBannerListResult);
    }

    public void getAdBannerList(String advertisementCode) {
        ViewModelUtil.bindObservable(this,
                mRepository.getBannerList(advertisementCode), mAdBannerListResult);
    }

    public void getPopUpAdList(String advertisementCode) {
        ViewModelUtil.bindObservable(this,
                mRepository.getBannerList(advertisementCode), mPopUpAdListResult);
    }

    public void getFloatAdList(String advertisementCode) {
        ViewModelUtil.bindObservable(this,
                mRepository.getBannerList(advertisementCode), mFloatAdListResult);
    }
}
