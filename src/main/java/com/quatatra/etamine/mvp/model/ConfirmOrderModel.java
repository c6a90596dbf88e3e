/*
 * Wraps the CommonService calls used by the confirm-order presenter. Each method obtains the
 * Retrofit service from the repository manager and returns its Observable unchanged. The address,
 * order-save, product-detail, discount and inquiry-order methods match those in
 * ConfirmInquiryModel. This model also commits an inquiry order and loads an enterprise's visa
 * records.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.ConfirmOrderContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.OrderCommitBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ConfirmOrderModel extends BaseModel implements ConfirmOrderContract.Model {

    @Inject
    public ConfirmOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<OrderAddressResult>> getAddressDefault() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAddressDefault();
    }

    @Override
    public Observable<BaseResponse<ConfirmOrderResult>> getSaveOrder(OrderCommitBean body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveOrder(body);
    }

    @Override
    public Observable<BaseResponse<ProductDetailBean>> getProductDetail(String productCode) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductDetail(productCode);
    }

    @Override
    public Observable<BaseResponse<ConfirmOrderResult>> calculateDiscount(OrderCommitBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).calculateDiscount(bean);
    }

    @Override
    public Observable<BaseResponse<ConfirmOrderResult>> getSaveInquiryOrder(OrderCommitBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveInquiryOrder(bean);
    }

    /**
     * getSaveInquiryOrder and getSaveInquiryOrderCommit take the same OrderCommitBean but call
     * different service methods, so swapping one for the other changes which request the order is
     * sent to.
     */
    @Override
    public Observable<BaseResponse<ConfirmOrderResult>> getSaveInquiryOrderCommit(OrderCommitBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveInquiryOrderCommit(bean);
    }

    /**
     * The enterpriseId is forwarded as given. This model does no null or blank check before the
     * request is built.
     */
    @Override
    public Observable<BaseResponse<List<EnterPriseVisaListResult>>> getEnterpriseCode(String enterpriseId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getEnterpriseCode(enterpriseId);
    }


}
