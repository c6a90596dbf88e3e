/*
 * Loads the category list and the hot-search list from CommonService as Observables.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CategoryListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchRequestBean;

import io.reactivex.Observable;

import java.util.List;

public class CategoryListFragmentRepository extends BaseRepository {
    /**
     * 获取分类列表
     * */
    public Observable<BaseResponse<List<CategoryListBean>>> getCategoryListData(){
        // The method name differs from the service call it wraps, getCategoryList, which takes no
        // arguments.
        return commonService.getCategoryList();
    }

    //热门搜索
    public Observable<BaseResponse<HotSearchListBean>> getHotSearchList(HotSearchRequestBean finance){
        return commonService.getHotSearchList(finance);
    }
}
