package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.RefreshAccessTokenBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

import io.reactivex.Observable;

/**
 * <pre>
 *     des  : 刷新token
 * </pre>
 */
public interface RefreshAccessTokenContract {
    //对于经常使用的关于UI的方法可以定义到IView中
    interface View extends IView {
        /**
         * PwdTokenBean comes from com.quatatra.frame, not this module's bean package.
         */
        void response(PwdTokenBean pwdTokenBean);

        void onFail();
    }


    //定义Model 层的接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {

        /**
         * Emits BaseResponse wrapping the token bean; the view gets onFail when it fails.
         */
        Observable<BaseResponse<PwdTokenBean>> refreshAccessToken(RefreshAccessTokenBean refreshAccessTokenBean);

    }
}
