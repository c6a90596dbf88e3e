/*
 * Declares the MVP pair for the market index list. The Model fetches a List of MarketIndexBean for
 * an int type, and the View receives it through response or gets onFail.
 */
package com.quatatra.etamine.market.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.market.bean.MarketIndexBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MarketIndexFragmentContract {
    interface View extends IView {
        void onFail();

        void response(List<MarketIndexBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<MarketIndexBean>>> getMarketIndex(int type);
    }
}
