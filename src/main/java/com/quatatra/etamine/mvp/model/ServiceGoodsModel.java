/*
 * Gives the service-goods screen network calls for a customer's goods, product detail, cart saves,
 * message updates and a finance platform token. Each method fetches the CommonService Retrofit
 * interface through the inherited repository manager and returns its Observable as is. Only the
 * token call branches: it reads member info held by MemberUtils and picks one of two endpoints, so
 * its route depends on state kept outside this class.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.ServiceGoodsContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenRequest;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ServiceGoodsBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.frame.util.MemberUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ServiceGoodsModel extends BaseModel implements ServiceGoodsContract.Model {
    @Inject
    public ServiceGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ServiceGoodsBean>> getCustomerServiceGoods(String customerId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCustomerServiceGoods(customerId);
    }

    @Override
    public Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(ShoppingCarSaveBean shoppingCarSaveBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShoppingCarSave(shoppingCarSaveBean);
    }

    @Override
    public Observable<BaseResponse<ProductDetailBean>> getProductDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductDetail(id);
    }

    @Override
    public Observable<BaseResponse> getUpdateMessage(UpdateMessageBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUpdateMessage(bean);
    }

    @Override
    public Observable<BaseResponse<MeWalletTokenResult>> getFinancePlatformToken(String number, MeWalletTokenRequest meWalletTokenRequest) {
        // When user info is present and isNewSystem is true, the PG endpoint is used. With null
        // user info the && short-circuits before isNewSystem is read, and control falls through to
        // the other endpoint below, as it also does for a user whose isNewSystem is false.
        if (MemberUtils.getUserInfo()!=null&&MemberUtils.getUserInfo().isNewSystem()){
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getPGFinancePlatformToken(number,meWalletTokenRequest);
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFinancePlatformToken(number, meWalletTokenRequest);
    }
}
