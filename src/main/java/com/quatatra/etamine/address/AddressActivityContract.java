/*
 * Declares the two sides of the address screen's MVP pairing. Model lists the network operations,
 * each returning an RxJava Observable of a wrapped response. View lists the callbacks a presenter
 * invokes once those responses arrive. Each Model operation has a matching View callback.
 */
package com.quatatra.etamine.address;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface AddressActivityContract {
    interface View extends IView {

        /**
         * Failure signal with no payload; any error text reaches the view separately through
         * showMessage.
         */
        void onFail();
        void onAddressListResult(List<UserAddressBean> userAddressBean);
        void onDeleteSuccess();

        void onSearchSuccess(UserAddressBean userAddressBean);
        void onUpdateSuccess(UserAddressBean userAddressBean);
        void onAddSuccess(UserAddressBean userAddressBean);

        void onDictCategoryResult(DictCategoryCodeResult dictCategoryCodeResult);
        void onProvinceResult(BaseListResponse<AddressBean> name);

    }
    interface Model extends IModel {

        /**
         * Paged list: page and pageSize are passed through unchanged, and the list sits inside a
         * YSBaseListResponse body.
         */
        Observable<BaseResponse<YSBaseListResponse<UserAddressBean>>> getAddressList(int page, int pageSize);
        /**
         * Raw BaseResponse: only the status and message are meaningful to callers.
         */
        Observable<BaseResponse> delete(String id);
        Observable<BaseResponse<UserAddressBean>> update(UserAddressBean userAddressBean);
        Observable<BaseResponse<UserAddressBean>> add(UserAddressBean userAddressBean);
        Observable<BaseResponse<UserAddressBean>> search(String id);
        Observable<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode(DictCategoryCodeBeanNew dccbn);
        Observable<BaseResponse<BaseListResponse<AddressBean>>> getProvinceList();
    }
}
