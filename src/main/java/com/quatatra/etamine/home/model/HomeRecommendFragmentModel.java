/*
 * Data layer for the home recommendation fragment. It forwards four requests to CommonService,
 * obtained from the inherited repository manager, and returns each Observable untouched. Nothing
 * is subscribed, cached or changed here, so the presenter owns threading, paging state and error
 * handling.
 */
package com.quatatra.etamine.home.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.home.contract.HomeRecommendFragmentContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class HomeRecommendFragmentModel extends BaseModel implements HomeRecommendFragmentContract.Model {

    @Inject
    public HomeRecommendFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Paging values and cookie are forwarded unchecked. A null cookieVal reaches the service as
     * null, and what Retrofit does with it depends on how the service method declares that
     * parameter.
     */
    @Override
    public Observable<BaseResponse<YSBaseListResponse<HomeRecommendBean>>> getRecommendListByTag(int pageNum, int pageSize, String cookieVal) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecommendListByTag(pageNum, pageSize,cookieVal);
    }

    /**
     * The list comes wrapped in BaseListResponse, unlike the YSBaseListResponse used by the tag
     * request above, so the two results are read through different wrapper types.
     */
    @Override
    public Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getGoodsNewList(ProductListCommitBean productListCommitBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGoodsNewList(productListCommitBean);
    }

    /**
     * Same service call as in HomeFragmentModel; both share one endpoint definition.
     */
    @Override
    public Observable<BaseResponse<Boolean>> hasSatisfactionSurvey() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).hasSatisfactionSurvey();
    }

    @Override
    public Observable<BaseResponse<SatisfactionSurveyBean>> saveSatisfactionSurvey(SatisfactionSurveyBean survey) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).saveSatisfactionSurvey(survey);
    }
}
