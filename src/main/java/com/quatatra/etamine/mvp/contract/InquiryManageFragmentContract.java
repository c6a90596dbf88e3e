/*
 * Declares the inquiry list screen's calls: a paged list query by type, page and page size, and a
 * delete by inquiry id, each with success and failure callbacks on the View.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

public interface InquiryManageFragmentContract {
    interface Model extends IModel {
        /**
         * type is a boxed Integer, so it may be null, unlike the primitive page and pageSize.
         */
        Observable<BaseResponse<YSBaseListResponse<InquiryResultBean>>> getInquiryList(
                Integer type, int page,
                int pageSize);

        Observable<BaseResponse> deleteInquiry(String inquiryId);

    }

    interface View extends IView {
        void onFail();

        void onOrderResult(YSBaseListResponse<InquiryResultBean> result);

        void responseDelete();

        void failDelete();
    }
}
