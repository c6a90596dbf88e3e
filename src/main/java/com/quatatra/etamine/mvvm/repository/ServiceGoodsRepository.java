/*
 * Backs the goods service screen: loading service goods and product details, adding to the
 * shopping cart, updating messages and getting a finance platform token. Only
 * getFinancePlatformToken holds logic, picking the service method from the current user info; the
 * rest forward to commonService.
 */
package com.quatatra.etamine.mvvm.repository;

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

/*
 * 类描述：客户服务仓库
 */
public class ServiceGoodsRepository extends BaseRepository {
    public Observable<BaseResponse<ServiceGoodsBean>> getCustomerServiceGoods(String id) {
        return commonService.getCustomerServiceGoods(id);
    }
    public Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarSave(ShoppingCarSaveBean bean) {
        return commonService.getShoppingCarSave(bean);
    }
    public Observable<BaseResponse<ProductDetailBean>> getProductDetail(String id) {
        return commonService.getProductDetail(id);
    }
    public Observable<BaseResponse> getUpdateMessage(UpdateMessageBean updateMessageBean) {
        return commonService.getUpdateMessage(updateMessageBean);
    }

    public Observable<BaseResponse<MeWalletTokenResult>> getFinancePlatformToken(String goodsId, MeWalletTokenRequest meWalletTokenRequest){
        // The PG call is used only when user info is non-null and isNewSystem() is true. For
        // example, when getUserInfo() returns null the test fails and the plain
        // getFinancePlatformToken call is made. goodsId and the request are passed on unchanged
        // either way.
        if(MemberUtils.getUserInfo()!=null&&MemberUtils.getUserInfo().isNewSystem()){
            return commonService.getPGFinancePlatformToken(goodsId,meWalletTokenRequest);
        }
        return commonService.getFinancePlatformToken(goodsId,meWalletTokenRequest);
    }
}
