/*
 * Loads the recommended market viewpoint list for an activity by passing the caller's request to
 * MarketMasterActivityRepository and publishing the paged reply on marketMasterRecommend.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.repository.MarketMasterActivityRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class MarketMasterActivityViewModel  extends BaseViewModel {
    private MarketMasterActivityRepository repository = new MarketMasterActivityRepository();

    //市场观点列表
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<MarketMasterRecommendBean>>> marketMasterRecommend = new SingleLiveEvent<>();

    /**
     * 市场观点列表
     */
    public void getMarketMasterRecommend(MarketMasterRecommendRequestBean requestBean) {
        // Takes the same request type as MarketFragmentViewModel.getMarketMasterRecommend but uses
        // a different repository class and event, so the two screens do not share results.
        ViewModelUtil.bindObservable(this, repository.getMarketMasterRecommendList(requestBean), marketMasterRecommend);
    }

}
