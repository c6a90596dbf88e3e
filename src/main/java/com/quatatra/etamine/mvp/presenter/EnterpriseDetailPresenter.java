/*
 * Loads one enterprise's details by id and passes the body of a successful response to the view.
 * Otherwise it shows the server message. The call uses the shared chain: loading shown on
 * subscribe, model request on IO, result on the main thread and loading hidden when the stream
 * ends.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.EnterpriseDetailContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.EnterPriseDetailResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EnterpriseDetailPresenter extends BasePresenter<EnterpriseDetailContract.Model, EnterpriseDetailContract.View> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public EnterpriseDetailPresenter(EnterpriseDetailContract.Model model, EnterpriseDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取公司详情
     */
    public void getEnterPriseDetail(String enterpriseId){
        // The id is passed through unchanged. Stream errors go only to errorHandler, because this
        // subscriber does not override onError.
        mModel.getEnterPriseDetail(enterpriseId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EnterPriseDetailResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<EnterPriseDetailResult> response) {
                        // Success sends getBody() to onResult. A failed response shows only its
                        // message, so the view receives no result at all.
                        if(response.isSuccess()){
                            mRootView.onResult(response.getBody());
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
