/*
 * Declares the merchant data layer as a single Model interface, with no View in this contract.
 * Each method starts one request and returns an RxJava Observable of a BaseResponse envelope, so a
 * caller gets the result only by subscribing. The generic payload inside BaseResponse decides
 * which view callback elsewhere can take it. For example, YSBaseListResponse<ProductQuoteBean>
 * serves the paged quote lists, while a plain List<ProductQuoteBean> serves the commit list.
 * Methods declared with a raw BaseResponse promise no typed payload, so only the envelope itself
 * can be inspected.
 */
package com.quatatra.etamine.merchant.contract;

import com.jess.arms.mvp.IModel;
import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.home.bean.MineStatisticsResult;
import com.quatatra.etamine.merchant.bean.GroupStaticsSellerResult;
import com.quatatra.etamine.merchant.bean.MarketOrderBean;
import com.quatatra.etamine.merchant.bean.MarketOrderResult;
import com.quatatra.etamine.merchant.bean.MarketStatusBean;
import com.quatatra.etamine.merchant.bean.MyQuoteDetailBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.bean.ProductAddListRequestBean;
import com.quatatra.etamine.merchant.bean.ProductAddRequestBean;
import com.quatatra.etamine.merchant.bean.ProductCommitListRequestBean;
import com.quatatra.etamine.merchant.bean.ProductCommitRequestBean;
import com.quatatra.etamine.merchant.bean.ProductDeleteRequestBean;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.merchant.bean.ProductQuoteListRequestBean;
import com.quatatra.etamine.merchant.bean.SaveBarGainInfoBean;
import com.quatatra.etamine.merchant.bean.SaveQuoteDetailBean;
import com.quatatra.etamine.merchant.bean.UpdateStatusResult;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenRequest;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface MerchantContract {

    /**
     * Extends the MVPArms IModel, so an implementation must also satisfy IModel's own methods
     * besides the requests declared here.
     */
    interface Model extends IModel {

        /**
         * The raw BaseResponse carries no typed payload, so the caller can read only the
         * envelope's own fields to tell success from failure.
         */
        Observable<BaseResponse> updateProductQuote(ProductCommitRequestBean productCommitListRequestBean);

        Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getGoodsNewList(ProductListCommitBean productQuoteListRequestBean);

        Observable<BaseResponse<GroupStaticsSellerResult>> getGroupStaticsSeller(String sellerId);

        Observable<BaseResponse<UpdateStatusResult>> getMarketStatus(MarketStatusBean marketStatusBean);

        /**
         * Emits the same type as getProductQuoteAddList, so one callback taking
         * YSBaseListResponse<ProductQuoteBean> can serve both.
         */
        Observable<BaseResponse<YSBaseListResponse<ProductQuoteBean>>> getProductQuoteList(ProductQuoteListRequestBean productQuoteListRequestBean);

        Observable<BaseResponse> getSaveBarGainInfo(SaveBarGainInfoBean getSaveBarGainInfoBean);

        Observable<BaseResponse<MyQuoteManageResult>> getSaveQuoteInfo(SaveQuoteDetailBean saveQuoteDetailBean);

        /**
         * MerchantHomeContract.Model declares the identical signature, so a class implementing
         * both interfaces satisfies both with one method.
         */
        Observable<BaseResponse<YSBaseListResponse<MyQuoteManageResult>>> getSupplierRFQList(MyQuoteManageBean ysBaseListResponse);

        Observable<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode(DictCategoryCodeBeanNew dictCategoryCodeBean);

        Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean loginRequestBean);

        /**
         * Takes the openId as a separate string beside the request body, so both must be supplied
         * for one call.
         */
        Observable<BaseResponse<MeWalletTokenResult>> getFinancePlatformToken(String openId, MeWalletTokenRequest meWalletTokenRequest);

        Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(ShoppingCarSaveBean shoppingCarSaveBean);

        /**
         * Takes no arguments, so any scoping of the returned list is left to the implementation.
         */
        Observable<BaseResponse<BaseListResponse<AddressBean>>> getProvinceList();

        /**
         * The payload is a plain List rather than a paged wrapper, the type that
         * ProductQuoteCommitContract.View.responseList and
         * ProductQuoteDetailContract.View.responseList accept.
         */
        Observable<BaseResponse<List<ProductQuoteBean>>> getProductQuoteCommitList(ProductCommitListRequestBean productQuoteListRequestBean);

        Observable<BaseResponse<OrderAddressResult>> getAddressDefault();

        Observable<BaseResponse<MineStatisticsResult>> getStatistics();

        Observable<BaseResponse<MyQuoteManageResult>> getMyQuoteDetail(MyQuoteDetailBean myQuoteDetailBean);

        /**
         * A single string is the only input, and the result is one MarketOrderResult, not a list.
         */
        Observable<BaseResponse<MarketOrderResult>> getMarketOrderDetail(String status);

        /**
         * Emits YSBaseListResponse<MarketOrderResult>, the type that
         * MyQuoteManageContract.View.onResult accepts.
         */
        Observable<BaseResponse<YSBaseListResponse<MarketOrderResult>>> getSellerList(MarketOrderBean marketOrderBean);

        Observable<BaseResponse<YSBaseListResponse<ProductQuoteBean>>> getProductQuoteAddList(ProductAddListRequestBean productAddListRequestBean);

        /**
         * Add and delete both return a raw BaseResponse, so neither one reports back which quotes
         * changed.
         */
        Observable<BaseResponse> addProductQuote(ProductAddRequestBean productAddRequestBean);

        Observable<BaseResponse> deleteProductQuoteList(ProductDeleteRequestBean productQuoteListRequestBean);
    }
}
