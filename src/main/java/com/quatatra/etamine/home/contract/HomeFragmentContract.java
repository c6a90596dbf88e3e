/*
 * Defines the MVP contract for the home fragment: each Model method returns an RxJava Observable
 * for one remote call, and the View methods are the callbacks a presenter uses to hand results or
 * failures back to the screen. Most Model results come wrapped in BaseResponse, while the matching
 * View callback takes the unwrapped payload, so the code in between must unpack the body before
 * calling the View. Neither interface holds state, and nothing here fixes an order between calls.
 */
package com.quatatra.etamine.home.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.home.bean.MarketEmotionBean;
import com.quatatra.etamine.mvp.model.bean.AllTypeCommitBean;
import com.quatatra.etamine.mvp.model.bean.AverageResult;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.CustomerInfoBean;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvp.model.bean.HomeLiveBean;
import com.quatatra.etamine.mvp.model.bean.HomeMarketReferBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchRequestBean;
import com.quatatra.etamine.mvp.model.bean.ImGroupsBean;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.MessageResult;
import com.quatatra.etamine.mvp.model.bean.MixActivityResultBean;
import com.quatatra.etamine.mvp.model.bean.RefreshAccessTokenBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagResultBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.bean.AssistantWakeUpBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeFragmentContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        /**
         * response() takes no argument. With the overloads below, a call is resolved by the static
         * type of its argument at compile time, and response(null) does not compile because
         * several overloads accept it.
         */
        void response();

        void helpVoiceList(HelpVoiceResult result);

        /**
         * Takes the page type that getRecommendList emits inside BaseResponse, without the
         * wrapper.
         */
        void RecommendList(YSBaseListResponse<HomeRecommendBean> result);

        /**
         * Takes MarketEmotionBean directly because getMarketEmotion and getMarketEmotionForDate
         * emit it without a BaseResponse wrapper.
         */
        void MarketEmotions(MarketEmotionBean result);

        void getHotSearchList(HotSearchListBean result);

        /**
         * Hot search has its own failure callback, apart from the general onFail.
         */
        void getHotSearchListFail();

        void onFail();

        void CustomerCenterInfo(LibUserInfoBean result);

        void responseAllType(List<GoodsAllTypeResult> list);

        void responseEmotion();

        void responseGetTag(List<RegisterTagResultBean> list);

        void responseSaveTag();

        void responseLive(List<HomeLiveBean> list);

        void responseGroups(List<ImGroupsBean> list);

        /**
         * Failure callbacks carry no cause, so the View cannot tell from the call alone why a
         * request failed.
         */
        void onDataFail();

        void onMarketFail();

        void onFailGetTag();

        void onFailSaveTag();

        void responseMixActivity(MixActivityResultBean result);

        void response(DictCategoryCodeResult result);

        void response(CheckUpdateResult result);

        /**
         * Pairs by type with refreshAccessToken, whose success payload is the PwdTokenBean taken
         * by response(PwdTokenBean).
         */
        void onFailRefreshToken();

        void response(PwdTokenBean result);

        void responseAverageList(List<AverageResult> averageList);

        /**
         * Boolean is boxed, so a null value reaches the View as is, and unboxing it to boolean
         * throws NullPointerException.
         */
        void responseSurvey(Boolean result);

        void response(SatisfactionSurveyBean result);

        void response(MessageResult result);

        void onIsServiceWakeUp(AssistantWakeUpBean result);

        void responseMarketRefer(List<HomeMarketReferBean> list);

        void responseShoppingCarCount(ShoppingCarSaveResult result);
    }

    interface Model extends IModel {

        Observable<BaseResponse<HelpVoiceResult>> getHelpVoiceList(HelpVoiceBean body);

        /**
         * Paging is passed as two plain ints with no range checks in this interface.
         */
        Observable<BaseResponse<YSBaseListResponse<HomeRecommendBean>>> getRecommendList(int pageNum, int pageSize);

        Observable<MarketEmotionBean> getMarketEmotion();

        /**
         * Same payload as getMarketEmotion but for a date passed as a String; the date format is
         * not checked here.
         */
        Observable<MarketEmotionBean> getMarketEmotionForDate(String date);

        /**
         * All four values are Strings, including percent, so any numeric formatting must happen
         * before the call. The raw BaseResponse carries no typed body.
         */
        Observable<BaseResponse> getSaveEmotion(String id, String time, String type, String percent);

        Observable<BaseResponse<HotSearchListBean>> getHotSearchList(HotSearchRequestBean body);

        Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean body);

        Observable<BaseResponse> getSaveCustomerInfo(CustomerInfoBean body);

        //客户所有标签
        Observable<BaseResponse<List<RegisterTagResultBean>>> registerGetTags();

        //客户维护
        Observable<BaseResponse> registerSaveTags(RegisterTagRequestBean body);

        Observable<BaseResponse<List<HomeLiveBean>>> getLiveList();

        Observable<BaseResponse<List<ImGroupsBean>>> getImGroups();

        Observable<BaseResponse<List<GoodsAllTypeResult>>> getGoodsAllTypes(AllTypeCommitBean body);

        Observable<BaseResponse<MixActivityResultBean>> getMixActivity();

        Observable<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode(DictCategoryCodeBeanNew data);

        /**
         * Its payload type matches View.response(CheckUpdateResult).
         */
        Observable<BaseResponse<CheckUpdateResult>> geCheckUpdate(CheckUpdateBean data);

        Observable<BaseResponse<PwdTokenBean>> refreshAccessToken(RefreshAccessTokenBean body);

        Observable<BaseResponse<List<AverageResult>>> getAverageList();

        Observable<BaseResponse<Boolean>> hasSatisfactionSurvey();

        Observable<BaseResponse<SatisfactionSurveyBean>> saveSatisfactionSurvey(SatisfactionSurveyBean body);

        /**
         * countType is passed as a free String, and its result type matches
         * View.response(MessageResult).
         */
        Observable<BaseResponse<MessageResult>> getAppRedPointCount(String countType);

        Observable<BaseResponse<AssistantWakeUpBean>> getIsServiceWakeUp();

        Observable<BaseResponse<List<HomeMarketReferBean>>> getArticleMarketList();

        Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarCount();
    }
}
