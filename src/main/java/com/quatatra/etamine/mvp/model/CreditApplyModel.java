/*
 * Provides credit application, receivable-payment list and payment URL requests for a
 * fragment-scoped presenter. getCreditApply chooses between two CommonService methods according to
 * the stored member info. The other two methods pass their request bean straight to the service
 * and return its Observable.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.CreditApplyContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CreditApplyBean;
import com.quatatra.etamine.mvp.model.bean.CreditApplyResult;
import com.quatatra.etamine.mvp.model.bean.OrderListBean;
import com.quatatra.etamine.mvp.model.bean.OrderNewListBean;
import com.quatatra.etamine.mvp.model.bean.PingAnPayUrlRequest;
import com.quatatra.etamine.mvp.model.bean.PingAnPayUrlResult;
import com.quatatra.frame.util.MemberUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * FragmentScope binds the provided instance to the fragment's component rather than to an
 * activity.
 */
@FragmentScope
public class CreditApplyModel extends BaseModel implements CreditApplyContract.Model {

    @Inject
    public CreditApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CreditApplyResult>> getCreditApply(CreditApplyBean creditApplyBean) {
      //  判断是否是新系统
        if (MemberUtils.getUserInfo() != null) {
            if (MemberUtils.getUserInfo().isNewSystem()) {
                return mRepositoryManager.obtainRetrofitService(CommonService.class).getPGCreditApply(creditApplyBean);
            } else {
                // 走老系统
                return mRepositoryManager.obtainRetrofitService(CommonService.class).getCreditApply(creditApplyBean);
            }
        } else {
            // 走老系统
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getCreditApply(creditApplyBean);
        }
    }

    /**
     * Filtering and paging values travel in OrderNewListBean. The orders come back in a
     * BaseListResponse nested inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<BaseListResponse<OrderListBean>>> listReceivePaymentResult(OrderNewListBean body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listReceivePaymentResult(body);
    }

    @Override
    public Observable<BaseResponse<PingAnPayUrlResult>> getPinganPayUrl(PingAnPayUrlRequest pingAnPayUrlRequest) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPinganPayUrl(pingAnPayUrlRequest);
    }
}
