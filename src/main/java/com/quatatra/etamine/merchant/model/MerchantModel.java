/*
 * Collects the merchant activity's server calls as RxJava Observables for the MerchantContract
 * presenter, covering product quotes, quote and RFQ lists, market orders, statistics, addresses
 * and dictionary data. Every method but one looks up CommonService through the repository manager
 * and forwards its argument unchanged. The exception is getFinancePlatformToken, which picks
 * between two endpoints by reading the logged-in user from MemberUtils. Nothing here caches, maps
 * or schedules, so subscription thread, retry and error handling all belong to the caller.
 */
package com.quatatra.etamine.merchant.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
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
import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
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
import com.quatatra.frame.util.MemberUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped; it keeps no fields of its own, so sharing one instance across an activity's
 * injectees carries no per-call state.
 */
@ActivityScope
public class MerchantModel extends BaseModel implements MerchantContract.Model {
    /**
     * Dagger supplies the manager through MerchantModel_Factory; the manager handed to super is
     * the mRepositoryManager every method below uses.
     */
    @Inject
    public MerchantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The endpoint is chosen when this method runs, not when the Observable is subscribed. If user
     * info is present and isNewSystem() is true, getPGFinancePlatformToken is used; otherwise
     * getFinancePlatformToken is. getUserInfo() is read twice, so the check relies on the stored
     * user not changing between the two reads.
     */
    @Override
    public Observable<BaseResponse<MeWalletTokenResult>> getFinancePlatformToken(String id, MeWalletTokenRequest bean) {
        if(MemberUtils.getUserInfo()!=null&& MemberUtils.getUserInfo().isNewSystem()){
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getPGFinancePlatformToken(id, bean);
        }else {
            // Reached both for a null user, because the null test short-circuits the &&, and for a
            // user whose isNewSystem() is false.
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getFinancePlatformToken(id, bean);
        }
    }

    /**
     * Only fetches the LibUserInfoBean and stores nothing, so updating what
     * MemberUtils.getUserInfo() returns is left to the caller.
     */
    @Override
    public Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCustomerCenterInfo(bean);
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getGoodsNewList(ProductListCommitBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGoodsNewList(bean);
    }

    @Override
    public Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(ShoppingCarSaveBean shoppingCarListCommitBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShoppingCarSave(shoppingCarListCommitBean);
    }

    /**
     * Takes no arguments and sends no paging parameters, so the whole province list comes back in
     * one BaseListResponse.
     */
    @Override
    public Observable<BaseResponse<BaseListResponse<AddressBean>>> getProvinceList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProvinceList();

    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<ProductQuoteBean>>> getProductQuoteAddList(ProductAddListRequestBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductQuoteAddList(bean);

    }

    /**
     * Declared with raw BaseResponse, so no typed payload is declared. The same holds for
     * deleteProductQuoteList, getSaveBarGainInfo and updateProductQuote.
     */
    @Override
    public Observable<BaseResponse> addProductQuote(ProductAddRequestBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addProductQuote(bean);

    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<ProductQuoteBean>>> getProductQuoteList(ProductQuoteListRequestBean productQuoteListRequestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductQuoteList(productQuoteListRequestBean);
    }

    @Override
    public Observable<BaseResponse> deleteProductQuoteList(ProductDeleteRequestBean productDeleteSellBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteProductQuoteList(productDeleteSellBean);
    }

    /**
     * Same endpoint and types as the home fragment model's getSupplierRFQList.
     */
    @Override
    public Observable<BaseResponse<YSBaseListResponse<MyQuoteManageResult>>> getSupplierRFQList(MyQuoteManageBean myQuoteManageBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSupplierRFQList(myQuoteManageBean);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<MarketOrderResult>>> getSellerList(MarketOrderBean orderBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSellerList(orderBean);
    }

    @Override
    public Observable<BaseResponse> getSaveBarGainInfo(SaveBarGainInfoBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveBarGainInfo(bean);
    }

    @Override
    public Observable<BaseResponse<MyQuoteManageResult>> getMyQuoteDetail(MyQuoteDetailBean myQuoteDetailBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyQuoteDetail(myQuoteDetailBean);
    }

    @Override
    public Observable<BaseResponse> updateProductQuote(ProductCommitRequestBean productSaveOrCommitBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateProductQuote(productSaveOrCommitBean);
    }

    @Override
    public Observable<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode(DictCategoryCodeBeanNew bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDictCategoryCode(bean);
    }

    @Override
    public Observable<BaseResponse<OrderAddressResult>> getAddressDefault() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAddressDefault();
    }

    @Override
    public Observable<BaseResponse<MyQuoteManageResult>> getSaveQuoteInfo(SaveQuoteDetailBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveQuoteInfo(bean);
    }

    /**
     * Unlike the paged quote lists above, returns a plain List rather than YSBaseListResponse, so
     * there is no paging wrapper to unwrap.
     */
    @Override
    public Observable<BaseResponse<List<ProductQuoteBean>>> getProductQuoteCommitList(ProductCommitListRequestBean productListSubmitBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductQuoteCommitList(productListSubmitBean);
    }

    @Override
    public Observable<BaseResponse<MineStatisticsResult>> getStatistics() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getStatistics();
    }

    /**
     * As with getMarketOrderDetail below, the id string is forwarded with no null or empty check.
     */
    @Override
    public Observable<BaseResponse<GroupStaticsSellerResult>> getGroupStaticsSeller(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGroupStaticsSeller(id);
    }

    @Override
    public Observable<BaseResponse<MarketOrderResult>> getMarketOrderDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMarketOrderDetail(id);
    }

    /**
     * The Observable is returned unsubscribed, so the status request is sent only when the caller
     * subscribes.
     */
    @Override
    public Observable<BaseResponse<UpdateStatusResult>> getMarketStatus(MarketStatusBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMarketStatus(bean);
    }
}
