/*
 * Covers company lookup and the limit-certification flow. It lists and searches companies, saves a
 * company, requests an SMS code, confirms certification, lists authorization records and switches
 * company. Each method forwards its argument unchanged to CommonService and returns the Retrofit
 * Observable. Nothing here enforces an order between steps, such as requesting the SMS code before
 * confirming, so callers must keep it.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.home.bean.ShowApproceBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.EnterPriseDetailResult;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListBean;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.EnterpriseAddBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.bean.NotificationApproveListResult;
import com.quatatra.etamine.mvvm.bean.SwitchEnterPriseBean;

import io.reactivex.Observable;

import java.util.List;

public class EnterPriseRepository extends BaseRepository {

    /**
     * 获取企业信息
     * */
    public Observable<BaseResponse<EnterPriseDetailResult>> getEnterPriseDetail(String finance){
        return commonService.getEnterPriseDetail(finance);
    }

    /**限额认证-获取认证企业列表*/
    public Observable<BaseResponse<YSBaseListResponse<EnterPriseVisaListResult>>> getEnterPriseVisaList(EnterPriseVisaListBean finance){
        // Returns a paged YSBaseListResponse, while getEnterpriseCode returns the same result type
        // as a plain List.
        return commonService.getEnterPriseVisaList(finance);
    }

    /**
     * 限额认证-保存认证企业
     * */
    public Observable<BaseResponse> saveEnterPriseAdd(EnterpriseAddBean finance){
        // The save, SMS and confirm calls all return a raw BaseResponse, so success can only be
        // read from the wrapper.
        return commonService.saveEnterPriseAdd(finance);
    }

    /**
     * 限额认证-获取验证码
     * */
    public Observable<BaseResponse> getSmsVerification(String finance){
        return commonService.getSmsVerification(finance);
    }
    /**
     * 限额认证-确认认证
     * */
    public Observable<BaseResponse> getShowApprove(ShowApproceBean finance){
        return commonService.getShowApprove(finance);
    }

    /**
     *获取授权企业记录
     * */
    public Observable<BaseResponse<List<NotificationApproveListResult>>> getApproveList(){
        return commonService.getApproveList();
    }

    /**
     *限额认证-查询企业名称
     * */
    public Observable<BaseResponse<List<EnterPriseVisaListResult>>> getEnterpriseCode(String finance){
        return commonService.getEnterpriseCode(finance);
    }
    /**
       切换企业
    * */
    public Observable<BaseResponse<String>> getSwitchEnterPrise(SwitchEnterPriseBean finance){
        // Switching returns a String payload inside BaseResponse, which this class passes through
        // without reading.
        return commonService.getSwitchEnterPrise(finance);
    }
}
