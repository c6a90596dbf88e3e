/*
 * Forwards the help-find list and hot-search ranking requests to commonService, each with its own
 * request bean, and returns the Observables unchanged.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchRequestBean;

import io.reactivex.Observable;

/*
 * 类描述:——搜索仓库
 */
public class SearchRepository extends BaseRepository {

    //帮你找的列表
    public Observable<BaseResponse<HelpVoiceResult>> getHelpVoiceList(HelpVoiceBean bean) {
        // The bean goes through as given; no default filters or paging are added here.
        return commonService.getHelpVoiceList(bean);
    }
    //热搜榜
    public Observable<BaseResponse<HotSearchListBean>> getHotSearchList(HotSearchRequestBean bean) {
        return commonService.getHotSearchList(bean);
    }

}
