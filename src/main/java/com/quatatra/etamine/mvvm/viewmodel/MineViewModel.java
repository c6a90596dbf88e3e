/*
 * Serves the personal-centre screens from MineRepository: update check, SMS code, logout, posting
 * and listing moments, likes and favourites, statistics, pending-payment orders, points,
 * satisfaction survey, feedback and purchaser info. Every method hands one repository observable
 * and one public SingleLiveEvent to ViewModelUtil, which performs the subscription. No method
 * returns a value, so screens observe the fields. Six methods use bindObservableWithNullParam
 * instead of bindObservable, and most pass a trailing boolean whose effect is decided inside
 * ViewModelUtil.
 */
package com.quatatra.etamine.mvvm.viewmodel;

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
import com.quatatra.etamine.mvvm.repository.MineRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class MineViewModel extends BaseViewModel {
    /**
     * Single repository for all of this view model's requests.
     */
    private MineRepository mineRepository = new MineRepository();

    /* ----------- LiveData ---------- */
    public SingleLiveEvent<BaseResponse<CheckUpdateResult>> mCheckUpdateResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<String>> mSmsCodeResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<LogoutBean>> mLogoutResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<PostMessageResultBean>> mPostMessageResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<MineStatisticsResult>> mMineStatisticsResult = new SingleLiveEvent<>();
    /**
     * Shared by getMyOrderWaitPayList and getMyOrderWaitPayListPG: both calls target this one
     * event, so an observer cannot tell from the event which of the two produced a value.
     */
    public SingleLiveEvent<BaseResponse<MyOrderWaitPayResult>> mMyOrderWaitPayResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<IntegralDetailBean>>> mIntegralDetailResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<IntegralTaskBean>>> mIntegralTaskResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<Integer>> mIntegralCountResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<SatisfactionSurveyBean>> mSatisfactionSurveyResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<FeedbackBean>> mFeedbackResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<CirclesListResult>>> mCirclesListResult = new SingleLiveEvent<>();
    /**
     * The four like and favourite actions each get their own event, so a like and a cancel-like
     * answered together land on separate fields.
     */
    public SingleLiveEvent<BaseResponse> mSaveLikeResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> mSaveFavoriteResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> mSaveCancelLikeResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> mSaveCancelFavoriteResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<HomeMsgResult>> mPurchaserInfoResult = new SingleLiveEvent<>();

    /**
     * 版本更新
     *
     * @param checkUpdateBean
     */
    public void getCheckUpdate(CheckUpdateBean checkUpdateBean) {
        ViewModelUtil.bindObservable(MineViewModel.this, mineRepository.getCheckUpdate(checkUpdateBean), mCheckUpdateResult);
    }

    /**
     * 获取验证码
     *
     * @param phoneNumber
     */
    public void getSmsCode(String phoneNumber) {
        // Passes the phone number straight to the repository with no format check here. It uses
        // the WithNullParam variant, as do logout and the like and favourite actions.
        ViewModelUtil.bindObservableWithNullParam(MineViewModel.this, mineRepository.getSmsCode(phoneNumber), mSmsCodeResult);
    }

    /**
     * 退出登录
     *
     * @param logoutBean
     */
    public void getLogout(LogoutBean logoutBean) {
        // Logout also goes through bindObservableWithNullParam, without the trailing boolean that
        // the like and favourite calls add.
        ViewModelUtil.bindObservableWithNullParam(MineViewModel.this, mineRepository.getLogout(logoutBean), mLogoutResult);
    }

    /**
     * 发布/保存朋友圈
     *
     * @param postMessageBean
     */
    public void getSaveMoment(PostMessageBean postMessageBean) {
        // Three-argument bindObservable, without the boolean flag that the later methods pass.
        ViewModelUtil.bindObservable(MineViewModel.this, mineRepository.getSaveMoment(postMessageBean), mPostMessageResult);
    }

    /**
     * 获取统计
     */
    public void getStatistics() {
        // From here on, the calls pass true as the fourth argument, except getPurchaserInfo, which
        // passes false.
        ViewModelUtil.bindObservable(MineViewModel.this, mineRepository.getStatistics(), mMineStatisticsResult, true);
    }

    /**
     * 我的订单-待付款列表
     *
     * @param orderNewListBean
     */
    public void getMyOrderWaitPayList(OrderNewListBean orderNewListBean) {
        ViewModelUtil.bindObservable(MineViewModel.this, mineRepository.getMyOrderWaitPayList(orderNewListBean), mMyOrderWaitPayResult, true);
    }

    /**
     * 我的订单-待付款列表(PG)
     *
     * @param orderNewListBean
     */
    public void getMyOrderWaitPayListPG(OrderNewListBean orderNewListBean) {
        // PG variant of the pending-payment query; it takes the same OrderNewListBean and feeds
        // the same mMyOrderWaitPayResult as getMyOrderWaitPayList.
        ViewModelUtil.bindObservable(MineViewModel.this, mineRepository.getMyOrderWaitPayListPG(orderNewListBean), mMyOrderWaitPayResult, true);
    }

    /**
     * 积分明细列表
     *
     * @param pageNum
     * @param pageSize
     */
    public void getIntegralDetailList(int pageNum, int pageSize) {
        // Paging values pass through unchanged. This class keeps no page counter, so the caller
        // tracks pageNum and appends each page it receives.
        ViewModelUtil.bindObservable(MineViewModel.this, mineRepository.getIntegralDetailList(pageNum, pageSize), mIntegralDetailResult, true);
    }

    /**
     * 每日任务列表
     *
     * @param pageNum
     * @param pageSize
     */
    public void getIntegralTaskList(int pageNum, int pageSize) {
        ViewModelUtil.bindObservable(MineViewModel.this, mineRepository.getIntegralTaskList(pageNum, pageSize), mIntegralTaskResult, true);
    }

    /**
     * 获取用户剩余积分
     */
    public void getIntegralCount() {
        // Remaining points arrive as BaseResponse<Integer> on mIntegralCountResult.
        ViewModelUtil.bindObservable(MineViewModel.this, mineRepository.getIntegralCount(), mIntegralCountResult, true);
    }

    /**
     * 满意度调查
     *
     * @param satisfactionSurveyBean
     */
    public void saveSatisfactionSurvey(SatisfactionSurveyBean satisfactionSurveyBean) {
        // The bean sent is the same type as the payload expected back in
        // mSatisfactionSurveyResult.
        ViewModelUtil.bindObservable(MineViewModel.this, mineRepository.saveSatisfactionSurvey(satisfactionSurveyBean), mSatisfactionSurveyResult, true);
    }

    /**
     * 反馈
     *
     * @param feedbackBean
     */
    public void saveFeedback(FeedbackBean feedbackBean) {
        ViewModelUtil.bindObservable(MineViewModel.this, mineRepository.saveFeedback(feedbackBean), mFeedbackResult, true);
    }

    /**
     * 获取朋友圈列表
     *
     * @param corpId
     * @param pageNo
     * @param pageSize
     */
    public void getMomentList(String corpId, int pageNo, int pageSize) {
        // The moment list is paged by pageNo rather than pageNum and scoped by corpId; all three
        // values go to the repository as given.
        ViewModelUtil.bindObservable(MineViewModel.this, mineRepository.getMomentList(corpId, pageNo, pageSize), mCirclesListResult, true);
    }

    /**
     * 点赞
     */
    public void getSaveLike(CirclesBean circlesBean) {
        ViewModelUtil.bindObservableWithNullParam(MineViewModel.this, mineRepository.getSaveLike(circlesBean), mSaveLikeResult, true);
    }

    /**
     * 收藏
     *
     * @param circlesBean
     */
    public void getSaveFavorite(CirclesBean circlesBean) {
        ViewModelUtil.bindObservableWithNullParam(MineViewModel.this, mineRepository.getSaveFavorite(circlesBean), mSaveFavoriteResult, true);
    }


    /**
     * 取消点赞
     */
    public void getSaveCancelLike(String id) {
        // Cancelling takes only the id string, while liking takes a whole CirclesBean.
        ViewModelUtil.bindObservableWithNullParam(MineViewModel.this, mineRepository.getSaveCancelLike(id), mSaveCancelLikeResult, true);
    }

    /**
     * 取消收藏
     */
    public void getSaveCancelFavorite(String id) {
        ViewModelUtil.bindObservableWithNullParam(MineViewModel.this, mineRepository.getSaveCancelFavorite(id), mSaveCancelFavoriteResult, true);
    }

    /**
     * 获取采购商信息
     */
    public void getPurchaserInfo(String unionCode) {
        // The only call here that passes false as the fourth argument; its result arrives on
        // mPurchaserInfoResult.
        ViewModelUtil.bindObservable(MineViewModel.this, mineRepository.getPurchaserInfo(unionCode), mPurchaserInfoResult, false);
    }

}
