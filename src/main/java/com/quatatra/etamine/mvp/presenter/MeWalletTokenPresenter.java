/*
 * Requests a finance platform token for a fragment's view through getLogout. getLogout calls the
 * model's getFinancePlatformToken with the given token and request body, shows loading while the
 * request runs and reports the outcome to the view. Stream errors go to the injected errorHandler
 * via ErrorHandleSubscriber.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.MeWalletTokenContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenRequest;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MeWalletTokenPresenter extends BasePresenter<MeWalletTokenContract.Model, MeWalletTokenContract.View> {


    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public MeWalletTokenPresenter(MeWalletTokenContract.Model model, MeWalletTokenContract.View rootView) {
        super(model, rootView);
    }


    public void getLogout(String token, MeWalletTokenRequest params) {


        // The second subscribeOn, on the main thread, governs doOnSubscribe above it, so
        // showLoading runs there while the request stays on io. hideLoading in doFinally runs on
        // success, error or lifecycle disposal.
        mModel.getFinancePlatformToken(token, params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MeWalletTokenResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MeWalletTokenResult> response) {
                        // On success the payload comes from getResult, and getMsg is shown before
                        // it is passed on. On failure onFail runs, then the tips text from
                        // getResponseInfo is shown, so the two branches take their message from
                        // different parts of the response.
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                            mRootView.response(response.getResult());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(response.getResponseInfo().getTips());
                        }
                    }
                });
    }

}
