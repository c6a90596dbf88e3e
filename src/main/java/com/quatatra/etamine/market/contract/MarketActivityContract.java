/*
 * Declares the MVP pair for the market activity screen. The Model side returns RxJava Observables,
 * each wrapping its payload in BaseResponse: saving a user's emotion on a news item, fetching
 * dictionary category codes, the market title list, and the customer's own profile. The View side
 * receives each outcome. responseEmotion and onFail cover the emotion save, response carries the
 * category codes, onMarketTitleListResponse carries the titles, and the profile result goes to
 * CustomerCenterInfo or onCenterInfoFail. A presenter sits between the two, subscribing to Model
 * calls and invoking the View.
 */
package com.quatatra.etamine.market.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.market.bean.MarketTitleBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface MarketActivityContract {
    interface View extends IView {

        void onFail();

        /**
         * Takes no argument, so the view learns only that the save succeeded and gets no server
         * data back.
         */
        void responseEmotion();

        void response(DictCategoryCodeResult result);

        void onMarketTitleListResponse(List<MarketTitleBean> beanList);

        /**
         * Upper-case method name is part of the contract; every implementing view must use this
         * exact spelling.
         */
        void CustomerCenterInfo(LibUserInfoBean userInfoBean);

        void onCenterInfoFail();
    }

    /**
     * Every method returns a cold Observable, so no request is made until a presenter subscribes.
     */
    interface Model extends IModel {
        /**
         * 提交用户情绪
         * @param clientId
         * @param newsId
         * @param newsType
         * @param expression
         * @return
         */
        Observable<BaseResponse> getSaveEmotion(String clientId, String newsId, String newsType, String expression);

        /**
         * 获取情绪
         * @param bean
         * @return
         */
        Observable<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode(DictCategoryCodeBeanNew bean);

        /**
         * 获取标题
         * @return
         */
        Observable<BaseResponse<List<MarketTitleBean>>> getMarketTitleList();

        /**
         * 获取个人信息
         * @param requestBean
         * @return
         */
        Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean requestBean);
    }
}
