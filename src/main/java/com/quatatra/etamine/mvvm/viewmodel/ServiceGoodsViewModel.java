/*
 * Drives a goods screen with five operations. It loads service goods for an id and product detail
 * for a goods id, saves items to the shopping car, sends an update message and fetches a finance
 * platform token. Each request goes through the one repository into a field of its own, so the
 * responses of different operations never overwrite one another.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenRequest;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ServiceGoodsBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvvm.repository.ServiceGoodsRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class ServiceGoodsViewModel extends BaseViewModel {
    private ServiceGoodsRepository serviceGoodsRepository = new ServiceGoodsRepository();
    public SingleLiveEvent<BaseResponse<ServiceGoodsBean>> serviceGoodsBean = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<ShoppingCarSaveResult>> shoppingCarSaveResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<ProductDetailBean>> productDetailBean = new SingleLiveEvent<>();
    /**
     * Declared as a raw BaseResponse, so the update call gives observers no typed body.
     */
    public SingleLiveEvent<BaseResponse> updateMessage = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<MeWalletTokenResult>> mewalletTokenResult = new SingleLiveEvent<>();

    public void getCustomerServiceGoods(String vipId){
        // Passes true as the extra flag. getShoppingCarSave and getProductDetail use the
        // three-argument form instead.
        ViewModelUtil.bindObservable(this,serviceGoodsRepository.getCustomerServiceGoods(vipId),serviceGoodsBean,true);
    }

    public void getShoppingCarSave(ShoppingCarSaveBean shoppingCarSaveBean) {
        ViewModelUtil.bindObservable(this,serviceGoodsRepository.getShoppingCarSave(shoppingCarSaveBean),shoppingCarSaveResult);
    }

    public void getProductDetail(String goodsId) {
        ViewModelUtil.bindObservable(this,serviceGoodsRepository.getProductDetail(goodsId),productDetailBean);
    }

    public void getUpdateMessage(UpdateMessageBean updateMessageBean) {
        ViewModelUtil.bindObservableWithNullParam(this,serviceGoodsRepository.getUpdateMessage(updateMessageBean),updateMessage);
    }

    public void getFinancePlatformToken(String bizModel,MeWalletTokenRequest meWalletTokenRequest){
        // This is the only call here that passes false and the only one that takes two parameters.
        // bizModel and the token request are both handed to the repository as given.
        ViewModelUtil.bindObservable(this,serviceGoodsRepository.getFinancePlatformToken(bizModel,meWalletTokenRequest),mewalletTokenResult,false);
    }
}
