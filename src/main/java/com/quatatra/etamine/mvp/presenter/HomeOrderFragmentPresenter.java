/*
 * Requests a finance-platform token through the model and hands it to the view on the Android main
 * thread. It uses the same I/O-thread subscription and lifecycle binding as the home presenter,
 * but shows no loading indicator because its subscribe and finally hooks are empty.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.HomeOrderFragmentContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenRequest;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class HomeOrderFragmentPresenter extends BasePresenter<HomeOrderFragmentContract.Model,HomeOrderFragmentContract.View> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public HomeOrderFragmentPresenter(HomeOrderFragmentContract.Model model, HomeOrderFragmentContract.View rootView){
        super(model, rootView);
    }

    public void getFinancePlatformToken(String token, MeWalletTokenRequest request){
        // onError is not overridden here, so a thrown failure reaches only the injected
        // RxErrorHandler through ErrorHandleSubscriber and the view gets no message.
        mModel.getFinancePlatformToken(token, request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MeWalletTokenResult>>(errorHandler){

                    @Override
                    public void onNext(BaseResponse<MeWalletTokenResult>  response) {
                        // On success the server message is shown before walletToken receives the
                        // result; on failure the shown text comes from getResponseInfo().getTips()
                        // rather than getMsg().
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                            mRootView.walletToken(response.getResult());
                        }else{
                            mRootView.showMessage(response.getResponseInfo().getTips());
                        }
                    }
                });
    }
}
