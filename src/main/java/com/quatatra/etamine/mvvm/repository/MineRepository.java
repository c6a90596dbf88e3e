/*
 * Gathers the calls behind a user's own area: update check, logout, SMS code, posting moments,
 * statistics, unpaid orders, points, survey, feedback, moment lists with like and favourite
 * toggles, and purchaser info. Each method passes its arguments, in the order received, to the
 * inherited commonService and returns that Observable as is. The class keeps no state, sets no
 * schedulers and handles no errors.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.home.bean.MineStatisticsResult;
import com.quatatra.etamine.home.bean.MyOrderWaitPayResult;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.CirclesBean;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.FeedbackBean;
import com.quatatra.etamine.mvp.model.bean.HomeMsgResult;
import com.quatatra.etamine.mvp.model.bean.IntegralDetailBean;
import com.quatatra.etamine.mvp.model.bean.IntegralTaskBean;
import com.quatatra.etamine.mvp.model.bean.LogoutBean;
import com.quatatra.etamine.mvp.model.bean.OrderNewListBean;
import com.quatatra.etamine.mvp.model.bean.PostMessageBean;
import com.quatatra.etamine.mvp.model.bean.PostMessageResultBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

public class MineRepository extends BaseRepository {
    /**
     * Delegates to commonService.geCheckUpdate, whose name differs from this method's, so search
     * for that spelling when tracing the call.
     */
    public Observable<BaseResponse<CheckUpdateResult>> getCheckUpdate(CheckUpdateBean checkUpdateBean) {
        return commonService.geCheckUpdate(checkUpdateBean);
    }

    /**
     * Uses the raw BaseResponse type with no payload type, as do getSmsCode and the like and
     * favourite calls below, so there is no typed result to read.
     */
    public Observable<BaseResponse> getLogout(LogoutBean logoutBean) {
        return commonService.getLogout(logoutBean);
    }

    public Observable<BaseResponse> getSmsCode(String  phone) {
        return commonService.getSmsCode(phone);
    }

    public Observable<BaseResponse<PostMessageResultBean>> getSaveMoment(PostMessageBean postMessageBean) {
        return commonService.getSaveMoment(postMessageBean);
    }
    public Observable<BaseResponse<MineStatisticsResult>> getStatistics() {
        return commonService.getStatistics();
    }
    /**
     * getMyOrderWaitPayList and getMyOrderWaitPayListPG take the same request bean and give the
     * same result type but call different service methods. Nothing in this class picks between
     * them, so the caller must choose.
     */
    public Observable<BaseResponse<MyOrderWaitPayResult>> getMyOrderWaitPayList(OrderNewListBean orderNewListBean) {
        return commonService.getMyOrderWaitPayList(orderNewListBean);
    }
    public Observable<BaseResponse<MyOrderWaitPayResult>> getMyOrderWaitPayListPG(OrderNewListBean orderNewListBean) {
        return commonService.getMyOrderWaitPayListPG(orderNewListBean);
    }
    /**
     * pageIndex and pageSize are forwarded in that order without range checks, so where paging
     * starts and how large a page may be are set outside this class; the same holds for the other
     * paged calls here.
     */
    public Observable<BaseResponse<YSBaseListResponse<IntegralDetailBean>>> getIntegralDetailList(int pageIndex, int pageSize) {
        return commonService.getIntegralDetailList(pageIndex,pageSize);
    }

    public Observable<BaseResponse<YSBaseListResponse<IntegralTaskBean>>> getIntegralTaskList(int pageIndex, int pageSize) {
        return commonService.getIntegralTaskList(pageIndex,pageSize);
    }
    public Observable<BaseResponse<Integer>> getIntegralCount() {
        return commonService.getIntegralCount();
    }

    public Observable<BaseResponse<SatisfactionSurveyBean>> saveSatisfactionSurvey(SatisfactionSurveyBean satisfactionSurveyBean) {
        return commonService.saveSatisfactionSurvey(satisfactionSurveyBean);
    }

    public Observable<BaseResponse<FeedbackBean>> saveFeedback(FeedbackBean feedbackBean) {
        return commonService.saveFeedback(feedbackBean);
    }
    public Observable<BaseResponse<YSBaseListResponse<CirclesListResult>>> getMomentList(String parentId, int pageIndex, int pageSize) {
        return commonService.getMomentList(parentId,pageIndex,pageSize);
    }
    /**
     * Likes and favourites are set with a full CirclesBean but cancelled with only an id string,
     * so the two halves of each toggle need different inputs from the caller.
     */
    public Observable<BaseResponse> getSaveLike(CirclesBean circlesBean) {
        return commonService.getSaveLike(circlesBean);
    }
    public Observable<BaseResponse>getSaveFavorite(CirclesBean circlesBean) {
        return commonService.getSaveFavorite(circlesBean);
    }
    public Observable<BaseResponse> getSaveCancelLike(String id) {
        return commonService.getSaveCancelLike(id);
    }
    public Observable<BaseResponse> getSaveCancelFavorite(String id) {
        return commonService.getSaveCancelFavorite(id);
    }
    public Observable<BaseResponse<HomeMsgResult>> getPurchaserInfo(String userId) {
        return commonService.getPurchaserInfo(userId);
    }
}
