/*
 * Fetches a finance platform token for the home order fragment. It routes the call to one of two
 * CommonService endpoints, chosen by the logged-in user's info read from MemberUtils. Both routes
 * take the same authorization string and request bean and return the Retrofit Observable
 * unsubscribed.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.HomeOrderFragmentContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenRequest;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;
import com.quatatra.frame.util.MemberUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class HomeOrderFragmentModel extends BaseModel implements HomeOrderFragmentContract.Model {
    @Inject
    public HomeOrderFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MeWalletTokenResult>> getFinancePlatformToken(String authorization, MeWalletTokenRequest meWalletTokenRequest) {
        // Only a non-null user info whose isNewSystem() is true selects getPGFinancePlatformToken.
        // A null user info, or a false flag, falls through to getFinancePlatformToken.
        // getUserInfo() is read twice, once for the null check and once for the flag.
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getPGFinancePlatformToken(authorization, meWalletTokenRequest);
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFinancePlatformToken(authorization, meWalletTokenRequest);
    }


}
