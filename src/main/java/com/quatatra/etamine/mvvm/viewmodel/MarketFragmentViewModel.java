/*
 * Loads three lists for a market fragment: the full comment list filtered by category, title and
 * page, the recommended master entries, and the entries for a given master id. Each method passes
 * its input to MarketFragmentRepository and publishes the paged YSBaseListResponse reply on its
 * own event.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.market.bean.MarketBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MarketMasterIdRequestBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.repository.MarketFragmentRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class MarketFragmentViewModel extends BaseViewModel {

    private MarketFragmentRepository repository = new MarketFragmentRepository();

    public SingleLiveEvent<BaseResponse<YSBaseListResponse<MarketBean>>> getMarketList = new SingleLiveEvent<>();    //市场点评全部列表
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<MarketMasterRecommendBean>>> getMarketMasterRecommendList = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<MarketBean>>> getMarketMasterIdData = new SingleLiveEvent<>();

    /**
     * currentPage and size are forwarded unchanged, so paging and its starting page number are set
     * by the caller and repository.
     */
    public void getMarketList(String dictCategoryCode,String title,int currentPage,int size){
        ViewModelUtil.bindObservable(this, repository.getMarketList(dictCategoryCode,title,currentPage,size), getMarketList);
    }

    public void getMarketMasterRecommend(MarketMasterRecommendRequestBean requestBean){
        ViewModelUtil.bindObservable(this, repository.getMarketMasterRecommendList(requestBean), getMarketMasterRecommendList);
    }

    /**
     * Returns MarketBean items, the same item type as getMarketList, but on its own event so the
     * replies from the two loads stay apart.
     */
    public void getMarketMasterIdData(MarketMasterIdRequestBean requestBean){
        ViewModelUtil.bindObservable(this, repository.getMarketMasterIdData(requestBean), getMarketMasterIdData);
    }



}
