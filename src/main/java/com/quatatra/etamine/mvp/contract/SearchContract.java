/*
 * Loads hot search terms and help voice entries. getHotSearchList and getHelpVoiceList each return
 * an Observable of BaseResponse, and their payload types, HotSearchListBean and HelpVoiceResult,
 * are what View.getHotSearchList and View.helpVoiceList accept.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchRequestBean;

import io.reactivex.Observable;

public interface SearchContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Shares its name with Model.getHotSearchList, but here it is a callback that takes the
         * result, not a request.
         */
        void getHotSearchList(HotSearchListBean hotSearchListBean);

        void onFail();

        void getHotSearchListFail();

        void helpVoiceList(HelpVoiceResult helpVoiceResult);

    }


    //定义Model 层的接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<HotSearchListBean>> getHotSearchList(HotSearchRequestBean hotSearchRequestBean);

        Observable<BaseResponse<HelpVoiceResult>> getHelpVoiceList(HelpVoiceBean helpVoiceBean);

    }
}
