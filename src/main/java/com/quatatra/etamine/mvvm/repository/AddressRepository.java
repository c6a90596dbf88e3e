/*
 * Exposes address and region requests as RxJava Observables, each a one-line pass-through to the
 * shared CommonService proxy with arguments forwarded unchanged. No request is sent when a method
 * returns; Retrofit's Observables start the call on subscription, for example through
 * RetrofitClient.execute.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.address.bean.AutoParseAddressBean;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

public class AddressRepository extends BaseRepository {
    /**更新物流收货地址*/
    public Observable<BaseResponse<UserAddressBean>> update(UserAddressBean finance){
        return commonService.updateAddress(finance);
    }

    /**添加物流收货地址*/
    public Observable<BaseResponse<UserAddressBean>> add(UserAddressBean finance){
        return commonService.addAddress(finance);
    }

    /**删除物流收货地址*/
    public Observable<BaseResponse> delete(String finance){
        // The response type is a raw BaseResponse, so callers get no typed payload and can only
        // check the wrapper.
        return commonService.deleteAddress(finance);
    }

    /**自动解析收货地址*/
    public Observable<BaseResponse<AutoParseAddressBean>> autoParseAddress(String finance){
        return commonService.getAutoParseAddress(finance);
    }

    /**获取物流收货地址列表*/
    public Observable<BaseResponse<YSBaseListResponse<UserAddressBean>>> getAddressList(int pageNum, int pageSize){
        // pageNum and pageSize are not checked here; whatever the caller passes goes straight into
        // the request.
        return commonService.getAddressList(pageNum,pageSize);
    }


    /**获取字典分类编码*/
    public Observable<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode(DictCategoryCodeBeanNew finance){
        return commonService.getDictCategoryCode(finance);
    }

    /**获取省份列表*/
    public Observable<BaseResponse<BaseListResponse<AddressBean>>> getProvinceList(){
        // Unlike getAddressList, the province list comes in BaseListResponse rather than
        // YSBaseListResponse and takes no paging arguments.
        return commonService.getProvinceList();
    }

    /**获取默认物流收货地址*/
    public Observable<BaseResponse<OrderAddressResult>> getAddressDefault(){
        return commonService.getAddressDefault();
    }

}
