/*
 * Submits either a satisfaction survey or a feedback entry through the model and reports the
 * outcome to the view. Both methods follow one pattern: the request runs on the IO scheduler, a
 * loading indicator is shown on subscribe and hidden in doFinally, and results arrive on the main
 * thread. A successful response passes its body to the view's response method. A failed one
 * triggers onFail plus the server message, and a thrown error goes to the injected RxErrorHandler
 * and then to onFail.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.CommitSatisfactionContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.FeedbackBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CommitSatisfactionPresenter extends BasePresenter<CommitSatisfactionContract.Model, CommitSatisfactionContract.View> {
    /**
     * Injected after construction. Both subscribers are built with it, so it must be set before
     * either save method runs.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public CommitSatisfactionPresenter(CommitSatisfactionContract.Model model, CommitSatisfactionContract.View rootView) {
        super(model, rootView);
    }


    public void saveSatisfactionSurvey(SatisfactionSurveyBean dto) {

        // doOnSubscribe runs under the subscribeOn(mainThread) placed after it, so showLoading
        // touches the view on the main thread while the request itself stays on IO.
        // bindToLifecycle stops delivery once the view's lifecycle ends.
        mModel.saveSatisfactionSurvey(dto)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SatisfactionSurveyBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SatisfactionSurveyBean> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Error reporting is left to RxErrorHandler. No message is shown here,
                        // only the view's failure callback.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }

    public void saveFeedback(FeedbackBean dto) {

        // Uses the same chain as saveSatisfactionSurvey; only the model call and the body type
        // differ.
        mModel.saveFeedback(dto)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FeedbackBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<FeedbackBean> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else {
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }
}
