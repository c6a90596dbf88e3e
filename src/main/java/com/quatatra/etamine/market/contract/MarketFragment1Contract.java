/*
 * Declares the MVP pair behind MarketFragment1's paged article list. The Model offers three
 * Observable sources, each wrapped in BaseResponse around a YSBaseListResponse page. One is a
 * keyword/strategy search paged by limit and page, one takes a recommended master id request, and
 * one returns the master recommendation list. The View gets a page of MarketBean through
 * onMarketTitleListResponse or a failure through onFail. Recommendation results and failures have
 * their own pair of callbacks.
 */
package com.quatatra.etamine.market.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.market.bean.MarketBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MarketMasterIdRequestBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

public interface MarketFragment1Contract {
    interface View extends IView {

        void onFail();

        /**
         * Despite its name, this receives the MarketBean article page, not titles; MarketFragment1
         * treats it as the reply to getMarketList.
         */
        void onMarketTitleListResponse(YSBaseListResponse<MarketBean> bean);

        void onMarketMasterRecommendFail();

        void onMarketMasterRecommendListResponse(YSBaseListResponse<MarketMasterRecommendBean> bean);

    }

    interface Model extends IModel {

        /**
         * 大咖列表
         * @param keyword
         * @param strategyId
         * @param limit
         * @param page
         * @return
         */
        Observable<BaseResponse<YSBaseListResponse<MarketBean>>> getMarketList(String keyword, String strategyId, int limit, int page);

        /**
         * 行情， 大咖说推荐id
         * @param requestBean
         * @return
         */
        Observable<BaseResponse<YSBaseListResponse<MarketBean>>> getMarketMasterIdData(MarketMasterIdRequestBean requestBean);

        Observable<BaseResponse<YSBaseListResponse<MarketMasterRecommendBean>>> getMarketMasterRecommendList(MarketMasterRecommendRequestBean bean);

    }
}
