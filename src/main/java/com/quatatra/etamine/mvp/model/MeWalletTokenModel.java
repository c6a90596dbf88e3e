/*
 * Fetches a finance platform token for a phone number through CommonService. It picks between two
 * endpoints by looking at the stored member's account, and keeps no state besides the injected
 * repository manager.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.MeWalletTokenContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenRequest;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;
import com.quatatra.frame.util.MemberUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MeWalletTokenModel extends BaseModel implements MeWalletTokenContract.Model {
    @Inject
    public MeWalletTokenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MeWalletTokenResult>> getFinancePlatformToken(String phone, MeWalletTokenRequest mMeWalletTokenRequest) {
        // Uses the PG endpoint only when a stored user exists and isNewSystem() is true. With no
        // stored user, or with isNewSystem() false, the call falls back to
        // getFinancePlatformToken. MemberUtils.getUserInfo() is read twice, so the check relies on
        // the stored user not changing between the two reads.
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getPGFinancePlatformToken(phone, mMeWalletTokenRequest);
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFinancePlatformToken(phone, mMeWalletTokenRequest);
    }
}
