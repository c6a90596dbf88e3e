/*
 * Presenter for the user's list of published circles: it asks the model for one page of them, or
 * to delete one by id, and reports the outcome back to the view. Both methods use the same chain.
 * The loading view shows on subscribe and hides when the stream ends, and the subscription is
 * bound to the view's lifecycle. A response whose success flag is false and a thrown error both
 * end in the view's matching failure callback.
 */
package com.quatatra.etamine.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatra.etamine.mvp.contract.MyPublishContract;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MyPublishtPresenter extends BasePresenter<MyPublishContract.Model, MyPublishContract.View> {
	/**
	 * Set by field injection after the constructor runs, so it is still null inside the
	 * constructor; each subscriber below passes errors to it.
	 */
	@Inject
	RxErrorHandler errorHandler;

	@Inject
	public MyPublishtPresenter(MyPublishContract.Model model, MyPublishContract.View rootView) {
		super(model, rootView);
	}

	public void getMyPublishList(String circleState, int pageNum, int pageSize) {
		mModel.getMyPublishList(circleState, pageNum, pageSize)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> mRootView.hideLoading())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<YSBaseListResponse<CirclesListResult>>>(errorHandler) {
					@Override
					public void onNext(BaseResponse<YSBaseListResponse<CirclesListResult>> listBaseResponse) {
						if (listBaseResponse.isSuccess()) {
							mRootView.response(listBaseResponse.getBody());
						} else {
							mRootView.showMessage(listBaseResponse.getMsg());
							mRootView.onFail();
						}
					}

					@Override
					public void onError(Throwable t) {
						// super.onError lets the injected handler see the error before the view is
						// told the load failed.
						super.onError(t);
						mRootView.onFail();
					}
				});
	}

	public void deleteCircle(String circleId) {
		mModel.deleteCircle(circleId)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> mRootView.hideLoading())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(errorHandler) {
					@Override
					public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
						if (booleanBaseResponse.isSuccess()) {
							mRootView.responseDelete(booleanBaseResponse.getBody());
						} else {
							mRootView.showMessage(booleanBaseResponse.getMsg());
							mRootView.failDelete();
						}
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
						mRootView.failDelete();
					}
				});
	}
}
