/*
 * Declares only a View whose callbacks take payload types that MerchantContract.Model emits.
 * response takes getGoodsNewList's BaseListResponse<ProductDetailBean>, walletToken takes
 * getFinancePlatformToken's result, and responseSeller takes getGroupStaticsSeller's result.
 */
package com.quatatra.etamine.merchant.contract;

import com.jess.arms.mvp.IView;
import com.quatatra.etamine.home.bean.MineStatisticsResult;
import com.quatatra.etamine.merchant.bean.GroupStaticsSellerResult;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.frame.data.bean.LibUserInfoBean;

public interface MineMerchanContract {

    interface View extends IView {
        void response(BaseListResponse<ProductDetailBean> productDetailBeans);

        void responseStatistics(MineStatisticsResult tipSupplierResult);

        void onFail();

        void CustomerCenterInfo(LibUserInfoBean loginResultBean);

        /**
         * A second argument-free failure callback besides onFail, so failures can be told apart
         * only by which method is called.
         */
        void userInfoFail();

        void walletToken(MeWalletTokenResult loginResultBean);

        void responseSeller(GroupStaticsSellerResult groupStaticsSellerResult);

        void responseShoppingCarList(ShoppingCarSaveResult ysBaseListResponse);
    }
}
