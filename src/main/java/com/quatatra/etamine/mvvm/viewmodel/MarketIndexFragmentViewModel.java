/*
 * Fetches the market index list for a numeric type through MarketIndexFragmentRepository and
 * publishes the reply on marketIndex.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.market.bean.MarketIndexBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvvm.repository.MarketIndexFragmentRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import java.util.List;

public class MarketIndexFragmentViewModel extends BaseViewModel {

    private MarketIndexFragmentRepository repository = new MarketIndexFragmentRepository();

    public SingleLiveEvent<BaseResponse<List<MarketIndexBean>>> marketIndex = new SingleLiveEvent<>();


    /**
     * 大盘指数
     */
    public void getMarketIndex(int type) {
        // The type goes through unchanged, and every call writes to the one marketIndex event
        // whatever type was requested.
        ViewModelUtil.bindObservable(this, repository.getMarketIndex(type), marketIndex);
    }
}
