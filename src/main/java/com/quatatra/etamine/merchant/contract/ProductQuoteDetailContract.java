/*
 * Declares only a View taking an unpaged List<ProductQuoteBean>, with failList carrying no error
 * details.
 */
package com.quatatra.etamine.merchant.contract;

import com.jess.arms.mvp.IView;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;

import java.util.List;

public interface ProductQuoteDetailContract {

    interface View extends IView {
        void responseList(List<ProductQuoteBean> productQuoteListResponse);
        void failList();

    }
}
