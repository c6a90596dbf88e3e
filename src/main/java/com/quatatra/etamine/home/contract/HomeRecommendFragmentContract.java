/*
 * Defines the MVP contract for the recommendation tab: the Model fetches product pages,
 * tag-filtered recommendation pages and survey state as RxJava Observables, and the View receives
 * the unwrapped payloads. The survey methods repeat the signatures in HomeFragmentContract, yet
 * the two interfaces are unrelated types.
 */
package com.quatatra.etamine.home.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

public interface HomeRecommendFragmentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void response(BaseListResponse<ProductDetailBean> result);

        void response();

        void response(SatisfactionSurveyBean result);

        void onFail();

        void responseSurvey(Boolean result);

        void RecommendList(YSBaseListResponse<HomeRecommendBean> result);
    }

    interface Model extends IModel {

        /**
         * Product pages use BaseListResponse, while the recommendation pages below use
         * YSBaseListResponse; the two list wrappers are not interchangeable.
         */
        Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getGoodsNewList(ProductListCommitBean productListCommitBean);

        /**
         * Adds articleType to the paging ints of HomeFragmentContract.Model.getRecommendList, and
         * its payload matches View.RecommendList.
         */
        Observable<BaseResponse<YSBaseListResponse<HomeRecommendBean>>> getRecommendListByTag(int pageNum, int pageSize,String articleType);

        Observable<BaseResponse<Boolean>> hasSatisfactionSurvey();
        Observable<BaseResponse<SatisfactionSurveyBean>> saveSatisfactionSurvey(SatisfactionSurveyBean body);

    }
}
