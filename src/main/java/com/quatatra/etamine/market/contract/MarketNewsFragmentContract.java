/*
 * Declares the MVP pair for the news flash screen, which has two independent requests. The Model
 * fetches the channel list and, from a NewsFlashRequestBean, a page of news flash items. Each has
 * its own View outcome: channels go to onNewsChannelResponse or onFaiNewsChannel, items go to
 * onNewsListResponse or onFail.
 */
package com.quatatra.etamine.market.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.NewsFlashBean;
import com.quatatra.etamine.mvp.model.bean.NewsFlashChannelBean;
import com.quatatra.etamine.mvp.model.bean.NewsFlashRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface MarketNewsFragmentContract {
    interface View extends IView {

        void onFail();

        void onFaiNewsChannel();

        void onNewsChannelResponse(List<NewsFlashChannelBean> response);

        void onNewsListResponse(YSBaseListResponse<NewsFlashBean> response);

    }

    interface Model extends IModel {
        Observable<BaseResponse<YSBaseListResponse<NewsFlashBean>>> getNewsFlashList(@Body NewsFlashRequestBean requestBean);

        Observable<BaseResponse<List<NewsFlashChannelBean>>> getNewsChannel();
    }
}
