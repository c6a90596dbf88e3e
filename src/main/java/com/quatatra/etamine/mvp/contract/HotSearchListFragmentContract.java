/*
 * Links a no-argument Model call for hot search data to View callbacks for success and failure.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;

import io.reactivex.Observable;

import java.util.List;

public interface HotSearchListFragmentContract {
    interface Model extends IModel {
        Observable<BaseResponse<HotSearchListBean>> getHotSearchListData();
    }

    interface View extends IView {
        void onFail();

        /**
         * Takes a List, while the Model payload is one HotSearchListBean, so the payload must
         * become a list before it can arrive here.
         */
        void fetchHotSearchListData(List<HotSearchListBean> result);
    }
}
