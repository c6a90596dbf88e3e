/*
 * Offers a subset of MineRepository's calls: statistics and the plain and PG unpaid-order lists,
 * plus customer-centre info. The statistics and order calls use the same commonService methods as
 * MineRepository, and getCustomerCenterInfo uses the same one as NewRegisterRepository. A change
 * to any of those service methods therefore affects more than one class.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.home.bean.MineStatisticsResult;
import com.quatatra.etamine.home.bean.MyOrderWaitPayResult;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.OrderNewListBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.Observable;

/*
 * 类描述：买家——我的仓库
 */
public class SJMineRepository extends BaseRepository {
    public Observable<BaseResponse<MineStatisticsResult>> getStatistics() {
        return commonService.getStatistics();
    }

    public Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        return commonService.getCustomerCenterInfo(loginRequestBean);
    }
    public Observable<BaseResponse<MyOrderWaitPayResult>> getMyOrderWaitPayList(OrderNewListBean orderNewListBean) {
        return commonService.getMyOrderWaitPayList(orderNewListBean);
    }
    public Observable<BaseResponse<MyOrderWaitPayResult>> getMyOrderWaitPayListPG(OrderNewListBean orderNewListBean) {
        return commonService.getMyOrderWaitPayListPG(orderNewListBean);
    }

}
