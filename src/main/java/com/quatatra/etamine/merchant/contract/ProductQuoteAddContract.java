/*
 * Declares only a View. responseList takes getProductQuoteAddList's paged payload, and adding
 * reports just success or failure with no data.
 */
package com.quatatra.etamine.merchant.contract;

import com.jess.arms.mvp.IView;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

public interface ProductQuoteAddContract {

    interface View extends IView {

        void responseList(YSBaseListResponse<ProductQuoteBean> ysBaseListResponse);

        void failList();

        void failAdd();
        void responseAdd();

    }
}
