/*
 * Loads two lists for a category screen, the category list and the hot-search entries, and hands
 * each to the view. Both requests run on an I/O thread, show loading when subscribed and hide it
 * in doFinally, deliver on the main thread, and are bound to the view's lifecycle. On any failure
 * the view first receives its failure callback and then a message. The message is the server's msg
 * for an unsuccessful response, or whatever ErrorHandler derives from a thrown error. The two
 * methods share only the injected model, view and error handler.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.CategoryListFragmentContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CategoryListBean;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchRequestBean;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 分类列表
 */
public class CategoryListFragmentPresenter extends BasePresenter<CategoryListFragmentContract.Model, CategoryListFragmentContract.View> {

    /**
     * Field-injected after construction. It must be set before either request runs, since both
     * subscribers are built with it.
     */
    @Inject
    RxErrorHandler         errorHandler;

    @Inject
    public CategoryListFragmentPresenter(CategoryListFragmentContract.Model model, CategoryListFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 完整的请求网络，处理生命周期，显示隐藏视图
     *
     */
    public void getCategoryListData(){
        // Because subscribeOn(mainThread) sits below doOnSubscribe, showLoading runs on the main
        // thread. The model call stays on the I/O thread chosen by the first subscribeOn.
        mModel.getCategoryListData().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示加载进度
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏加载进度
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CategoryListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CategoryListBean>> response) {
                        // An unsuccessful response still arrives through onNext. For example,
                        // isSuccess() false calls onFail and then shows getMsg(), the text the
                        // server sent with that response.
                        if (response.isSuccess()) {
                            mRootView.fetchCategoryListData(response.getBody());
                        }else{
                            mRootView.onFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The order is RxErrorHandler first, then onFail, then a message from
                        // ErrorHandler.handle. A null result shows no message. An exception thrown
                        // while mapping the error is printed and swallowed, and by then onFail has
                        // already run.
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
     * 获取热搜词条
     */
    public void getHotSearchList(HotSearchRequestBean requestBean){
        // Same pipeline as getCategoryListData, but requestBean is passed to the model. Results go
        // to the view's getHotSearchList, which acts as the success callback here, and failures go
        // to getHotSearchListFail.
        mModel.getHotSearchList(requestBean).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示加载进度
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏加载进度
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HotSearchListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<HotSearchListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getHotSearchList(response.getBody());
                        }else{
                            mRootView.getHotSearchListFail();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same failure order as the category request: RxErrorHandler, then
                        // getHotSearchListFail, then an optional message.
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
