/*
 * Loads the category list and hot-search list for a fragment. Each method forwards its input to
 * CategoryListFragmentRepository and binds the returned Observable, through ViewModelUtil, to the
 * matching event. The caller observes that event for the BaseResponse.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CategoryListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchRequestBean;
import com.quatatra.etamine.mvvm.repository.CategoryListFragmentRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import java.util.List;

public class CategoryListFragmentViewModel extends BaseViewModel {
    private CategoryListFragmentRepository repository = new CategoryListFragmentRepository();
    /**
     * This field has the same name as the method below. Java keeps fields and methods in separate
     * namespaces, so calling getCategoryListData() starts the request, and the field
     * getCategoryListData is the event that delivers its response.
     */
    public SingleLiveEvent<BaseResponse<List<CategoryListBean>>> getCategoryListData = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<HotSearchListBean>> getHotSearchList = new SingleLiveEvent<>();

    public void getCategoryListData() {
        ViewModelUtil.bindObservable(this, repository.getCategoryListData(), getCategoryListData);
    }

    public void getHotSearchList(HotSearchRequestBean bean) {
        ViewModelUtil.bindObservable(this, repository.getHotSearchList(bean), getHotSearchList);
    }
}
