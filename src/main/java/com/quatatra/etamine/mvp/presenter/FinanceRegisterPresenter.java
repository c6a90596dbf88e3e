/*
 * Drives a credit registration screen through two server calls. getOcrCredit sends a request bean
 * and gives the view the returned CorpCertResultBean. getSubmitOcrCredit submits a
 * SubmitOcrCreditBean and only signals success. Both calls use the same chain: loading on
 * subscribe, model call on IO, delivery on the main thread and loading hidden at the end. An
 * unsuccessful response shows its server message instead of calling the view's result method.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.FinanceRegisterContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CorpCertResultBean;
import com.quatatra.etamine.mvp.model.bean.OcrCreditRequestBean;
import com.quatatra.etamine.mvp.model.bean.SubmitOcrCreditBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FinanceRegisterPresenter extends BasePresenter<FinanceRegisterContract.Model, FinanceRegisterContract.View> {

    /**
     * This handler receives any stream error from both requests. The factory writes it after
     * construction, so it is null until then.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public FinanceRegisterPresenter(FinanceRegisterContract.Model model, FinanceRegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取授信信息
     * @param corpVisaBean
     */
    public void getOcrCredit(OcrCreditRequestBean corpVisaBean){
        // The later subscribeOn(mainThread) puts showLoading on the main thread, while the earlier
        // subscribeOn(io) runs the model call on IO. doFinally hides loading whether the stream
        // completes, errors or is disposed by the lifecycle binding.
        mModel.getOcrCredit(corpVisaBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CorpCertResultBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CorpCertResultBean> corpCertResultBeanBaseResponse) {
                        // Success passes getResult() to the view. Failure only shows the message,
                        // so response is not called.
                        if(corpCertResultBeanBaseResponse.isSuccess()){
                            mRootView.response(corpCertResultBeanBaseResponse.getResult());
                        }else{
                            mRootView.showMessage(corpCertResultBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交授信信息
     * @param submitOcrCreditBean
     */
    public void getSubmitOcrCredit(SubmitOcrCreditBean submitOcrCreditBean){
        // This follows the same scheduling and loading sequence as getOcrCredit. The bean goes to
        // the model unchanged.
        mModel.getSubmitOcrCredit(submitOcrCreditBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if(baseResponse.isSuccess()){
                            // Success calls submitOcrResult without data; nothing from the
                            // response body reaches the view.
                            mRootView.submitOcrResult();
                        }else{
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
