/*
 * Requests the enterprise visa list described by a query bean and hands either the list body or a
 * failure signal to a fragment's view. The request follows the shared chain: loading on subscribe,
 * model call on IO, delivery on the main thread and loading hidden at the end. Unlike the other
 * presenters here, it also calls onFail. It does so both when the server answers with an
 * unsuccessful response and when the stream ends with an error.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.EnterpriseCertificationListContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListBean;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class EnterpriseCertificationListPresenter extends BasePresenter<EnterpriseCertificationListContract.Model, EnterpriseCertificationListContract.View> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public EnterpriseCertificationListPresenter(EnterpriseCertificationListContract.Model model, EnterpriseCertificationListContract.View rootView) {
        super(model, rootView);
    }

    public void getEnterPriseVisaList(EnterPriseVisaListBean bean){
        // As in the other presenters, the later subscribeOn(mainThread) puts showLoading on the
        // main thread, while the model call itself runs on IO.
        mModel.getEnterPriseVisaList(bean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<EnterPriseVisaListResult>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<EnterPriseVisaListResult>> baseResponse) {
                        // On success the list comes from getBody(). On a server-side failure,
                        // onFail is called first and the message is shown after it.
                        if(baseResponse.isSuccess()) {
                            mRootView.response(baseResponse.getBody());
                        }else{
                            mRootView.onFail();
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the throwable to errorHandler first. The extra
                        // onFail then gives the view the same failure callback for network or
                        // parsing errors as for an unsuccessful response.
                        super.onError(e);
                        mRootView.onFail();
                    }
                });
    }
}
