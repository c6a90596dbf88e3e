/*
 * Forwards news-flash requests to the inherited commonService: a paged item list and the channel
 * list.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.NewsFlashBean;
import com.quatatra.etamine.mvp.model.bean.NewsFlashChannelBean;
import com.quatatra.etamine.mvp.model.bean.NewsFlashRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import java.util.List;

public class MarketRepository extends BaseRepository {
    public Observable<BaseResponse<YSBaseListResponse<NewsFlashBean>>> getNewsFlashList(NewsFlashRequestBean bean){
        // Paging and filtering come entirely from the request bean, which is passed through
        // unchecked.
        return commonService.getNewsFlashList(bean);
    }

    public Observable<BaseResponse<List<NewsFlashChannelBean>>> getNewsChannel(){
        return commonService.getNewsChannel();
    }
}
