/*
 * Loads pages of inquiries for a list fragment and deletes single inquiries, passing each model
 * reply to the fragment's view on the main thread. Both methods subscribe on the io scheduler,
 * bind to the view's lifecycle and branch on the reply's isSuccess flag, sending either the body
 * or a failure callback plus a message to the view. Thrown errors go to the injected
 * RxErrorHandler first and are then converted by ErrorHandler into a message when possible.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.InquiryManageFragmentContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class InquiryManageFragmentPresenter extends BasePresenter<InquiryManageFragmentContract.Model, InquiryManageFragmentContract.View> {
    /**
     * Set by field injection after the constructor runs, so it must not be used from the
     * constructor.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public InquiryManageFragmentPresenter(InquiryManageFragmentContract.Model model, InquiryManageFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests page pageNum of size pageSize filtered by status; all three go to the model
     * unchanged, including a null status. No loading indicator is shown because the doOnSubscribe
     * and doFinally actions are empty, and onFail is called both for a non-success reply and for a
     * thrown error.
     */
    public void getInquiryList(Integer status, int pageNum, int pageSize) {
        mModel.getInquiryList(status, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })

                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<InquiryResultBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<YSBaseListResponse<InquiryResultBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onOrderResult(baseResponse.getBody());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // onFail is called before the error is converted, so it fires even when
                        // ErrorHandler.handle returns null or throws.
                        mRootView.onFail();
                        try {
                            ErrorResult response = ErrorHandler.handle(throwable);
                            if (response != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Deletes one inquiry with a loading indicator shown from subscription until doFinally;
     * responseDelete signals success, and failDelete fires for a non-success reply and for any
     * thrown error.
     */
    public void deleteInquiry(String id) {
        mModel.deleteInquiry(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.responseDelete();
                        } else {
                            mRootView.failDelete();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.failDelete();
                        try {
                            ErrorResult response = ErrorHandler.handle(t);
                            if (response != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }


}
