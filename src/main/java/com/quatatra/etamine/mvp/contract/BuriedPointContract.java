/*
 * Pairs a View with no callbacks with a Model whose one upload call takes no arguments and returns
 * an untyped BaseResponse.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;

import io.reactivex.Observable;

public interface BuriedPointContract {
    interface View extends IView {


    }

    interface Model extends IModel {

        Observable<BaseResponse> uploadBuriedPointHome();
    }
}
