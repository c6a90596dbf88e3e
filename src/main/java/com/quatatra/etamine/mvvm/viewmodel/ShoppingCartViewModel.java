/*
 * Manages the shopping cart: listing items, deleting selected or all items, saving and updating
 * entries, and reading the item count. Each operation writes to its own field, so delete-one and
 * delete-all, or save and update, can be observed separately even though they share result types.
 * Five fields are plain MutableLiveData, and the count field is a SingleLiveEvent.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DeleteShoppingCartCommitBean;
import com.quatatra.etamine.mvp.model.bean.DeleteShoppingCartResultBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartBean;
import com.quatatra.etamine.mvvm.repository.ShoppingCartRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import java.util.List;

public class ShoppingCartViewModel extends BaseViewModel {
    private ShoppingCartRepository shoppingCartRepository = new ShoppingCartRepository();

    /**
     * MutableLiveData keeps its last value. An observer that attaches later, for example after a
     * configuration change, receives the most recent list again.
     */
    public MutableLiveData<BaseResponse<List<ShoppingCartBean>>> shoppingCartBeanLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseResponse<DeleteShoppingCartResultBean>> deleteShoppingCartResultLiveData = new MutableLiveData<>();

    /**
     * Has the same type as deleteShoppingCartResultLiveData but is filled only by
     * deleteAllShoppingCart.
     */
    public MutableLiveData<BaseResponse<DeleteShoppingCartResultBean>> deleteAllShoppingCartResultLiveData = new MutableLiveData<>();


    public MutableLiveData<BaseResponse<ShoppingCarSaveResult>> shoppingCartSaveResultLiveData = new MutableLiveData<>();

    /**
     * Only getShoppingCarUpdate fills this field; saves go to shoppingCartSaveResultLiveData
     * instead.
     */
    public MutableLiveData<BaseResponse<ShoppingCarSaveResult>> shoppingCartUpgardResultLiveData = new MutableLiveData<>();

    public SingleLiveEvent<BaseResponse<ShoppingCarSaveResult>> shoppingCartCountResultLiveData = new SingleLiveEvent<>();
    public void getShoppingCartList(){
        // Takes no arguments, so every call requests the same list and replaces whatever value the
        // field held before.
        ViewModelUtil.bindObservable(this,shoppingCartRepository.getShoppingCartList(),shoppingCartBeanLiveData);
    }
    public void deleteShoppingCart(DeleteShoppingCartCommitBean deleteShoppingCartCommitBean){
        ViewModelUtil.bindObservable(this,shoppingCartRepository.deleteShoppingCart(deleteShoppingCartCommitBean),deleteShoppingCartResultLiveData);
    }

    public void deleteAllShoppingCart(){
        ViewModelUtil.bindObservable(this,shoppingCartRepository.deleteAllShoppingCart(),deleteAllShoppingCartResultLiveData);
    }

    public void getShoppingCarSave(ShoppingCarSaveBean shoppingCarSaveBean){
        ViewModelUtil.bindObservable(this,shoppingCartRepository.getShoppingCarSave(shoppingCarSaveBean),shoppingCartSaveResultLiveData);
    }
    public void getShoppingCarUpdate(ShoppingCarSaveBean shoppingCarSaveBean){
        ViewModelUtil.bindObservable(this,shoppingCartRepository.getShoppingCarUpdate(shoppingCarSaveBean),shoppingCartUpgardResultLiveData);
    }

    public void getShoppingCarCount(){
        ViewModelUtil.bindObservable(this,shoppingCartRepository.getShoppingCarCount(),shoppingCartCountResultLiveData);
    }
}
