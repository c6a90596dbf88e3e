/*
 * Forwards inquiry (RFQ) requests to the inherited commonService: the default address, saving from
 * a confirmation or from the shopping cart, listing, deleting and detail. Each method returns the
 * service Observable unchanged, and the caller subscribes and handles errors.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmInquiryListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmInquiryListResultBean;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.SaveConfirmlnBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartSaveConfirmBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;

import io.reactivex.Observable;

import java.util.List;

public class InquiryRepository extends BaseRepository {
    public Observable<BaseResponse<OrderAddressResult>> getAddressDefault() {
        return commonService.getAddressDefault();
    }

    public Observable<BaseResponse> getSaveRFQ(SaveConfirmlnBean saveConfirmlnBean) {
        return commonService.getSaveRFQ(saveConfirmlnBean);
    }
    public Observable<BaseResponse<List<ConfirmInquiryListResultBean>>> getConfirmInquiryList(ConfirmInquiryListCommitBean requestBean) {
        return commonService.getConfirmInquiryList(requestBean);
    }
    public Observable<BaseResponse> shoppingCartSaveRFQ(ShoppingCartSaveConfirmBean saveConfirmlnBean) {
        // Saves from the shopping-cart bean, while getSaveRFQ saves from SaveConfirmlnBean; the
        // two go to separate service methods.
        return commonService.shoppingCartSaveRFQ(saveConfirmlnBean);
    }

    public Observable<BaseResponse> deleteInquiry(String id) {
        return commonService.deleteInquiry(id);
    }
    public Observable<BaseResponse<InquiryResultBean>> getInquiryDetail(String id){
        // Makes the same service call as ImRepository.getInquiryDetail.
        return commonService.getInquiryDetail(id);
    }
    public Observable<BaseResponse> getUpdateMessage(UpdateMessageBean bean){
        // Makes the same service call as MessageCenterRepository.getUpdateMessage.
        return commonService.getUpdateMessage(bean);
    }
}
