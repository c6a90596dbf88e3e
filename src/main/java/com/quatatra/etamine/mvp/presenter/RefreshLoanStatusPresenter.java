/*
 * Asks the server to refresh a loan's status and tells the view whether that succeeded.
 * refreshLoanStatus runs the model call on an I/O thread, always shows loading on subscribe and
 * hides it when the stream ends, and binds the stream to the view's lifecycle. A success flag
 * triggers the argument-free response(); a failed flag or an error only shows a message. Errors
 * are also passed to the shared RxErrorHandler and logged.
 */
package com.quatatra.etamine.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.RefreshLoanStatusContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.RefreshLoanStatusResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 刷新贷款状态
 */
@ActivityScope
public class RefreshLoanStatusPresenter extends BasePresenter<RefreshLoanStatusContract.Model,RefreshLoanStatusContract.View> {

    /**
     * Filled in by field injection after construction and used by the subscriber on every refresh.
     */
    @Inject
    RxErrorHandler errorHandler;


    @Inject
    public RefreshLoanStatusPresenter(RefreshLoanStatusContract.Model model, RefreshLoanStatusContract.View rootView){
        super( model,rootView );
    }

    public void refreshLoanStatus(RefreshLoanStatusResult refreshLoanStatusResult){
        // Unlike the token refresh, there is no flag here: the loader is shown and hidden on every
        // call. The main-thread subscribeOn after doOnSubscribe keeps that view call on the UI
        // thread.
        mModel.refreshLoanStatus( refreshLoanStatusResult ).subscribeOn( Schedulers.io() )
                .doOnSubscribe( disposable -> {
                    mRootView.showLoading();
                } ).subscribeOn( AndroidSchedulers.mainThread() )
                .observeOn( AndroidSchedulers.mainThread() )
                .doFinally( () -> {
                    // doFinally fires on completion, error or disposal, so the loader is hidden in
                    // every outcome.
                    mRootView.hideLoading();
                } ).compose( RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe( new ErrorHandleSubscriber<BaseResponse>( errorHandler ) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // This response type carries no typed payload, so success only signals the
                        // view. The failure branch has no separate failure callback.
                        if(baseResponse.isSuccess()){
                            mRootView.response();
                        }else {
                            mRootView.showMessage( baseResponse.getMsg() );
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the shared handler runs, the throwable's message is logged and
                        // also shown to the user, in place of an onFail() callback.
                        super.onError( t );
                        LogUtils.e( t.getMessage() );
                        mRootView.showMessage( t.getMessage() );
                    }
                } );

    }

}
