/*
 * Requests dictionary data from a request bean and publishes the string-bodied response on one
 * event field that the screen observes.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.PGDictRequestBean;
import com.quatatra.etamine.mvvm.repository.PGDictRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class PGDictViewModel extends BaseViewModel {

    private PGDictRepository mRepository = new PGDictRepository();
    public SingleLiveEvent<BaseResponse<String>> mDictResult = new SingleLiveEvent<>();

    public void getPGDict(PGDictRequestBean bean){
        // This is one of the calls that pass false as the extra flag, and it is the only one that
        // uses bindOtherObservable.
        ViewModelUtil.bindOtherObservable(this,mRepository.getPGDict(bean),mDictResult,false);
    }
}
