/*
 * Declares the MVP pair for banner data. The Model fetches one list of BannerListBean as an RxJava
 * Observable, and the View has a success and a failure callback for each of four banner slots.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface BannerContract {
    interface View extends IView {
        void responseBanner(List<BannerListBean> bannerListBeans);
        void responseAdBanner(List<BannerListBean> bannerListBeans);
        void responseFloatAdBanner(List<BannerListBean> bannerListBeans);
        void responsePopUpAdBanner(List<BannerListBean> bannerListBeans);
        void onBannerFail();
        void onAdBannerFail();
        void onAdFloatFail();
        void onAdPopUpFail();
    }

    interface Model extends IModel {
        /**
         * This single call serves all four View slots, so the code argument is the only thing that
         * tells one request from another.
         */
        Observable<BaseResponse<List<BannerListBean>>> getBannerList(String code);

    }
}
