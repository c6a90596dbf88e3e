/*
 * Fetches dictionary category codes through its repository and publishes the response on one event
 * field. Nothing runs until getDictCategoryCode is called.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvvm.repository.SplashRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class SplashViewModel extends BaseViewModel {
    private SplashRepository splashRepository = new SplashRepository();
    public SingleLiveEvent<BaseResponse<DictCategoryCodeResult>> dictCategoryCode = new SingleLiveEvent<>();

    public void getDictCategoryCode(DictCategoryCodeBeanNew dictCategoryCodeBeanNew){
        // Uses the three-argument bindObservable form, with no extra flag.
        ViewModelUtil.bindObservable(this,splashRepository.getDictCategoryCode(dictCategoryCodeBeanNew),dictCategoryCode);
    }

}
