/*
 * Loads data for the category list fragment: the full category list and the hot search list, each
 * as an Observable from the same API service. It lives in fragment scope and holds no state, so
 * the two calls are independent and may be made in any order.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.CategoryListFragmentContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CategoryListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchRequestBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CategoryListModel extends BaseModel implements CategoryListFragmentContract.Model {

    @Inject
    public CategoryListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<CategoryListBean>>> getCategoryListData() {
        // No argument is sent; the whole category list comes back in one response.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCategoryList();
    }

    @Override
    public Observable<BaseResponse<HotSearchListBean>> getHotSearchList(HotSearchRequestBean bean) {
        // The request bean goes to the service as given; this model neither checks it nor fills in
        // defaults.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getHotSearchList(bean);
    }
}
