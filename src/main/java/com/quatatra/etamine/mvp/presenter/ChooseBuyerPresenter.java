/*
 * Fetches enterprise visa lists and enterprise codes through the injected model and passes each
 * result to the view. Both requests share one chain. The model call runs on the io scheduler, and
 * the loading indicator is shown at subscribe and hidden when the stream ends. Results are
 * observed on the main thread, and the subscription is tied to the view's lifecycle. A reply with
 * isSuccess false goes to a failure callback and its message is shown, while a thrown error goes
 * to the RxErrorHandler and then to the failure callback.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.ChooseBuyerContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListBean;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChooseBuyerPresenter extends BasePresenter<ChooseBuyerContract.Model, ChooseBuyerContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; each subscriber below is built with it, and its onError forwards errors to it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ChooseBuyerPresenter(ChooseBuyerContract.Model model, ChooseBuyerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads visa entries for the given query bean. On success the view gets the whole
     * YSBaseListResponse body, not just its items, and hideLoading runs on completion, error or
     * disposal.
     */
    public void getEnterPriseVisaList(EnterPriseVisaListBean enterPriseVisaListBean) {
        // The first subscribeOn puts the model request on io; the later subscribeOn(mainThread)
        // only moves the doOnSubscribe above it, so showLoading runs on the main thread while the
        // request itself stays on io.
        mModel.getEnterPriseVisaList(enterPriseVisaListBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<EnterPriseVisaListResult>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<EnterPriseVisaListResult>> YSBaseListResponseBaseResponse) {
                        // isSuccess separates a server-side rejection, which still arrives through
                        // onNext, from a transport error, which arrives through onError.
                        if (YSBaseListResponseBaseResponse.isSuccess()) {
                            mRootView.response(YSBaseListResponseBaseResponse.getBody());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(YSBaseListResponseBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes t to the injected RxErrorHandler, and onFail then
                        // tells the view about the failure. Unlike getEnterpriseCode, no message
                        // is read from t here.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }

    /**
     * Looks up enterprise codes for a user name. The body is a plain List rather than a
     * YSBaseListResponse, and failures go to failEnterpriseCode instead of onFail.
     */
    public void getEnterpriseCode(String userName) {
        mModel.getEnterpriseCode(userName).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EnterPriseVisaListResult>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EnterPriseVisaListResult>> YSBaseListResponseBaseResponse) {
                        if (YSBaseListResponseBaseResponse.isSuccess()) {
                            mRootView.responseEnterpriseCode(YSBaseListResponseBaseResponse.getBody());
                        } else {
                            mRootView.failEnterpriseCode();
                            mRootView.showMessage(YSBaseListResponseBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.failEnterpriseCode();
                        // ErrorHandler.handle turns t into an ErrorResult whose message is shown.
                        // A null result shows nothing, and any exception from it is caught and
                        // printed, so onError never throws back into the stream.
                        try {
                            ErrorResult errorResult = ErrorHandler.handle(t);
                            if (errorResult!=null){
                                mRootView.showMessage(errorResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
