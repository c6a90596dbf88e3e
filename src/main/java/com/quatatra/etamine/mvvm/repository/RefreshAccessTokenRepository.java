/*
 * Requests a new PwdTokenBean by passing a RefreshAccessTokenBean to commonService. The token is
 * returned in the Observable and not stored here, so callers must keep it themselves.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.RefreshAccessTokenBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

import io.reactivex.Observable;

/*
 * 类描述：刷新tonken仓库
 */
public class RefreshAccessTokenRepository extends BaseRepository {
    public Observable<BaseResponse<PwdTokenBean>> refreshAccessToken(RefreshAccessTokenBean bean) {
        return commonService.refreshAccessToken(bean);
    }
}
