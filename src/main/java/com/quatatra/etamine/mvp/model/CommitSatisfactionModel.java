/*
 * Posts two kinds of user feedback to the API: a satisfaction survey and a free-form opinion or
 * suggestion. Each method sends its bean unchanged and gets back a response typed with the same
 * bean class, so the reply is parsed into the shape that was sent.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.CommitSatisfactionContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.FeedbackBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommitSatisfactionModel extends BaseModel implements CommitSatisfactionContract.Model {

    @Inject
    public CommitSatisfactionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 满意度调研 提交
     * @param surveyBean
     * @return
     */
    @Override
    public Observable<BaseResponse<SatisfactionSurveyBean>> saveSatisfactionSurvey(SatisfactionSurveyBean surveyBean) {
        // The survey bean passes through unchanged; the reply body is also a
        // SatisfactionSurveyBean.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).saveSatisfactionSurvey(surveyBean);
    }

    /**
     * 意见/建议 提交
     * @param feedbackBean
     * @return
     */
    @Override
    public Observable<BaseResponse<FeedbackBean>> saveFeedback(FeedbackBean feedbackBean) {
        // Same pattern as the survey call, with FeedbackBean in both the request and the reply
        // body.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).saveFeedback(feedbackBean);
    }
}
