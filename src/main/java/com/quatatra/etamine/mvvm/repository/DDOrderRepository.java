/*
 * Fetches the order list and confirms an order through CommonService.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmDDOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListRequestBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListResultBean;

import io.reactivex.Observable;

import java.util.List;

public class DDOrderRepository extends BaseRepository {

    /**
     * 获取点点订单列表
     * */
    public Observable<BaseResponse<List<DDOrderListResultBean>>> getDDOrderList(DDOrderListRequestBean finance){
        return commonService.getDDOrderList(finance);
    }

    /**
     * 点点订单确认
     * */
    public Observable<BaseResponse<Boolean>> confirmDdOrder(ConfirmDDOrderRequestBean finance){
        // Confirmation resolves to a Boolean inside BaseResponse. The repository does not inspect
        // it, so the caller must check both the wrapper and the flag.
        return commonService.confirmDdOrder(finance);
    }

}
