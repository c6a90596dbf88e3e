/*
 * Supplies the news-flash list and the news channel list to the UI from MarketRepository,
 * publishing each result through a public SingleLiveEvent field that screens observe directly. The
 * list load wires up its own RxJava observer, using the IO thread for the call and the main thread
 * for the callbacks. The channel load hands the same job to ViewModelUtil.bindObservable.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.NewsFlashBean;
import com.quatatra.etamine.mvp.model.bean.NewsFlashChannelBean;
import com.quatatra.etamine.mvp.model.bean.NewsFlashRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.repository.MarketRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MarketViewModel extends BaseViewModel {

    private MarketRepository mMarketRepository = new MarketRepository();

    /* ----------- LiveData ---------- */
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<NewsFlashBean>>> mNewFlashBeanListResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<List<NewsFlashChannelBean>>> mNewsChannelResult = new SingleLiveEvent<>();

    /**
     * 获取资讯列表
     * @param requestBean
     */
    public void getNewsFlashList(NewsFlashRequestBean requestBean) {
        mMarketRepository.getNewsFlashList(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<YSBaseListResponse<NewsFlashBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse<YSBaseListResponse<NewsFlashBean>> value) {
                mNewFlashBeanListResult.setValue(value);
            }

            @Override
            public void onError(Throwable e) {
                // Typed BaseResponse holding only the error text, set on the same event as a
                // success, so observers must inspect the message to spot a failure.
                BaseResponse<YSBaseListResponse<NewsFlashBean>> response = new BaseResponse<>();
                response.setMsg(e.getLocalizedMessage());
                mNewFlashBeanListResult.setValue(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取资讯频道列表
     */
    public void getNewsChannel() {
        // Passes this view model, the repository observable and the target event to
        // ViewModelUtil.bindObservable, which does the subscribing; the result appears on
        // mNewsChannelResult.
        ViewModelUtil.bindObservable(MarketViewModel.this, mMarketRepository.getNewsChannel(), mNewsChannelResult);
    }
}
