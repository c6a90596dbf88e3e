/*
 * Remote operations for the inquiry detail screen. They cover the default address, product detail,
 * discount calculation, saving orders and inquiry orders, saving an RFQ confirmation, reading and
 * deleting an inquiry by rfqId, and posting an update message. Each method gets the CommonService
 * Retrofit interface from the inherited repository manager and returns that endpoint's Observable
 * untouched. Requests start only on subscription, and the repository manager supplies the service
 * instance each time.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.InquiryDetailContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.OrderCommitBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.SaveConfirmlnBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InquiryDetailModel extends BaseModel implements InquiryDetailContract.Model {
    @Inject
    public InquiryDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<OrderAddressResult>> getAddressDefault() {
        // Takes no arguments, so the server picks which default address to return.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAddressDefault();
    }

    @Override
    public Observable<BaseResponse<ConfirmOrderResult>> getSaveOrder(OrderCommitBean orderCommitBean) {
        // getSaveOrder, calculateDiscount and getSaveInquiryOrder all take the same
        // OrderCommitBean and return ConfirmOrderResult; only the endpoint differs. A caller can
        // therefore build one bean and reuse it across them.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveOrder(orderCommitBean);
    }

    @Override
    public Observable<BaseResponse<ProductDetailBean>> getProductDetail(String productId) {
        // The productId string is forwarded as given, with no empty or null check.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductDetail(productId);
    }

    @Override
    public Observable<BaseResponse<ConfirmOrderResult>> calculateDiscount(OrderCommitBean orderCommitBean) {
        // Uses the same OrderCommitBean shape as getSaveOrder but calls the discount endpoint, and
        // the ConfirmOrderResult comes back in the same wrapper.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).calculateDiscount(orderCommitBean);
    }

    @Override
    public Observable<BaseResponse<ConfirmOrderResult>> getSaveInquiryOrder(OrderCommitBean orderCommitBean) {
        // Same input and output types as getSaveOrder, but sent to the inquiry-order endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveInquiryOrder(orderCommitBean);
    }


    @Override
    public Observable<BaseResponse> getSaveRFQ(SaveConfirmlnBean saveConfirmlnBean) {
        // Sends a SaveConfirmlnBean and returns an untyped BaseResponse.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveRFQ(saveConfirmlnBean);
    }

    @Override
    public Observable<BaseResponse<InquiryResultBean>> getInquiryDetail(String rfqId) {
        // Gets one inquiry by rfqId as an InquiryResultBean. That is the same bean type
        // InquiryManageFragmentModel uses for list entries.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInquiryDetail(rfqId);
    }

    @Override
    public Observable<BaseResponse> deleteInquiry(String rfqId) {
        // Calls the same CommonService.deleteInquiry as InquiryManageFragmentModel, so both
        // screens reach one endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteInquiry(rfqId);
    }



    @Override
    public Observable<BaseResponse> getUpdateMessage(UpdateMessageBean updateMessageBean) {
        // Posts an UpdateMessageBean and returns an untyped BaseResponse.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUpdateMessage(updateMessageBean);
    }
}
