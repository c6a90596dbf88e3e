/*
 * Drives the address screen. Each public method asks the model for one address or dictionary
 * request and runs that call on an I/O thread. It shows a loading indicator when the request
 * starts, hides it when the stream ends, and delivers the response to a View callback on the main
 * thread. All seven methods share the same chain shape, differing in response type, in the
 * callback that receives the body and in how a failed response is reported. A response whose
 * isSuccess() is false becomes a message to the view. Transport errors reach the injected
 * RxErrorHandler through ErrorHandleSubscriber.
 */
package com.quatatra.etamine.address;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddressActivityPresenter extends BasePresenter<AddressActivityContract.Model, AddressActivityContract.View> {
    /**
     * Field-injected after the constructor runs, so no request may start before injection
     * completes: every subscriber below is built with this handler.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    public AddressActivityPresenter(AddressActivityContract.Model model, AddressActivityContract.View rootView) {
        super(model, rootView);
    }


    public void getAddressList(int page, int pageSize){

       // The upstream subscribeOn(io) decides where the model's request runs. The later
       // subscribeOn(mainThread) governs the subscription stages below it, so doOnSubscribe, and
       // with it showLoading, runs on the main thread. observeOn then moves results back to the
       // main thread for the view.
       mModel.getAddressList(page, pageSize).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires on completion, error or disposal, so the indicator is hidden
                    // however the request ends, including when the lifecycle binding below cancels
                    // it.
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.<BaseResponse<YSBaseListResponse<UserAddressBean>>>bindToLifecycle(mRootView))
               .subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<UserAddressBean>>>(errorHandler) {
                   @Override
                   public void onNext(BaseResponse<YSBaseListResponse<UserAddressBean>> baseResponseYSBaseListResponse) {
                       // A non-success response still arrives through onNext; only transport
                       // failures take the error path.
                       if(baseResponseYSBaseListResponse.isSuccess()){
                           // Passes just the list from the paged body; this class does not track
                           // which page was loaded.
                           mRootView.onAddressListResult(baseResponseYSBaseListResponse.getBody().getList());
                       }else{
                           // This failure branch calls onFail before showing the server's message;
                           // delete, search and update do the same.
                           mRootView.onFail();
                           mRootView.showMessage(baseResponseYSBaseListResponse.getMsg());
                       }
                   }

               });
    }

    public void deleteAddress(String id){
        mModel.delete(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponseYSBaseListResponse) {
                        // Only the status and message are read, because delete carries no body the
                        // view needs.
                        if(baseResponseYSBaseListResponse.isSuccess()){
                            mRootView.onDeleteSuccess();
                        }else{
                            mRootView.onFail();
                            mRootView.showMessage(baseResponseYSBaseListResponse.getMsg());
                        }
                    }

                });
    }

    public void searchAddressById(String id){
        mModel.search(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.<BaseResponse<UserAddressBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserAddressBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserAddressBean> baseResponseYSBaseListResponse) {
                        if(baseResponseYSBaseListResponse.isSuccess()){
                            // The returned address body goes straight to the view. On failure the
                            // view gets onFail plus the message.
                            mRootView.onSearchSuccess(baseResponseYSBaseListResponse.getBody());
                        }else{
                            mRootView.onFail();
                            mRootView.showMessage(baseResponseYSBaseListResponse.getMsg());
                        }
                    }

                });
    }

    public void updateAddress(UserAddressBean userAddressBean){
        mModel.update(userAddressBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.<BaseResponse<UserAddressBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserAddressBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserAddressBean> baseResponseYSBaseListResponse) {
                        if(baseResponseYSBaseListResponse.isSuccess()){
                            // The view receives the address as the server returned it, not the
                            // bean that was sent.
                            mRootView.onUpdateSuccess(baseResponseYSBaseListResponse.getBody());
                        }else{
                            mRootView.onFail();
                            mRootView.showMessage(baseResponseYSBaseListResponse.getMsg());
                        }
                    }

                });
    }

    /**
     * Unlike the other requests, a failed response here only shows a message and skips onFail.
     * onFail is reserved for transport errors through the onError override below.
     */
    public void addAddress(UserAddressBean userAddressBean){
        mModel.add(userAddressBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.<BaseResponse<UserAddressBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserAddressBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserAddressBean> baseResponseYSBaseListResponse) {
                        if(baseResponseYSBaseListResponse.isSuccess()){
                            mRootView.onAddSuccess(baseResponseYSBaseListResponse.getBody());
                        }else{
                            mRootView.showMessage(baseResponseYSBaseListResponse.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t)
                    {
                        // The super call comes first so the RxErrorHandler still processes the
                        // error. The view is then told of the failure, with the throwable's
                        // message as text.
                        super.onError(t);
                        mRootView.onFail();
                        mRootView.showMessage(t.getMessage());
                    }

                });
    }

    public void getDictCategoryCode(DictCategoryCodeBeanNew dccbn){
        mModel.getDictCategoryCode(dccbn).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.<BaseResponse<DictCategoryCodeResult>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DictCategoryCodeResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DictCategoryCodeResult> baseResponseYSBaseListResponse) {
                        if(baseResponseYSBaseListResponse.isSuccess()){
                            // Reads getResult() rather than getBody(), as getProvinceList does
                            // too. A failed response only shows a message, with no onFail.
                            mRootView.onDictCategoryResult(baseResponseYSBaseListResponse.getResult());
                        }else{
                            mRootView.showMessage(baseResponseYSBaseListResponse.getMsg());
                        }
                    }

                });
    }

    /**
     * 省列表
     */
    public void getProvinceList(){
        // Same chain as the other requests. The province list arrives through getResult(), and a
        // failure shows only the server's message.
        mModel.getProvinceList().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.<BaseResponse<BaseListResponse<AddressBean>>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<AddressBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<AddressBean>> baseResponseYSBaseListResponse) {
                        if(baseResponseYSBaseListResponse.isSuccess()){
                            mRootView.onProvinceResult(baseResponseYSBaseListResponse.getResult());
                        }else{
                            mRootView.showMessage(baseResponseYSBaseListResponse.getMsg());
                        }
                    }

                });
    }
}
