/*
 * Declares only a View whose callbacks take MerchantContract.Model payloads. These are a plain
 * List from getProductQuoteCommitList, DictCategoryCodeResult from getDictCategoryCode, and
 * BaseListResponse<AddressBean> from getProvinceList.
 */
package com.quatatra.etamine.merchant.contract;

import com.jess.arms.mvp.IView;
import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;

import java.util.List;

public interface ProductQuoteCommitContract {

    interface View extends IView {
        void responseList(List<ProductQuoteBean> productQuoteListResponse);
        void responseGrade(DictCategoryCodeResult dictCategoryCodeResult);

        void failList();

        /**
         * The commit outcome carries no data; callers learn only whether failCommit or
         * responseCommit was called.
         */
        void failCommit();

        void responseCommit();

        void onProvinceResult(BaseListResponse<AddressBean> ysBaseListResponse);
    }
}
