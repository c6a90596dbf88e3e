/*
 * Drives the order and inquiry confirmation screen by running each request from
 * ConfirmInquiryContract.Model through one RxJava pattern and routing the outcome to
 * ConfirmInquiryContract.View. Except for calculateDiscount, each public method shows loading when
 * it subscribes, runs the model call on the io scheduler, delivers results on the main thread and
 * hides loading when the stream ends or is disposed. A response whose isSuccess() is true passes
 * its body, or just a signal, to a view callback; otherwise its message is shown. In most methods,
 * stream errors go first to the injected errorHandler and then through ErrorHandler.handle to show
 * a message. The methods share only mModel, mRootView and errorHandler, and none of them depends
 * on another's result.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.ConfirmInquiryContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmInquiryListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmInquiryListResultBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.OrderCommitBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.SaveConfirmlnBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartSaveConfirmBean;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 订单确认Presenter
 */
@ActivityScope
public class ConfirmInquiryPresenter extends BasePresenter<ConfirmInquiryContract.Model, ConfirmInquiryContract.View> {

    /**
     * Injected as a field after the constructor runs, so it is still null inside the constructor.
     * Each ErrorHandleSubscriber below receives it when its method subscribes, and the
     * super.onError calls pass failures to it.
     */
    @Inject
    RxErrorHandler errorHandler;

    /**
     * Takes the model and view for this screen; BasePresenter's constructor keeps them as mModel
     * and mRootView, which every method below uses.
     */
    @Inject
    public ConfirmInquiryPresenter(ConfirmInquiryContract.Model model, ConfirmInquiryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the default order address; on success the OrderAddressResult body goes to the view's
     * response overload for that type.
     */
    public void getAddressDefault() {
        // The outer subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the
        // main thread, while the inner subscribeOn(io) moves the model request itself onto the io
        // scheduler. observeOn then brings onNext and onError back to the main thread for the view
        // calls. doFinally hides loading after success, error or disposal through the lifecycle
        // binding. The methods below repeat this chain.
        mModel.getAddressDefault()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderAddressResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderAddressResult> response) {
                        // isSuccess() chooses between handing the body on and showing the server's
                        // message; a non-success response is delivered through onNext and never
                        // reaches onError.
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else mRootView.showMessage(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to errorHandler first. The try block
                        // then turns it into an ErrorResult for a user message, shows nothing when
                        // handle returns null, and only prints the stack trace if the conversion
                        // throws.
                        super.onError(t);
                        try {
                            ErrorResult resultDate = ErrorHandler.handle(t);
                            if (null != resultDate) {
                                mRootView.showMessage(resultDate.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Submits the order described by bean. The ConfirmOrderResult body goes to the view's response
     * overload, and failures take the same two paths as in getAddressDefault.
     */
    public void getSaveOrder(OrderCommitBean bean) {
        mModel.getSaveOrder(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfirmOrderResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConfirmOrderResult> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else mRootView.showMessage(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult resultDate = ErrorHandler.handle(t);
                            if (null != resultDate) {
                                mRootView.showMessage(resultDate.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取货品信息
     *
     * @param productId
     */
    public void getProductDetail(String productId) {
        // Requests the details of one product by productId; a successful ProductDetailBean body
        // goes to the view's response overload for that type.
        mModel.getProductDetail(productId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else mRootView.showMessage(response.getMsg());
                    }

                    // Overridden with an empty body and no super call, so a failed product request
                    // reaches neither errorHandler nor the view; doFinally still hides loading.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * Recalculates the discount for bean without showLoading or doFinally, so this request never
     * toggles the progress indicator.
     */
    public void calculateDiscount(OrderCommitBean bean) {
        mModel.calculateDiscount(bean)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfirmOrderResult>>(errorHandler) {
                    // onError is not overridden, so a thrown error gets only
                    // ErrorHandleSubscriber's default handling. failCalculate is called for a
                    // non-success response but not for a stream error.
                    @Override
                    public void onNext(BaseResponse<ConfirmOrderResult> response) {
                        if (response.isSuccess()) {
                            // Uses responseCalculate rather than response, which keeps a discount
                            // result apart from a saved-order result even though both arrive as a
                            // ConfirmOrderResult.
                            mRootView.responseCalculate(response.getBody());
                        } else {
                            mRootView.failCalculate();
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    //保存询价单
    public void getSaveInquiryOrder(OrderCommitBean bean) {
        // Saves an inquiry order from the same OrderCommitBean type that getSaveOrder uses, and
        // delivers its ConfirmOrderResult through the same response overload.
        mModel.getSaveInquiryOrder(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfirmOrderResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConfirmOrderResult> response) {
                        if (response.isSuccess()) {
                            mRootView.response(response.getBody());
                        } else mRootView.showMessage(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult resultDate = ErrorHandler.handle(t);
                            if (null != resultDate) {
                                mRootView.showMessage(resultDate.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Saves an RFQ from bean. The raw BaseResponse carries no body that is read here, so success
     * only calls saveRFQ().
     */
    public void getSaveRFQ(SaveConfirmlnBean bean) {
        mModel.getSaveRFQ(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.saveRFQ();
                        } else mRootView.showMessage(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult resultDate = ErrorHandler.handle(t);
                            if (null != resultDate) {
                                mRootView.showMessage(resultDate.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //询价单中商品确认列表
    public void getConfirmInquiryList(ConfirmInquiryListCommitBean bean) {
        // Loads the confirmation list for bean. Success passes the list to responseConfirmList; a
        // non-success response and a stream error both call failConfirmList before any message is
        // shown.
        mModel.getConfirmInquiryList(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ConfirmInquiryListResultBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ConfirmInquiryListResultBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.responseConfirmList(response.getBody());
                        } else {
                            mRootView.failConfirmList();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // failConfirmList runs before the try block, so the view learns of the
                        // failure even if ErrorHandler.handle throws or returns null.
                        mRootView.failConfirmList();
                        try {
                            ErrorResult resultDate = ErrorHandler.handle(t);
                            if (null != resultDate) {
                                mRootView.showMessage(resultDate.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //购物车询价保存
    public void shoppingCartSaveRFQ(ShoppingCartSaveConfirmBean bean) {
        // Saves the cart's inquiry from bean. Like getSaveRFQ, it reads no body and signals
        // success only through responseCartSave().
        mModel.shoppingCartSaveRFQ(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.responseCartSave();
                        } else mRootView.showMessage(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        try {
                            ErrorResult resultDate = ErrorHandler.handle(t);
                            if (null != resultDate) {
                                mRootView.showMessage(resultDate.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
