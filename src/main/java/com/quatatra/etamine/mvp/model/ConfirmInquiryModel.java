/*
 * Supplies the network calls used by the confirm-inquiry presenter. Every method obtains the
 * CommonService Retrofit interface from the inherited repository manager and returns that
 * service's Observable without changing it. The model holds no state of its own, so its methods
 * can be called in any order. Address lookup, product detail, discount calculation, order and
 * inquiry saving, RFQ saving and inquiry list loading all go through the same service interface.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.ConfirmInquiryContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmInquiryListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmInquiryListResultBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.OrderCommitBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.SaveConfirmlnBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartSaveConfirmBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ActivityScope ties the instance Dagger provides to the activity's component, so presenters in
 * that component share one model.
 */
@ActivityScope
public class ConfirmInquiryModel extends BaseModel implements ConfirmInquiryContract.Model {

    @Inject
    public ConfirmInquiryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<OrderAddressResult>> getAddressDefault() {
        // The service is looked up on each call rather than kept in a field, so any reuse of the
        // Retrofit service object is left to the repository manager.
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
     * The raw BaseResponse type means callers receive no typed payload from this save, unlike the
     * order-saving calls that return ConfirmOrderResult.
     */
    @Override
    public Observable<BaseResponse> getSaveRFQ(SaveConfirmlnBean saveConfirmlnBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveRFQ(saveConfirmlnBean);
    }


    /**
     * The inquiry results arrive as a plain List inside BaseResponse, not in the BaseListResponse
     * wrapper used by the list calls in other models.
     */
    @Override
    public Observable<BaseResponse<List<ConfirmInquiryListResultBean>>> getConfirmInquiryList(ConfirmInquiryListCommitBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getConfirmInquiryList(bean);
    }


    /**
     * Same raw BaseResponse return as getSaveRFQ, but the request is built from a
     * ShoppingCartSaveConfirmBean and goes to a separate service method.
     */
    @Override
    public Observable<BaseResponse> shoppingCartSaveRFQ(ShoppingCartSaveConfirmBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).shoppingCartSaveRFQ(bean);
    }
}
