/*
 * Forwards cash-withdrawal and bank-account requests: cash detail, payment request, bank lists,
 * province list, saving an account, applying for and cancelling a withdrawal. Unlike the other
 * repositories it does not extend BaseRepository. It builds its own CommonService from
 * RetrofitClient when constructed, and every method then forwards through that instance and
 * returns the Observable unchanged.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.merchant.bean.BankListBean;
import com.quatatra.etamine.merchant.bean.BankListGetCashResult;
import com.quatatra.etamine.merchant.bean.BankListResult;
import com.quatatra.etamine.merchant.bean.GetCashAddResult;
import com.quatatra.etamine.merchant.bean.GetCashCancelBean;
import com.quatatra.etamine.merchant.bean.GetCashDetailResult;
import com.quatatra.etamine.merchant.bean.MarketOrderCashDetailBean;
import com.quatatra.etamine.merchant.bean.SaveApplyPayMentBean;
import com.quatatra.etamine.merchant.bean.SaveBusinessesBankBean;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvvm.api.RetrofitClient;

import io.reactivex.Observable;

import java.util.List;

public class MarketOrderRepository {
    /**
     * Set once in the constructor and used by every method; each repository instance holds the
     * service object it created.
     */
    private CommonService commonService;

    public MarketOrderRepository() {
        // RetrofitClient.getInstance().create builds a CommonService implementation, so each new
        // MarketOrderRepository calls create again rather than sharing the inherited field.
        commonService = RetrofitClient.getInstance().create(CommonService.class);
    }

    public Observable<BaseResponse<GetCashDetailResult>> getCashDetail(MarketOrderCashDetailBean marketOrderCashDetailBean) {
        return commonService.getCashDetail(marketOrderCashDetailBean);
    }

    public Observable<BaseResponse<GetCashAddResult>> getPayMentRequest(MarketOrderCashDetailBean marketOrderCashDetailBean) {
        // Takes the same MarketOrderCashDetailBean as getCashDetail but returns a
        // GetCashAddResult.
        return commonService.getPayMentRequest(marketOrderCashDetailBean);
    }

    public Observable<BaseResponse<List<BankListGetCashResult>>> getBankList(BankListBean bankListBean) {
        return commonService.getBankList(bankListBean);
    }

    public Observable<BaseResponse<BaseListResponse<BankListResult>>> getBankAddList() {
        // Takes no filter, unlike getBankList, and wraps results in BaseListResponse rather than a
        // plain List.
        return commonService.getBankAddList();
    }

    public Observable<BaseResponse<BaseListResponse<AddressBean>>> getProvinceList() {
        return commonService.getProvinceList();
    }

    public Observable<BaseResponse> getSaveBusinessesAccountBank(SaveBusinessesBankBean saveBusinessesBankBean) {
        return commonService.getSaveBusinessesAccountBank(saveBusinessesBankBean);
    }

    public Observable<BaseResponse> getSaveApplyPayMent(SaveApplyPayMentBean saveApplyPayMentBean) {
        return commonService.getSaveApplyPayMent(saveApplyPayMentBean);
    }

    public Observable<BaseResponse> getCancelGetCashApply(GetCashCancelBean getCashCancelBean) {
        return commonService.getCancelGetCashApply(getCashCancelBean);
    }

}
