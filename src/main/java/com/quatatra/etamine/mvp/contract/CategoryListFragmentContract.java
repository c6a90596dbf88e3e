/*
 * Defines the category list contract as a plain class that holds public nested Model and View
 * interfaces, unlike the sibling contracts, which are interfaces.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CategoryListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchRequestBean;

import io.reactivex.Observable;

import java.util.List;

public class CategoryListFragmentContract {
    public interface Model extends IModel {
        Observable<BaseResponse<List<CategoryListBean>>> getCategoryListData();
        /**
         * Sends a request bean and returns BaseResponse of HotSearchListBean. The View callback of
         * the same name takes the bare HotSearchListBean, not the wrapper.
         */
        Observable<BaseResponse<HotSearchListBean>> getHotSearchList(HotSearchRequestBean hotSearchRequestBean);
    }

    public interface View extends IView {
        void fetchCategoryListData(List<CategoryListBean> result);
        void getHotSearchList(HotSearchListBean hotSearchListBean);
        void getHotSearchListFail();
        void onFail();
    }
}
