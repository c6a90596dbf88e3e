/*
 * Uploads the home-page buried-point record by passing the repository's Observable to
 * ViewModelUtil.bindObservableWithNullParam. The response arrives in the uploadBuriedPointHome
 * event, not as a return value.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvvm.repository.BuriedPointRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class BuriedPointViewModel extends BaseViewModel {
    private BuriedPointRepository repository = new BuriedPointRepository();
    public SingleLiveEvent<BaseResponse> uploadBuriedPointHome = new SingleLiveEvent<>();

    public void uploadBuriedPointHome() {
        ViewModelUtil.bindObservableWithNullParam(this, repository.uploadBuriedPointHome(), uploadBuriedPointHome);
    }
}
