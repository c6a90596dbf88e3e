/*
 * Forwards market-screen requests to the inherited commonService: the title list, dictionary
 * category codes, saving an emotion and user-centre info. Each method returns the service
 * Observable as is.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.market.bean.MarketTitleBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

public class MarketActivityRepository extends BaseRepository {
    public Observable<BaseResponse<List<MarketTitleBean>>> getMarketTitleList() {
        return commonService.getMarketTitleList();
    }

    public Observable<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode(DictCategoryCodeBeanNew dictCategoryCodeBeanNew) {
        return commonService.getDictCategoryCode(dictCategoryCodeBeanNew);
    }

    public Observable<BaseResponse> getSaveEmotion(String indexCode, String emotionCode, String classCode, String sparkId) {
        // All four arguments are Strings passed positionally, so the order indexCode, emotionCode,
        // classCode, sparkId must match the service signature; a swap would still compile.
        return commonService.getSaveEmotion(indexCode, emotionCode, classCode, sparkId);
    }
    public Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        // Makes the same service call as LoginRepository.getCustomerCenterInfo.
        return commonService.getCustomerCenterInfo(loginRequestBean);
    }
}
