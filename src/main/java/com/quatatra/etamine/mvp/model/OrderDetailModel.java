/*
 * Network calls for an order detail screen: two lookups of a ConfirmOrderResult by pallet inquiry
 * code through separate service methods, and an order status update. Each method gets
 * CommonService from the repository manager and returns its Observable untouched. Nothing here
 * chooses between getOrderInfo and getOrderInfoPG, so the caller must pick one.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.OrderDetailContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.OrderCancelBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ConfirmOrderResult>> getOrderInfo(String palletInquiryCode) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOrderInfo(palletInquiryCode);
    }

    /**
     * Same argument and result type as getOrderInfo, but it calls a different service method.
     */
    @Override
    public Observable<BaseResponse<ConfirmOrderResult>> getOrderInfoPG(String palletInquiryCode) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOrderInfoPG(palletInquiryCode);
    }

    /**
     * The status change returns only the envelope, with no typed payload.
     */
    @Override
    public Observable<BaseResponse> getUpdateOrderStatus(OrderCancelBean postBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUpdateOrderStatus(postBean);
    }
}
