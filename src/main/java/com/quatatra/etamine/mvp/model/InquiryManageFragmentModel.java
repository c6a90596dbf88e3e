/*
 * Network access for the inquiry management fragment: it loads inquiry pages filtered by status
 * and deletes an inquiry by id. Both methods call CommonService, obtained from the repository
 * manager that BaseModel holds, and return its Observable without change.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.InquiryManageFragmentContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class InquiryManageFragmentModel extends BaseModel implements InquiryManageFragmentContract.Model {
    @Inject
    public InquiryManageFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<InquiryResultBean>>> getInquiryList(Integer rfqStatus, int pageIndex, int pageSize) {
        // rfqStatus is a boxed Integer, so null is accepted and passed on as is. pageIndex and
        // pageSize are also forwarded without bounds checks.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInquiryList(rfqStatus, pageIndex, pageSize);
    }




    @Override
    public Observable<BaseResponse> deleteInquiry(String rfqId) {
        // Same endpoint that InquiryDetailModel.deleteInquiry calls.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteInquiry(rfqId);
    }
}
