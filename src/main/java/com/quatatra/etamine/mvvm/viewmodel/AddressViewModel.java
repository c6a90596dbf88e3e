/*
 * Exposes address operations to the UI: each public method starts one AddressRepository request
 * through ViewModelUtil, and the result arrives later on the main thread in the matching
 * SingleLiveEvent field. delete alone goes through bindObservableWithNullParam, because its
 * response has no typed body. All other methods use bindObservable with error toasts on. Failures
 * are posted to the same field as a BaseResponse holding only the error message, so observers tell
 * success from failure by inspecting the response.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.address.bean.AutoParseAddressBean;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.repository.AddressRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class AddressViewModel extends BaseViewModel {
    public AddressRepository addressRepository = new AddressRepository();

    public SingleLiveEvent<BaseResponse<UserAddressBean>> updateResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> deleteResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<AutoParseAddressBean>> autoParsesAddressResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<UserAddressBean>> addResult = new SingleLiveEvent<>();
    /**
     * Receives every getAddressList result, so calls for different pages all post to this one
     * field and observers must track which page they asked for.
     */
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<UserAddressBean>>> addressList = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<DictCategoryCodeResult>> dictCategoryCodeResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<BaseListResponse<AddressBean>>> provinceList = new SingleLiveEvent<>();
    /**
     * Receives getAddressDefault results; the field is named after its OrderAddressResult type
     * rather than after the method.
     */
    public SingleLiveEvent<BaseResponse<OrderAddressResult>> orderAddressResult = new SingleLiveEvent<>();

    public void update(UserAddressBean decodeAddressParam) {
        ViewModelUtil.bindObservable(this,addressRepository.update(decodeAddressParam),updateResult);
    }

    public void add(UserAddressBean decodeAddressParam) {
        ViewModelUtil.bindObservable(this,addressRepository.add(decodeAddressParam),addResult);
    }

    public void delete(String id) {
        ViewModelUtil.bindObservableWithNullParam(this,addressRepository.delete(id),deleteResult);
    }

    public void autoParsesAddress(String address) {
        ViewModelUtil.bindObservable(this, addressRepository.autoParseAddress(address), autoParsesAddressResult);
    }

    /**
     * pageNum and pageSize are passed through unchanged, so their numbering base is set by the
     * repository call, not here.
     */
    public void getAddressList(int pageNum,int pageSize){
        ViewModelUtil.bindObservable(this, addressRepository.getAddressList(pageNum,pageSize), addressList);
    }

    public void getDictCategoryCode(DictCategoryCodeBeanNew dictCategoryCodeBean){
        ViewModelUtil.bindObservable(this, addressRepository.getDictCategoryCode(dictCategoryCodeBean), dictCategoryCodeResult);
    }

    public void getProvinceList(){
        ViewModelUtil.bindObservable(this, addressRepository.getProvinceList(), provinceList);
    }

    public void getAddressDefault() {
        ViewModelUtil.bindObservable(this, addressRepository.getAddressDefault(), orderAddressResult);
    }
}
