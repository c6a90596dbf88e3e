/*
 * Exposes home-screen network calls as RxJava Observables by handing each argument, unchanged, to
 * the commonService field inherited from BaseRepository. No method here subscribes, switches
 * threads or maps errors. The caller's subscriber therefore picks the scheduler and handles
 * failures. Only checkAccessToken does work of its own: it collects the client id, the end-user id
 * and the current token at call time and sends them together.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.AgreementBean;
import com.quatatra.etamine.mvp.model.bean.AgreementSaveBean;
import com.quatatra.etamine.mvp.model.bean.AllTypeCommitBean;
import com.quatatra.etamine.mvp.model.bean.AverageResult;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.BdsCheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.mvp.model.bean.HomeLiveBean;
import com.quatatra.etamine.mvp.model.bean.HomeMsgResult;
import com.quatatra.etamine.mvp.model.bean.HomePermissionResult;
import com.quatatra.etamine.mvp.model.bean.MixActivityResultBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagResultBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.bean.ConfirmRecordRequestBean;
import com.quatatra.etamine.mvvm.bean.CouponBean;
import com.quatatra.etamine.mvvm.bean.ErrorUpLoadBean;
import com.quatatra.etamine.mvvm.bean.MessageReadRequestBean;
import com.quatatra.frame.util.MemberUtils;

import io.reactivex.Observable;

import java.util.List;

public class HomeRepository extends BaseRepository {
    public Observable<BaseResponse<List<HomeLiveBean>>> getLiveList() {
        return commonService.getLiveList();
    }

    public Observable<BaseResponse<List<GoodsAllTypeResult>>> getGoodsAllTypes(AllTypeCommitBean allTypeCommitBean) {
        return commonService.getGoodsAllTypes(allTypeCommitBean);
    }

    public Observable<BaseResponse<MixActivityResultBean>> getMixActivity() {
        return commonService.getMixActivity();
    }

    public Observable<BaseResponse<List<AverageResult>>> getAverageList() {
        return commonService.getAverageList();
    }

    public Observable<BaseResponse<List<RegisterTagResultBean>>> registerGetTags() {
        return commonService.registerGetTags();
    }

    /**
     * Declared with a raw BaseResponse, so any payload the save returns reaches the caller
     * untyped, unlike the typed tag list from registerGetTags.
     */
    public Observable<BaseResponse> registerSaveTags(RegisterTagRequestBean requestBean) {
        return commonService.registerSaveTags(requestBean);
    }

    //根据标签获取商品列表
    public Observable<BaseResponse<YSBaseListResponse<HomeRecommendBean>>> getRecommendListByTag(int pageNum, int pageSize, String tag) {
        // pageNum, pageSize and tag are passed through without range or null checks, so the
        // service decides paging bounds and what an empty tag returns.
        return commonService.getRecommendListByTag(pageNum, pageSize, tag);
    }

    public Observable<BaseResponse<List<CouponBean>>> getCouponAlert() {
        return commonService.getCouponAlert();
    }

    public Observable<BaseResponse<Boolean>> getIsAgreement(AgreementBean agreementBean) {
        return commonService.getIsAgreement(agreementBean);
    }

    public Observable<BaseResponse<HomePermissionResult>> getAgreement(String type) {
        return commonService.getAgreement(type);
    }

    /**
     * Returns the body as a plain String rather than a BaseResponse wrapper, so there is no
     * wrapper status for the caller to inspect.
     */
    public Observable<String> getCustomerCode(String customerId) {
        return commonService.getCustomerCode(customerId);
    }

    public Observable<BaseResponse> saveAgreement(AgreementSaveBean bean) {
        return commonService.saveAgreement(bean);
    }

    public Observable<BaseResponse<HomeMsgResult>> getConfirmInfo(String messageId) {
        return commonService.getConfirmInfo(messageId);
    }

    public Observable<BaseResponse> saveConfirmPurChaser(ConfirmRecordRequestBean bean) {
        return commonService.saveConfirmPurChaser(bean);
    }

    public Observable<BaseResponse> getErrorUpLoad(ErrorUpLoadBean bean) {
        return commonService.getErrorUpLoad(bean);
    }

    public Observable<BaseResponse<CheckUpdateResult>> getCheckUpdate(CheckUpdateBean checkUpdateBean){
        // Delegates to the service method spelled geCheckUpdate. The same CheckUpdateBean type
        // also feeds getBdsCheckUpdate, which differs only in its result type.
        return commonService.geCheckUpdate(checkUpdateBean);
    }

    public Observable<BaseResponse<BdsCheckUpdateResult>> getBdsCheckUpdate(CheckUpdateBean checkUpdateBean){
        return commonService.getBdsCheckUpdate(checkUpdateBean);
    }

    //批量修改为已读
    public Observable<BaseResponse<Boolean>> messageBatchRead(MessageReadRequestBean messageReadRequestBean){
        return commonService.messageBatchRead(messageReadRequestBean);
    }

    /**
     * Checks the stored login against the service, which answers with a bare Boolean rather than a
     * BaseResponse.
     */
    public Observable<Boolean> checkAccessToken (){
        String appClientId = Api.APP_CLILENT_ID;
        // The id and token are read when this method runs, not when the Observable is subscribed,
        // so a token refreshed later is not seen by an Observable created earlier. If
        // getUserInfo() returns null, the call throws a NullPointerException here, before any
        // Observable exists.
        String endUserId = MemberUtils.getUserInfo().getEnduserId();
        String token = MemberUtils.getToken();
        return commonService.checkAccessToken(appClientId,endUserId,token);
    }

}
