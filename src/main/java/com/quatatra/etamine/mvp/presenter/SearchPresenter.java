/*
 * Loads the help-voice list and the hot-search list for a search screen. Each request runs on the
 * io scheduler, reports on the main thread, and is bound to the view's lifecycle. No loading
 * indicator is shown, because the subscribe and finally callbacks are empty. A failed reply and a
 * thrown error both end in a failure callback plus a message. The two methods differ in which
 * failure callback they use.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.SearchContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchRequestBean;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    /**
     * Injected after construction by SearchPresenter_MembersInjector and passed to each
     * ErrorHandleSubscriber; it is null during the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    public void getHelpVoiceList(HelpVoiceBean voiceBean) {
        // The empty doOnSubscribe and doFinally keep the scheduler chain shape of the other
        // presenters without touching the view. The first subscribeOn(io) still decides where the
        // request runs.
        mModel.getHelpVoiceList(voiceBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HelpVoiceResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<HelpVoiceResult> response) {
                        // On success the HelpVoiceResult body goes to the view; on failure onFail
                        // is called before the server message is shown.
                        if (response.isSuccess()) {
                            mRootView.helpVoiceList(response.getBody());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The default RxErrorHandler handling runs first, then onFail.
                        // ErrorHandler.handle then converts the throwable, and its message is
                        // shown only when the result is non-null. Exceptions from the conversion
                        // are caught and printed so onError itself does not throw.
                        super.onError(t);
                        mRootView.onFail();

                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as getHelpVoiceList, but failures go to getHotSearchListFail instead of onFail, so
     * the view can tell which list failed.
     */
    public void getHotSearchList(HotSearchRequestBean requestBean) {
        mModel.getHotSearchList(requestBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HotSearchListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<HotSearchListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getHotSearchList(response.getBody());
                        } else {
                            mRootView.getHotSearchListFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same error steps as in getHelpVoiceList, ending in getHotSearchListFail
                        // and an optional ErrorResult message.
                        super.onError(t);
                        mRootView.getHotSearchListFail();

                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult != null) {
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
