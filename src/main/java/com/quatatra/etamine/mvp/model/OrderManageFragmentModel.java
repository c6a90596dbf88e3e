/*
 * Network calls for an order management fragment: updating order status, confirming delivery,
 * applying for credit, loading the wait-pay list in two forms, and updating a message. Every
 * method gets CommonService from the repository manager and returns its Observable unchanged. The
 * one exception is getCreditApply, which reads the current user through MemberUtils to choose
 * between two service endpoints. For the wait-pay list the choice is left to the caller, who must
 * call either getWaitPayList or getWaitPayListPG.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.OrderManageFragmentContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CreditApplyBean;
import com.quatatra.etamine.mvp.model.bean.CreditApplyResult;
import com.quatatra.etamine.mvp.model.bean.OrderCancelBean;
import com.quatatra.etamine.mvp.model.bean.OrderListBean;
import com.quatatra.etamine.mvp.model.bean.OrderNewListBean;
import com.quatatra.etamine.mvp.model.bean.SureDeliverOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.frame.util.MemberUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fragment-scoped, unlike the activity-scoped models beside it.
 */
@FragmentScope
public class OrderManageFragmentModel extends BaseModel implements OrderManageFragmentContract.Model {

    @Inject
    public OrderManageFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getUpdateOrderStatus(OrderCancelBean postBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUpdateOrderStatus(postBean);
    }

    /**
     * Forwards the delivery request and returns only the envelope.
     */
    @Override
    public Observable<BaseResponse> sureDeliverOrder(SureDeliverOrderRequestBean requestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sureDeliverOrder(requestBean);
    }

    /**
     * The PG endpoint is used only when a user is stored and isNewSystem() is true. If no user is
     * stored (null) or isNewSystem() is false, the older getCreditApply is used. For example, with
     * no one logged in the call goes to getCreditApply, and for a new-system user it goes to
     * getPGCreditApply. Both take the same postBean and return the same result type.
     */
    @Override
    public Observable<BaseResponse<CreditApplyResult>> getCreditApply(CreditApplyBean postBean) {
        if (MemberUtils.getUserInfo()!=null&&MemberUtils.getUserInfo().isNewSystem()){
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getPGCreditApply(postBean);
        }else {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getCreditApply(postBean);
        }
        }

    @Override
    public Observable<BaseResponse<BaseListResponse<OrderListBean>>> getWaitPayList(OrderNewListBean postBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWaitPayList(postBean);
    }

    /**
     * Takes the same request bean and returns the same list type as getWaitPayList; unlike
     * getCreditApply, nothing here picks this variant automatically.
     */
    @Override
    public Observable<BaseResponse<BaseListResponse<OrderListBean>>> getWaitPayListPG(OrderNewListBean postBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWaitPayListPG(postBean);
    }

    /**
     * Returns the envelope only, with no typed payload.
     */
    @Override
    public Observable<BaseResponse> getUpdateMessage(UpdateMessageBean postBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUpdateMessage(postBean);
    }
}
