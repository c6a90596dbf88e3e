/*
 * Presenter for a tracked-product list and its filter drop-down: each method asks the model for
 * data, runs the request on the io scheduler, delivers results on the main thread and binds the
 * subscription to the view's lifecycle. A successful response goes to the view's list or filter
 * callback. A failed flag or a thrown error calls the matching failure callback and, where a
 * message exists, shows it. Only the filter request shows and hides the loading view.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.MyTrackContract;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ErrorResult;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MyTrackPresenter extends BasePresenter<MyTrackContract.Model, MyTrackContract.View> {
	@Inject
	RxErrorHandler errorHandler;

	@Inject
	public MyTrackPresenter(MyTrackContract.Model model, MyTrackContract.View rootView) {
		super(model, rootView);
	}

	public void getMyTrackList(ProductListCommitBean commitBean) {
		mModel.getMyTrackList(commitBean)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable ->{})
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() ->{})
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<ProductDetailBean>>>(errorHandler) {
					@Override
					public void onNext(BaseResponse<BaseListResponse<ProductDetailBean>> listBaseResponse) {
						if (listBaseResponse.isSuccess()) {
							mRootView.responseList(listBaseResponse.getBody());
						} else {
							mRootView.failList();
							mRootView.showMessage(listBaseResponse.getMsg());
						}
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
						mRootView.failList();
						// After the injected handler has seen the error and the list is marked
						// failed, ErrorHandler.handle is asked for a display message. A null
						// result shows nothing, and any exception it throws is caught and printed,
						// so it cannot escape onError.
						try {
							ErrorResult result = ErrorHandler.handle(t);
							if (result != null) {
								mRootView.showMessage(result.getMsg());
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	public void getFilterDropList(String filterType, int takeCount, String keyword) {
		mModel.getFilterDropList(filterType, takeCount, keyword)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> mRootView.hideLoading())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<FilterDropItemBean>>>(errorHandler) {
					@Override
					public void onNext(BaseResponse<YSBaseListResponse<FilterDropItemBean>> ysBaseListResponseBaseResponse) {
						if (ysBaseListResponseBaseResponse.isSuccess()) {
							// Only the list inside the body is passed on, whereas getMyTrackList
							// hands the view the whole body.
							mRootView.responseFilter(ysBaseListResponseBaseResponse.getBody().getList());
						} else {
							mRootView.onFailFilter();
							mRootView.showMessage(ysBaseListResponseBaseResponse.getMsg());
						}
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
						mRootView.onFailFilter();
					}
				});
	}
}
