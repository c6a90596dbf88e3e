/*
 * Drives a goods list with three requests: the product list, filter drop-down entries for a
 * catalog, and a shopping cart save. Each request runs on an IO thread, delivers its result on the
 * main thread, is bound to the view's lifecycle, and routes the response to view callbacks. The
 * list and filter requests report both server refusals and stream errors through onFail or
 * onFailFilter. The cart save instead turns stream errors into a message through
 * ErrorHandler.handle.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.GoodsListContract;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoodsListPresenter extends BasePresenter<GoodsListContract.Model, GoodsListContract.View> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public GoodsListPresenter(GoodsListContract.Model model, GoodsListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取商品列表数据
     */
    public void getGoodsList(ProductListCommitBean goodsListCommitBean) {
        // The empty doOnSubscribe and doFinally mean this request shows no loading indicator,
        // unlike the other two methods in this class.
        mModel.getGoodsList(goodsListCommitBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<ProductDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<ProductDetailBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            // A refused response triggers onFail and then the server message. A
                            // stream error triggers onFail from onError. Either way, the view gets
                            // one onFail per failed request.
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the throwable to the RxErrorHandler first. onFail
                        // then runs on the main thread, because observeOn sits before the
                        // subscriber.
                        super.onError(e);
                        mRootView.onFail();
                    }
                });
    }

    /**
     * 获取筛选列表信息（下拉列表信息）
     *
     * @param url       URL
     * @param catalogId catalogId
     */
    public void getFilterDropList(String url, String catalogId) {
        // The second argument is always 0. Only the url and catalogId vary between calls.
        mModel.getFilterDropList(url, 0, catalogId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<FilterDropItemBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<FilterDropItemBean>> response) {
                        if (response.isSuccess()) {
                            // Only the list inside the body is passed to the view. Other fields of
                            // the YSBaseListResponse are not used.
                            mRootView.responseFilter(response.getBody().getList());//将筛选列表传递出去
                        } else {
                            // As in getGoodsList, the failure callback comes before the message,
                            // and onError below calls it as well.
                            mRootView.onFailFilter();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onFailFilter();
                    }
                });
    }

    /**
     * 提交购物车保存请求
     */
    public void getShoppingCarSave(ShoppingCarSaveBean shoppingCarSaveBean) {
        mModel.getShoppingCarSave(shoppingCarSaveBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShoppingCarSaveResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShoppingCarSaveResult> response) {
                        if (response.isSuccess()) {
                            // On success the view receives the whole ShoppingCarSaveResult. On
                            // refusal it only sees the message; there is no failure callback for
                            // this request.
                            mRootView.responseShoppingCarList(response.getBody());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A null result from ErrorHandler.handle is skipped. Any exception thrown
                        // while converting the error is caught and printed, so this step cannot
                        // throw out of onError.
                        try {
                            ErrorResult result = ErrorHandler.handle(e);
                            if(null!=result){
                                mRootView.showMessage(result.getMsg());
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }
}
