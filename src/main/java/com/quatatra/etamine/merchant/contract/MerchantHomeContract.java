/*
 * Pairs a Model with the View that receives its results. Each Model method emits a BaseResponse
 * envelope, and each View method takes one unwrapped payload. For example, RecommendList takes
 * getMerChantList's YSBaseListResponse<HomeRecommendBean>, and responseSurvey takes
 * hasSatisfactionSurvey's Boolean. onFail is the only callback that takes no payload.
 */
package com.quatatra.etamine.merchant.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.bean.TipSupplierResult;
import com.quatatra.etamine.mvp.model.bean.AllTypeCommitBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvp.model.bean.MixActivityResultBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MerchantHomeContract {

    interface Model extends IModel {
        /**
         * page and pageSize are plain ints with no bound or starting index set here, so callers
         * must follow the implementation's paging convention.
         */
        Observable<BaseResponse<YSBaseListResponse<HomeRecommendBean>>> getMerChantList(int page, int pageSize);

        /**
         * Emits CheckUpdateResult, the payload that the response(CheckUpdateResult) overload
         * takes.
         */
        Observable<BaseResponse<CheckUpdateResult>> geCheckUpdate(CheckUpdateBean checkUpdateBean);

        Observable<BaseResponse<TipSupplierResult>> getTipSupplier(String sellerId);

        Observable<BaseResponse<MixActivityResultBean>> getMixActivity();

        Observable<BaseResponse<YSBaseListResponse<MyQuoteManageResult>>> getSupplierRFQList(MyQuoteManageBean ysBaseListResponse);

        Observable<BaseResponse<List<GoodsAllTypeResult>>> getGoodsAllTypes(AllTypeCommitBean allTypeCommitBean);

        Observable<BaseResponse<HelpVoiceResult>> getHelpVoiceList(HelpVoiceBean helpVoiceBean);

        /**
         * Emits the same SatisfactionSurveyBean type it is given, which the
         * response(SatisfactionSurveyBean) overload accepts.
         */
        Observable<BaseResponse<SatisfactionSurveyBean>> saveSatisfactionSurvey(SatisfactionSurveyBean satisfactionSurveyBean);

        /**
         * The payload is a boxed Boolean and may be null, so unboxing it in responseSurvey without
         * a check can throw a NullPointerException.
         */
        Observable<BaseResponse<Boolean>> hasSatisfactionSurvey();
    }

    interface View extends IView {
        void RecommendList(YSBaseListResponse<HomeRecommendBean> baseResponse);

        void responseTip(TipSupplierResult tipSupplierResult);

        void responseMixActivity(MixActivityResultBean mixActivityResultBean);

        void OnResultList(YSBaseListResponse<MyQuoteManageResult> ysBaseListResponse);

        /**
         * Receives the List straight from getGoodsAllTypes' payload, with no paging wrapper.
         */
        void responseAllType(List<GoodsAllTypeResult> variableObjectList);

        void onFail();

        void responseSurvey(Boolean result);

        /**
         * response is overloaded on SatisfactionSurveyBean and CheckUpdateResult. The argument's
         * static type picks the overload at compile time, so a bare null argument does not compile
         * without a cast.
         */
        void response(SatisfactionSurveyBean result);

        void response(CheckUpdateResult checkUpdateResult);
    }
}
