/*
 * Forwards in-app chat and customer-service requests to the inherited commonService and returns
 * each service Observable unchanged, adding no threading or error handling. Several calls use a
 * raw BaseResponse, so their payloads reach callers untyped.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CustomMessageBean;
import com.quatatra.etamine.mvp.model.bean.DismissGroupResultBean;
import com.quatatra.etamine.mvp.model.bean.ImGroupsBean;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.IsRfqBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ReportSaveBean;
import com.quatatra.etamine.mvp.model.bean.SaveRfqBean;

import io.reactivex.Observable;

import java.util.List;

public class ImRepository extends BaseRepository {
    public Observable<BaseResponse<Boolean>> getGroupStaff(String chatGroup) {
        return commonService.getGroupStaff(chatGroup);
    }

    public Observable<BaseResponse<Boolean>> getIsRfq(IsRfqBean bean) {
        return commonService.getIsRfq(bean);
    }

    public Observable<BaseResponse> getQuestionList(String type) {
        return commonService.getQuestionList(type);
    }

    public Observable<BaseResponse> getAnswerList(String customerServiceQuestionId,String sendBusinessUserId) {
        // Both ids are Strings, so swapping them compiles without complaint; the question id must
        // come first and the sending business user id second.
        return commonService.getAnswerList(customerServiceQuestionId,sendBusinessUserId);
    }

    public Observable<BaseResponse> getCustomerService(CustomMessageBean messageBean) {
        return commonService.getCustomerService(messageBean);
    }

    public Observable<BaseResponse<ProductDetailBean>> getProductSnapshot(String productId) {
        return commonService.getProductSnapshot(productId);
    }

    public Observable<BaseResponse> getSaveRfq(SaveRfqBean saveRfqBean) {
        return commonService.getSaveRfq(saveRfqBean);
    }

    public Observable<BaseResponse<InquiryResultBean>> getInquiryDetail(String businessTargetId) {
        // Makes the same service call as InquiryRepository.getInquiryDetail, so changes to that
        // endpoint affect both repositories.
        return commonService.getInquiryDetail(businessTargetId);
    }

    public Observable<BaseResponse<List<ImGroupsBean>>> getImGroups() {
        return commonService.getImGroups();
    }

    public Observable<BaseResponse<DismissGroupResultBean>> dismissGroup() {
        // Takes no argument, so nothing in this call names the group to dismiss.
        return commonService.dismissGroup();
    }

    public Observable<BaseResponse> getSaveComplain(ReportSaveBean bean) {
        return commonService.getSaveComplain(bean);
    }
}
