/*
 * Declares the points screen's calls. The Model fetches the current count and two paged lists,
 * details and tasks, each taking page and pageSize. Every request has its own success and failure
 * callback on the View.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.IntegralDetailBean;
import com.quatatra.etamine.mvp.model.bean.IntegralTaskBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

public interface IntegralContract {
    interface Model extends IModel {
        /**
         * 获取积分
         */
        Observable<BaseResponse<Integer>> getIntegralCount();

        /**
         * 积分详情
         */
        Observable<BaseResponse<YSBaseListResponse<IntegralDetailBean>>> getIntegralDetailList(int page, int pageSize);

        /**
         * 积分任务
         */
        Observable<BaseResponse<YSBaseListResponse<IntegralTaskBean>>> getIntegralTaskList(int page, int pageSize);

    }

    interface View extends IView {
        /**
         * Takes a boxed Integer, so a null count from the BaseResponse can arrive here without
         * unboxing.
         */
        void responseCount(Integer result);

        void failCount();

        void responseDetailList(YSBaseListResponse<IntegralDetailBean> result);

        void failDetailList();

        void responseTaskList(YSBaseListResponse<IntegralTaskBean> result);

        void failTaskList();

    }
}
