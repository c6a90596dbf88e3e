/*
 * Declares two submissions, feedback and a satisfaction survey, whose Observables are typed with
 * the same bean class that was sent.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.FeedbackBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;

import io.reactivex.Observable;

public interface CommitSatisfactionContract {
    interface View extends IView {
        /**
         * response is overloaded on the bean type, so the static argument type picks the overload.
         * onFail is shared by both calls.
         */
        void response(FeedbackBean feedbackBean);
        void response(SatisfactionSurveyBean satisfactionSurveyBean);
        void onFail();

    }

    interface Model extends IModel {
        Observable<BaseResponse<FeedbackBean>> saveFeedback(FeedbackBean feedbackBean);
        Observable<BaseResponse<SatisfactionSurveyBean>> saveSatisfactionSurvey(SatisfactionSurveyBean satisfactionSurveyBean);
    }
}
