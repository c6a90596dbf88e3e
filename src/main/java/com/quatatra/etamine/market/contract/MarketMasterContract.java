/*
 * Declares the MVP pair for the master recommendation list. The Model turns a
 * MarketMasterRecommendRequestBean into an Observable of a paged recommendation list, and the View
 * gets the page through onSuccess or a failure through onFail.
 */
package com.quatatra.etamine.market.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

public interface MarketMasterContract {
    interface View extends IView {
        void onFail();

        void onSuccess(YSBaseListResponse<MarketMasterRecommendBean> response);
    }

    interface Model extends IModel {
        Observable<BaseResponse<YSBaseListResponse<MarketMasterRecommendBean>>> getMarketMasterRecommendList(MarketMasterRecommendRequestBean bean);
    }
}
