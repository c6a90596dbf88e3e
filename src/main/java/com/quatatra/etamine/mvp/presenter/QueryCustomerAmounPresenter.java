/*
 * Queries a customer's credit amount and reports the outcome to its view. queryCreditAmoun asks
 * the model for the request, runs it on an I/O thread, delivers the answer on the Android main
 * thread and ties the stream to the view's lifecycle. The response's success flag decides between
 * passing the result to response() and showing the server message followed by onFail(). Stream
 * errors go first to the shared RxErrorHandler and then to onFail().
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.QueryCustomerAmounContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.QueryCustomerAmountBean;
import com.quatatra.etamine.mvp.model.bean.QueryCustomerAmountResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 查询用户额度
 */
@ActivityScope
public class QueryCustomerAmounPresenter extends BasePresenter<QueryCustomerAmounContract.Model,QueryCustomerAmounContract.View> {

    /**
     * Filled in by field injection after construction, so it must not be used in the constructor;
     * the subscriber below depends on it.
     */
    @Inject
    RxErrorHandler errorHandler;


    @Inject
    public QueryCustomerAmounPresenter(QueryCustomerAmounContract.Model model, QueryCustomerAmounContract.View rootView){
        super( model,rootView );
    }

    public void queryCreditAmoun(QueryCustomerAmountBean queryCustomerAmountBean){
        // The first subscribeOn puts the model call on Schedulers.io(). The second, placed after
        // doOnSubscribe, only sets the thread for that subscribe callback. observeOn brings
        // results back to the main thread so the view can be touched.
        mModel.queryCustomerAmount( queryCustomerAmountBean )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn( AndroidSchedulers.mainThread() )
                .observeOn( AndroidSchedulers.mainThread() )
                .doFinally( () -> {

                } ).compose( RxLifecycleUtils.bindToLifecycle(mRootView) )
                .subscribe( new ErrorHandleSubscriber<BaseResponse<QueryCustomerAmountResult>>( errorHandler ) {
                    @Override
                    public void onNext(BaseResponse<QueryCustomerAmountResult> resultBaseResponse) {
                        // A response can arrive without a stream error and still carry a failure
                        // flag. Either way the view hears the outcome: through response() on
                        // success, or through a message and then onFail() on failure.
                        if(resultBaseResponse.isSuccess()){
                            mRootView.response( resultBaseResponse.getResult() );
                        }else {
                            mRootView.showMessage( resultBaseResponse.getMsg() );
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected RxErrorHandler before
                        // the view is told that the query failed.
                        super.onError( t );
                        mRootView.onFail();
                    }
                } );

    }

}
