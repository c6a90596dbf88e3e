/*
 * Declares order confirmation. The Model saves orders and inquiry orders, loads a product and the
 * default address, recalculates discounts and looks up enterprises by code, each as an Observable
 * of BaseResponse. Overloaded View response methods take the saved order, the product and the
 * address, while the discount and enterprise lookups have named success and failure callbacks.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.OrderCommitBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;

import io.reactivex.Observable;

import java.util.List;

public interface ConfirmOrderContract {
    interface View extends IView {
        void response(ConfirmOrderResult confirmOrderResult);
        void response(ProductDetailBean productDetailBean);
        void response(OrderAddressResult orderAddressResult);
        void responseCalculate(ConfirmOrderResult confirmOrderResult);
        void failCalculate();
        void responseEnterpriseCode(List<EnterPriseVisaListResult> list);
        void failEnterpriseCode();

    }

    interface Model extends IModel {
        Observable<BaseResponse<ConfirmOrderResult>> getSaveOrder(OrderCommitBean orderCommitBean);

        Observable<BaseResponse<ConfirmOrderResult>> getSaveInquiryOrder(OrderCommitBean orderCommitBean);
        /**
         * getSaveInquiryOrder and getSaveInquiryOrderCommit take the same OrderCommitBean and
         * return the same type, so only the method name separates the two requests.
         */
        Observable<BaseResponse<ConfirmOrderResult>> getSaveInquiryOrderCommit(OrderCommitBean orderCommitBean);

        Observable<BaseResponse<ProductDetailBean>> getProductDetail(String code);

        Observable<BaseResponse<OrderAddressResult>> getAddressDefault();

        Observable<BaseResponse<ConfirmOrderResult>> calculateDiscount(OrderCommitBean orderCommitBean);

        Observable<BaseResponse<List<EnterPriseVisaListResult>>> getEnterpriseCode(String enterpriseCode);

    }
}
