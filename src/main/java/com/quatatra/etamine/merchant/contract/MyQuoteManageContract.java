/*
 * Declares only a View with two paged list callbacks. onResult takes getSellerList's
 * MarketOrderResult pages, and OnResultList takes getSupplierRFQList's MyQuoteManageResult pages.
 */
package com.quatatra.etamine.merchant.contract;

import com.jess.arms.mvp.IView;
import com.quatatra.etamine.merchant.bean.MarketOrderResult;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

public interface MyQuoteManageContract {

    interface View extends IView {

        void onFail();

        void onResult(YSBaseListResponse<MarketOrderResult> ysBaseListResponse);

        void OnSaveBarGainInfo();

        void OnResultList(YSBaseListResponse<MyQuoteManageResult> ysBaseListResponse);
    }
}
