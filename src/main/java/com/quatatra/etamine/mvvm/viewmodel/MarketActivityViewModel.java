/*
 * Backs a market screen by requesting the industry title list, dictionary categories, an emotion
 * save and the customer's info, each through MarketActivityRepository. Each reply is published on
 * a same-named public event for the screen to observe.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.market.bean.MarketTitleBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvvm.repository.MarketActivityRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import java.util.List;

public class MarketActivityViewModel extends BaseViewModel {

    private MarketActivityRepository repository = new MarketActivityRepository();

    /**
     * Each event field shares its name with the method that fills it, and Java keeps fields and
     * methods apart, so getMarketTitleList() starts the request and getMarketTitleList is what to
     * observe.
     */
    public SingleLiveEvent<BaseResponse<List<MarketTitleBean>>> getMarketTitleList = new SingleLiveEvent<>();    //行业列表
    public SingleLiveEvent<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode = new SingleLiveEvent<>();    //字典集合
    public SingleLiveEvent<BaseResponse> getSaveEmotion = new SingleLiveEvent<>();    //添加大盘感受
    public SingleLiveEvent<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo = new SingleLiveEvent<>();    //获取用户信息


    public void getMarketTitleList() {
        ViewModelUtil.bindObservable(this, repository.getMarketTitleList(), getMarketTitleList);
    }

    public void getDictCategoryCode(DictCategoryCodeBeanNew data) {
        ViewModelUtil.bindObservable(this, repository.getDictCategoryCode(data), getDictCategoryCode);
    }

    /**
     * The four strings go to the repository as separate arguments, and the reply has no typed
     * body, hence the null-param variant.
     */
    public void getSaveEmotion(String acceptType, String browseTime, String pageCategory, String productCode) {
        ViewModelUtil.bindObservableWithNullParam(this, repository.getSaveEmotion(acceptType,browseTime,pageCategory,productCode) , getSaveEmotion);
    }

    public void getCustomerCenterInfo(LoginRequestBean data) {
        // The caller builds the LoginRequestBean, so which user is looked up is decided outside
        // this class.
        ViewModelUtil.bindObservable(this, repository.getCustomerCenterInfo(data), getCustomerCenterInfo);
    }
}
