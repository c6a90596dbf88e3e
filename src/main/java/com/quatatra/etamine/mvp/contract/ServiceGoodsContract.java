/*
 * Serves a goods page: adding to the shopping cart, loading product and service-goods details,
 * updating a message and fetching a finance-platform token. Model methods return Observables of
 * BaseResponse, and the View callbacks take the matching payload types.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenRequest;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ServiceGoodsBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;

import io.reactivex.Observable;

public interface ServiceGoodsContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * response is overloaded three times; this no-argument form has no payload, like the
         * untyped BaseResponse from getUpdateMessage.
         */
        void response();

        void responseShoppingCarList(ShoppingCarSaveResult shoppingCarSaveResult);

        void response(ProductDetailBean productDetailBean);

        void response(ServiceGoodsBean serviceGoodsBean);

        void walletToken(MeWalletTokenResult meWalletTokenResult);
    }


    //定义Model 层的接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(ShoppingCarSaveBean shoppingCarSaveBean);

        Observable<BaseResponse<ProductDetailBean>> getProductDetail(String maxDays);

        Observable<BaseResponse> getUpdateMessage(UpdateMessageBean updateMessageBean);

        Observable<BaseResponse<ServiceGoodsBean>> getCustomerServiceGoods(String productId);

        /**
         * The only Model method with two arguments, a customerId string alongside the
         * MeWalletTokenRequest; its payload type is what walletToken takes.
         */
        Observable<BaseResponse<MeWalletTokenResult>> getFinancePlatformToken(String customerId, MeWalletTokenRequest meWalletTokenRequest);

    }
}
