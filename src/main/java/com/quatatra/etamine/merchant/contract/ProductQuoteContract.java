/*
 * Declares only a View. responseList takes the paged YSBaseListResponse<ProductQuoteBean> that
 * getProductQuoteList emits, and deletion reports success or failure without any payload.
 */
package com.quatatra.etamine.merchant.contract;

import com.jess.arms.mvp.IView;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

public interface ProductQuoteContract {

    interface View extends IView {
        void responseList(YSBaseListResponse<ProductQuoteBean> productQuoteListResponse);
        void failList();

        void failDelete();

        void responseDelete();

    }
}
