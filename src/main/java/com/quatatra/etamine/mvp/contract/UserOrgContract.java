/*
 * Lists the user's organisations: queryUserOrg takes no argument and returns an Observable of
 * BaseResponse wrapping a BaseListResponse<UserOrgBean>, the type View.response takes. onFail
 * carries no error detail.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.UserOrgBean;

import io.reactivex.Observable;

public interface UserOrgContract {
    //对于经常使用的关于UI的方法可以定义到IView中
    interface View extends IView {
        void response(BaseListResponse<UserOrgBean> userOrgBeanBaseListResponse);
        void onFail();
    }


    //定义Model 层的接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<BaseListResponse<UserOrgBean>>> queryUserOrg();

    }
}
