/*
 * Lists and confirms PGDD orders through commonService. Unlike most repositories here, both
 * results arrive without a BaseResponse wrapper.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.ConfirmPGDDOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListPGResultBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListRequestBean;

import io.reactivex.Observable;

/*
 * 类描述：退单列表仓库
 */
public class PGDDOrderRepository extends BaseRepository {

    /**
     * Forwards to commonService.getPGDDOrderList, whose name differs from this method's.
     */
    public Observable<DDOrderListPGResultBean> getDDOrderList(DDOrderListRequestBean bean){
        return commonService.getPGDDOrderList(bean);
    }
    public Observable<Boolean> confirmPGDdOrder(ConfirmPGDDOrderRequestBean requestBean){
        return commonService.confirmPGDdOrder(requestBean);
    }
}
