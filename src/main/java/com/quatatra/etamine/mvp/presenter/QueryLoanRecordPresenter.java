/*
 * Fetches a customer's loan records and hands them to the view as a list response. queryLoanRecord
 * sends the request bean through the model on an I/O thread, observes on the Android main thread
 * and binds the stream to the view's lifecycle so it ends with the view. The response flag picks
 * between response() with the result and a server message plus onFail(). Errors reach the shared
 * RxErrorHandler and then onFail().
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.QueryLoanRecordContract;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.QueryLoanRecord;
import com.quatatra.etamine.mvp.model.bean.QueryLoanRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class QueryLoanRecordPresenter extends BasePresenter<QueryLoanRecordContract.Model,QueryLoanRecordContract.View> {

    /**
     * Injected as a field after the constructor returns; it is read only when a request is
     * subscribed.
     */
    @Inject
    RxErrorHandler errorHandler;


    @Inject
    public QueryLoanRecordPresenter(QueryLoanRecordContract.Model model, QueryLoanRecordContract.View rootView){
        super( model,rootView );
    }

    public void queryLoanRecord(QueryLoanRecordBean queryLoanRecordBean){
        // The io subscribeOn is the one that governs the network call. The later main-thread
        // subscribeOn only affects where doOnSubscribe runs. observeOn makes onNext and onError
        // run on the main thread.
        mModel.queryLoanRecord( queryLoanRecordBean )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn( AndroidSchedulers.mainThread() )
                .observeOn( AndroidSchedulers.mainThread() )
                .doFinally( () -> {

                } ).compose( RxLifecycleUtils.bindToLifecycle(mRootView) )
                .subscribe( new ErrorHandleSubscriber<BaseResponse<BaseListResponse<QueryLoanRecord>>>( errorHandler ) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<QueryLoanRecord>> baseListResultBaseResponse) {
                        // The list wrapper is passed to the view as it is, without checking
                        // whether it is empty. A failed flag makes the view show getMsg() and then
                        // run onFail().
                        if(baseListResultBaseResponse.isSuccess()){
                            mRootView.response( baseListResultBaseResponse.getResult() );
                        }else {
                            mRootView.showMessage( baseListResultBaseResponse.getMsg() );
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler sees the error first; the view then only gets
                        // onFail(), not the error text.
                        super.onError( t );
                        mRootView.onFail();
                    }
                } );

    }

}
