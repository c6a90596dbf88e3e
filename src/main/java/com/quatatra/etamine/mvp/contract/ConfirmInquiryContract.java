/*
 * Declares inquiry confirmation. It repeats most of the order calls in ConfirmOrderContract and
 * adds saving an RFQ, listing ConfirmInquiryListResultBean entries and saving the cart as an RFQ.
 * The View has overloaded response methods that differ only by argument type, plus named callbacks
 * with failure counterparts for the calculation, the cart save and the confirm list.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmInquiryListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmInquiryListResultBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.OrderCommitBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.SaveConfirmlnBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartSaveConfirmBean;

import io.reactivex.Observable;

import java.util.List;

public interface ConfirmInquiryContract {
    interface View extends IView {
        /**
         * The three response overloads take ConfirmOrderResult, ProductDetailBean and
         * OrderAddressResult. responseCalculate takes ConfirmOrderResult under its own name,
         * because Java cannot overload two methods on identical parameter types.
         */
        void response(ConfirmOrderResult confirmOrderResult);
        void response(ProductDetailBean productDetailBean);
        void response(OrderAddressResult orderAddressResult);
        void responseCalculate(ConfirmOrderResult confirmOrderResult);
        void failCalculate();
        void responseCartSave();
        void failCartSave();
        void saveRFQ();
        void responseConfirmList(List<ConfirmInquiryListResultBean> list);
        void failConfirmList();
    }

    interface Model extends IModel {
        Observable<BaseResponse<ConfirmOrderResult>> getSaveOrder(OrderCommitBean orderCommitBean);

        Observable<BaseResponse<ConfirmOrderResult>> getSaveInquiryOrder(OrderCommitBean orderCommitBean);

        Observable<BaseResponse<ProductDetailBean>> getProductDetail(String code);

        Observable<BaseResponse<OrderAddressResult>> getAddressDefault();

        Observable<BaseResponse<ConfirmOrderResult>> calculateDiscount(OrderCommitBean orderCommitBean);
        Observable<BaseResponse> getSaveRFQ(SaveConfirmlnBean saveConfirmlnBean);

        /**
         * Returns a List of ConfirmInquiryListResultBean, the same type responseConfirmList
         * accepts.
         */
        Observable<BaseResponse<List<ConfirmInquiryListResultBean>>>getConfirmInquiryList(ConfirmInquiryListCommitBean confirmInquiryListCommitBean);

        Observable<BaseResponse> shoppingCartSaveRFQ(ShoppingCartSaveConfirmBean shoppingCartSaveConfirmBean);

    }
}
