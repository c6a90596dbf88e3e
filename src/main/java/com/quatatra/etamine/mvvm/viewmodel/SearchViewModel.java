/*
 * Serves a search screen with two independent lookups, help voice entries and hot search terms.
 * Both come from the same repository, and each goes to its own event field.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchRequestBean;
import com.quatatra.etamine.mvvm.repository.SearchRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class SearchViewModel extends BaseViewModel {
    private SearchRepository searchRepository = new SearchRepository();
    /**
     * Only getHelpVoiceList fills this field. It is separate from hotSearchList, so the two
     * requests have no ordering dependency.
     */
    public SingleLiveEvent<BaseResponse<HelpVoiceResult>> helpVoiceResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<HotSearchListBean>> hotSearchList = new SingleLiveEvent<>();

    public void getHelpVoiceList(HelpVoiceBean helpVoiceBean) {
        ViewModelUtil.bindObservable(this, searchRepository.getHelpVoiceList(helpVoiceBean), helpVoiceResult);
    }

    public void getHotSearchList(HotSearchRequestBean hotSearchRequestBean){
        ViewModelUtil.bindObservable(this, searchRepository.getHotSearchList(hotSearchRequestBean), hotSearchList);
    }

}
