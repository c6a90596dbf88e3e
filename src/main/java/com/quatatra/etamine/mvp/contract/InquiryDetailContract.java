/*
 * Declares the inquiry detail screen's calls. The Model loads, deletes and updates an inquiry,
 * fetches a product and the default address, and sends an OrderCommitBean to price, save or place
 * an order. Typed payloads match a View callback's argument. Untyped responses pair with
 * no-argument callbacks such as responseDelete, saveRFQ and responseMessage.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.OrderCommitBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.SaveConfirmlnBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;

import io.reactivex.Observable;

public interface InquiryDetailContract {
    interface Model extends IModel {
        Observable<BaseResponse<InquiryResultBean>> getInquiryDetail(String inquiryId);

        /**
         * Returns an untyped BaseResponse, so its success carries no payload and fits only a
         * no-argument callback such as responseDelete; failDelete covers failure.
         */
        Observable<BaseResponse> deleteInquiry(String inquiryId);

        Observable<BaseResponse> getSaveRFQ(SaveConfirmlnBean bean);

        Observable<BaseResponse> getUpdateMessage(UpdateMessageBean bean);

        Observable<BaseResponse<ProductDetailBean>> getProductDetail(String id);

        /**
         * 获取默认地址
         */
        Observable<BaseResponse<OrderAddressResult>> getAddressDefault();

        /**
         * 计算优惠
         */
        Observable<BaseResponse<ConfirmOrderResult>> calculateDiscount(OrderCommitBean commitBean);

        /**
         * 保存询价 - 提交询价
         */
        Observable<BaseResponse<ConfirmOrderResult>> getSaveInquiryOrder(OrderCommitBean saveInfoBean);

        /**
         * 订单 - 创建订单
         */
        Observable<BaseResponse<ConfirmOrderResult>> getSaveOrder(OrderCommitBean saveInfoBean);
    }

    interface View extends IView {
        void failDetail(String message);

        void responseDetail(InquiryResultBean bean);

        void failDelete();

        void responseDelete();

        void saveRFQ();

        void responseMessage();

        /**
         * response is overloaded three times and chosen by the argument's static type:
         * ProductDetailBean, OrderAddressResult or ConfirmOrderResult.
         */
        void response(ProductDetailBean serTechBean);

        void response(OrderAddressResult bean);

        void failCalculate();

        /**
         * calculateDiscount, getSaveInquiryOrder and getSaveOrder all yield ConfirmOrderResult;
         * this separate name keeps a discount result apart from the overloaded
         * response(ConfirmOrderResult).
         */
        void responseCalculate(ConfirmOrderResult bean);

        void response(ConfirmOrderResult result);
    }
}
