/*
 * Declares only a View whose callbacks cover a quote's detail, status, address, order calculation
 * and deletion. Several take MerchantContract.Model payloads, such as UpdateStatusResult from
 * getMarketStatus and OrderAddressResult from getAddressDefault. Failures are reported through
 * separate argument-free methods: failDetail, failCalculate and failDelete.
 */
package com.quatatra.etamine.merchant.contract;

import com.jess.arms.mvp.IView;
import com.quatatra.etamine.merchant.bean.MarketOrderResult;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.bean.UpdateStatusResult;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;

public interface MyQuoteDetailContract {

    interface View extends IView {
        void updateStatus(UpdateStatusResult updateStatusResult);

        void response(ProductDetailBean productDetailBean);

        void responseMessage();

        void failDetail();

        void responseDetail(MyQuoteManageResult myQuoteManageResult);
        /**
         * Takes the same MyQuoteManageResult type as responseDetail, so only which method is
         * called distinguishes a saved quote from a fetched one.
         */
        void saveQuoteResponse(MyQuoteManageResult myQuoteManageResult);

        void response(OrderAddressResult orderAddressResult);

        /**
         * response has three overloads, and the argument's static type chooses between them at
         * compile time.
         */
        void response(ConfirmOrderResult confirmOrderResult);

        void OnSaveBarGainInfo();

        void saveRFQ();

        void failCalculate();

        void responseCalculate(ConfirmOrderResult confirmOrderResult);

        void responseDelete();

        void failDelete();

        void responseMarketOrderDetail(MarketOrderResult marketOrderResult);
    }
}
