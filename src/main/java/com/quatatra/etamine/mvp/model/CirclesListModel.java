/*
 * Backs a moments feed in fragment scope: one call pages through moments for a user, and four
 * calls set or clear a like or a favorite on a moment. Setting takes a CirclesBean while clearing
 * takes only a moment id, so the presenter must keep the id from the list result to undo an
 * action. The model holds no state; each call goes straight to the API service.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.CirclesListContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CirclesBean;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CirclesListModel extends BaseModel implements CirclesListContract.Model {

    @Inject
    public CirclesListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<CirclesListResult>>> getMomentList(String userId, int pageIndex, int pageSize) {
        // pageIndex and pageSize pass through unchecked, so whether paging starts at zero or one
        // is set by the server.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMomentList(userId, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse> getSaveLike(CirclesBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveLike(bean);
    }

    @Override
    public Observable<BaseResponse> getSaveFavorite(CirclesBean bean) {
        // Like getSaveLike, this returns a raw BaseResponse, so the new favorite state is not read
        // back from it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveFavorite(bean);
    }

    @Override
    public Observable<BaseResponse> getSaveCancelLike(String MomentId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveCancelLike(MomentId);
    }

    @Override
    public Observable<BaseResponse> getSaveCancelFavorite(String MomentId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveCancelFavorite(MomentId);
    }


}
