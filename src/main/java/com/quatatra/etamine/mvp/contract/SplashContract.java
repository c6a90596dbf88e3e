/*
 * Loads dictionary category codes: getDictCategoryCode takes a DictCategoryCodeBeanNew and returns
 * an Observable of BaseResponse<DictCategoryCodeResult>, the payload View.response receives. The
 * View declares only this one callback.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;

import io.reactivex.Observable;

public interface SplashContract {

    //对于经常使用的关于UI的方法可以定义到IView中
    interface View extends IView {
        void response(DictCategoryCodeResult dictCategoryCodeResult);



    }


    //定义Model 层的接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode(DictCategoryCodeBeanNew dictCategoryCodeBeanNew);

    }
}
