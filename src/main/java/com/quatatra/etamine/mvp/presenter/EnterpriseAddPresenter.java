/*
 * Loads the province list, saves one enterprise record and asks for an SMS verification code, each
 * by calling the matching model method and passing the outcome to the view. All three methods run
 * the same RxJava chain. The loading indicator is shown on subscribe, the model call runs on an IO
 * thread, the result comes back on the main thread, and loading is hidden at the end. The
 * field-injected errorHandler has to be set before any method is called, because every subscriber
 * is built from it.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.mvp.contract.EnterpriseAddContract;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.EnterpriseAddBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EnterpriseAddPresenter extends BasePresenter<EnterpriseAddContract.Model, EnterpriseAddContract.View> {
    /**
     * Every ErrorHandleSubscriber in this class routes stream errors here. The field is written
     * after construction, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public EnterpriseAddPresenter(EnterpriseAddContract.Model model, EnterpriseAddContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取省份列表
     */
    public void getProvinceList(){
        // The order of the two subscribeOn calls matters. The later subscribeOn(mainThread) makes
        // doOnSubscribe, and so showLoading, run on the main thread, while the earlier
        // subscribeOn(Schedulers.io()) moves only the model call onto IO. observeOn delivers
        // onNext on the main thread, and doFinally hides loading after success, error or disposal.
        mModel.getProvinceList().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<AddressBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<AddressBean>> response) {
                        // A delivered response can still report failure. In that case only its
                        // message is shown and onProvinceResult is not called.
                        if(response.isSuccess()){
                            mRootView.onProvinceResult(response.getResult());
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 保存一家企业资料
     */

    public void saveEnterPriseAdd(EnterpriseAddBean enterpriseAddBean){
        // This uses the same thread and loading sequence as the province request, and the bean is
        // handed to the model as given.
        mModel.saveEnterPriseAdd(enterpriseAddBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            // A successful save passes no data to the view; the view is only told
                            // that it succeeded.
                            mRootView.response();
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * 获取手机的验证码
     * @param phone
     */
    public void getSmsVerification(String phone){
        // The phone string is forwarded without any check here, so any format rule is the caller's
        // to enforce.
        mModel.getSmsVerification(phone).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            // This only signals that the request succeeded; nothing from the
                            // response body reaches the view.
                            mRootView.responseSmsCode();
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
