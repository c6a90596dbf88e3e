/*
 * Loads an integral detail list, an integral task list and an integral count for a view, and each
 * load uses the same RxJava chain. The model's request runs on an io thread and results come back
 * on the main thread. The subscription is tied to the view's lifecycle, and an
 * ErrorHandleSubscriber built with the injected errorHandler receives the outcome. Each method
 * reports success through its own response callback and failure through a matching fail callback
 * plus a message. The three requests share no state, so they may be issued in any order.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.IntegralContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.IntegralDetailBean;
import com.quatatra.etamine.mvp.model.bean.IntegralTaskBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IntegralPresenter extends BasePresenter<IntegralContract.Model, IntegralContract.View> {

    /**
     * IntegralPresenter_MembersInjector fills this in after construction, so it is still null
     * inside the constructor; every subscriber below passes it to ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public IntegralPresenter(IntegralContract.Model model, IntegralContract.View rootView) {
        super(model, rootView);
    }

    /**
     * page and pageSize go to the model unchanged. The view hears back through responseDetailList
     * with the body of a successful reply, or through failDetailList for a reply that reports
     * failure and also for a stream error.
     */
    public void getIntegralDetailList(int page, int pageSize) {

        // The io scheduler nearest the source decides where the request runs. observeOn moves
        // every callback below it to the main thread, where the view may be touched. compose binds
        // the subscription to the view's lifecycle so it is disposed when that ends.
        mModel.getIntegralDetailList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<IntegralDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<IntegralDetailBean>> response) {
                        // A reply can arrive normally yet report failure. For example, isSuccess
                        // false with a message leads to failDetailList and then showMessage with
                        // that text.
                        if (response.isSuccess()){
                            mRootView.responseDetailList(response.getBody());
                        }else {
                            mRootView.failDetailList();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Keeps the base subscriber's handling through errorHandler before the
                        // view is told.
                        super.onError(t);
                        // This runs before the message lookup, so the view leaves its loading
                        // state even if that lookup throws or yields nothing.
                        mRootView.failDetailList();
                        try {
                            // ErrorHandler.handle turns the throwable into an ErrorResult. A null
                            // result means no message is shown, and any exception from the lookup
                            // is caught and printed so it cannot escape onError.
                            ErrorResult handle = ErrorHandler.handle(t);
                            if (handle != null){
                                mRootView.showMessage(handle.getMsg());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as getIntegralDetailList, with responseTaskList and failTaskList as the view
     * callbacks.
     */
    public void getIntegralTaskList(int page, int pageSize) {

        mModel.getIntegralTaskList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<IntegralTaskBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<IntegralTaskBean>> response) {
                        if (response.isSuccess()){
                            mRootView.responseTaskList(response.getBody());
                        }else {
                            mRootView.failTaskList();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // As in the detail list, the fail callback comes first, then a message
                        // only when ErrorHandler.handle returns a non-null result.
                        mRootView.failTaskList();
                        try {
                            ErrorResult handle = ErrorHandler.handle(t);
                            if (handle != null){
                                mRootView.showMessage(handle.getMsg());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Takes no paging. A successful reply's Integer body goes to responseCount; otherwise
     * failCount runs, followed by the server message or the handled error message.
     */
    public void getIntegralCount() {

        mModel.getIntegralCount()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response.isSuccess()){
                            mRootView.responseCount(response.getBody());
                        }else {
                            mRootView.failCount();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.failCount();
                        try {
                            ErrorResult handle = ErrorHandler.handle(t);
                            if (handle != null){
                                mRootView.showMessage(handle.getMsg());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
}
