/*
 * Exposes the home screen's server calls to the view: each public method takes an Observable from
 * HomeRepository and hands it, with its matching SingleLiveEvent field, to a ViewModelUtil helper,
 * so the view gets results by observing those fields rather than from return values. getHomeData
 * is the exception: it merges four repository calls into one subscription, stamps each response
 * with a request code, and routes it to the event for that code on the main thread.
 * mLiveListResult, mAverageListResult, mGoodsAllTypesResult and mTopicResult are each fed both by
 * their own single-call method and by getHomeData. The two update-check events share one
 * repository call.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import android.text.TextUtils;

import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.mvp.model.bean.AgreementBean;
import com.quatatra.etamine.mvp.model.bean.AgreementSaveBean;
import com.quatatra.etamine.mvp.model.bean.AllTypeCommitBean;
import com.quatatra.etamine.mvp.model.bean.AverageResult;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.BdsCheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.mvp.model.bean.HomeLiveBean;
import com.quatatra.etamine.mvp.model.bean.HomeMsgResult;
import com.quatatra.etamine.mvp.model.bean.HomePermissionResult;
import com.quatatra.etamine.mvp.model.bean.MixActivityResultBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagResultBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.bean.ConfirmRecordRequestBean;
import com.quatatra.etamine.mvvm.bean.CouponBean;
import com.quatatra.etamine.mvvm.bean.ErrorUpLoadBean;
import com.quatatra.etamine.mvvm.bean.MessageReadRequestBean;
import com.quatatra.etamine.mvvm.repository.HomeRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeViewModel extends BaseViewModel {

    /**
     * One repository per view model instance; every request method below goes through it.
     */
    private HomeRepository mRepository = new HomeRepository();

    //直播列表
    public SingleLiveEvent<BaseResponse<List<HomeLiveBean>>> mLiveListResult = new SingleLiveEvent<>();
    //商品库（精选分类）
    public SingleLiveEvent<BaseResponse<List<GoodsAllTypeResult>>> mGoodsAllTypesResult = new SingleLiveEvent<>();
    //千库千货
    public SingleLiveEvent<BaseResponse<MixActivityResultBean>> mMixActivityResult = new SingleLiveEvent<>();
    //平均优惠
    public SingleLiveEvent<BaseResponse<List<AverageResult>>> mAverageListResult = new SingleLiveEvent<>();
    //注册标签注册
    public SingleLiveEvent<BaseResponse<List<RegisterTagResultBean>>> mRegisterGetTagsResult = new SingleLiveEvent<>();
    //注册标签返回
    public SingleLiveEvent<BaseResponse> mRegisterSaveTagsResult = new SingleLiveEvent<>();
    //首页推荐列表
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<HomeRecommendBean>>> mRecommendListByTagResult = new SingleLiveEvent<>();
    //专题列表
    public SingleLiveEvent<BaseResponse<List<GoodsAllTypeResult>>> mTopicResult = new SingleLiveEvent<>();
    //注册标签消息读取
    public SingleLiveEvent<BaseResponse<Boolean>> mMessageReadResult = new SingleLiveEvent<>();
    //获取优惠券
    public SingleLiveEvent<BaseResponse<List<CouponBean>>> mCouponListResult = new SingleLiveEvent<>();

    //精选品牌相互协议是否签订
    public SingleLiveEvent<BaseResponse<Boolean>> mIsAgreementResult = new SingleLiveEvent<>();
    //获取精选品牌权益协议
    public SingleLiveEvent<BaseResponse<HomePermissionResult>> mAgreementResult = new SingleLiveEvent<>();
    //精选品牌获取客户代码
    public SingleLiveEvent<BaseResponse<String>> mCustomerIdResult = new SingleLiveEvent<>();
    //精选品牌协议签订执行
    public SingleLiveEvent<BaseResponse> mAgreementSaveResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<HomeMsgResult>> mConfirmInfoResult = new SingleLiveEvent<>();
    //独倾订单上传
    public SingleLiveEvent<BaseResponse> mSaveConfirmInfoResult = new SingleLiveEvent<>();
    //广播上传
    public SingleLiveEvent<BaseResponse> mErrorUpLoadResult = new SingleLiveEvent<>();
    //版本更新检查
    public SingleLiveEvent<BaseResponse<BdsCheckUpdateResult>> mCheckUpdateResult = new SingleLiveEvent<>();
    /**
     * Fed by getCheckUpdateRedPoint with the same repository call as mCheckUpdateResult, so
     * observers of one event don't receive results requested through the other method.
     */
    public SingleLiveEvent<BaseResponse<BdsCheckUpdateResult>> mCheckUpdateRedPointResult = new SingleLiveEvent<>();


//     * 接口列表
//     * 直播列表
//     * 精选分类 （商品库）
//     * 平均优惠（平均价格）
//     * 千库千货
//     * 注册标签
//     * 根据标签获取数据列表
//     * 首页推荐列表
//     * 获取优惠券
//     * 系统消息读取

    //直播列表请求
    public void getLiveList() {
        ViewModelUtil.bindObservable(this, mRepository.getLiveList(), mLiveListResult);
    }

    //商品库（精选分类）请求
    public void getGoodsAllTypes(AllTypeCommitBean bean) {
        ViewModelUtil.bindObservable(this, mRepository.getGoodsAllTypes(bean), mGoodsAllTypesResult);
    }

    //精选分类（首页热搜）
    public void getTopic(AllTypeCommitBean bean) {
        // Same repository endpoint as getGoodsAllTypes; only the target event differs. In
        // getHomeData the two lists are told apart only by the value given to AllTypeCommitBean: 1
        // for allType, 2 for topic.
        ViewModelUtil.bindObservable(this, mRepository.getGoodsAllTypes(bean), mTopicResult);
    }

    //千库千货
    public void getMixActivity() {
        ViewModelUtil.bindObservable(this, mRepository.getMixActivity(), mMixActivityResult);
    }

    //平均优惠
    public void getAverageList() {
        ViewModelUtil.bindObservable(this, mRepository.getAverageList(), mAverageListResult);
    }

    //注册标签消息读取
    public void messageBatchRead(MessageReadRequestBean bean) {
        ViewModelUtil.bindObservable(this, mRepository.messageBatchRead(bean), mMessageReadResult,false);
    }

    //注册标签注册
    public void registerGetTags() {
        ViewModelUtil.bindObservable(this, mRepository.registerGetTags(), mRegisterGetTagsResult);
    }

    //注册标签返回
    public void registerSaveTags(RegisterTagRequestBean requestBean) {
        // The raw BaseResponse event pairs with bindObservableWithNullParam here, as it does for
        // every other raw-typed save or upload event in this class (agreement save, confirm info,
        // error upload).
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.registerSaveTags(requestBean), mRegisterSaveTagsResult);
    }

    //首页推荐列表
    public void getRecommendListByTag(int pageIndex, int pageSize, String tagName) {
        ViewModelUtil.bindObservable(this, mRepository.getRecommendListByTag(pageIndex, pageSize, tagName), mRecommendListByTagResult);
    }

    /**
     * Fires the live, average, goods-library and topic requests together, so one subscriber fills
     * all four home sections instead of four separate helper bindings.
     */
    public void getHomeData() {
        // Each source is wrapped in a map that sets a request code on the response object itself
        // and returns it. After merging, the four payload types share one BaseResponse stream, and
        // only this code tells onNext which event the response belongs to.
        Observable<BaseResponse<List<HomeLiveBean>>> ob1 = mRepository.getLiveList().map(new Function<BaseResponse<List<HomeLiveBean>>, BaseResponse<List<HomeLiveBean>>>() {
            @Override
            public BaseResponse<List<HomeLiveBean>> apply(BaseResponse<List<HomeLiveBean>> response) throws Exception {
                response.setRequestCode("live");
                return response;
            }
        });
        Observable<BaseResponse<List<AverageResult>>> ob2 = mRepository.getAverageList().map(new Function<BaseResponse<List<AverageResult>>, BaseResponse<List<AverageResult>>>() {
            @Override
            public BaseResponse<List<AverageResult>> apply(BaseResponse<List<AverageResult>> response) throws Exception {
                response.setRequestCode("average");
                return response;
            }
        });
        Observable<BaseResponse<List<GoodsAllTypeResult>>> ob3 = mRepository.getGoodsAllTypes(new AllTypeCommitBean(1)).map(new Function<BaseResponse<List<GoodsAllTypeResult>>, BaseResponse<List<GoodsAllTypeResult>>>() {
            @Override
            public BaseResponse<List<GoodsAllTypeResult>> apply(BaseResponse<List<GoodsAllTypeResult>> response) throws Exception {
                //返回页面——商品库
                response.setRequestCode("allType");
                return response;
            }
        });
        // Identical to ob3 except for AllTypeCommitBean(2) and the code string, which is what
        // separates the two goods-type results once merged.
        Observable<BaseResponse<List<GoodsAllTypeResult>>> ob4 = mRepository.getGoodsAllTypes(new AllTypeCommitBean(2)).map(new Function<BaseResponse<List<GoodsAllTypeResult>>, BaseResponse<List<GoodsAllTypeResult>>>() {
            @Override
            public BaseResponse<List<GoodsAllTypeResult>> apply(BaseResponse<List<GoodsAllTypeResult>> response) throws Exception {
                //返回页面——首页热搜
                response.setRequestCode("topic");
                return response;
            }
        });
        // mergeDelayError subscribes to all four at once, so responses arrive in completion order,
        // not ob1 to ob4 order. Work runs on the io scheduler and callbacks run on the Android
        // main thread, where onNext calls setValue.
        Observable.mergeDelayError(ob1, ob2, ob3, ob4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        LogUtils.error("getHomeData");
                        // A failed response still falls through to the routing below, so its event
                        // receives it too. The toast shows the server message, or a fixed fallback
                        // text when getMsg is null.
                        if (!response.isSuccess()) {
                            if (response.getMsg() != null) {
                                ToastUtil.show2Txt(response.getMsg());
                            } else {
                                ToastUtil.show2Txt("系统开小差了");
                            }
                        }
                        // A response with a null or empty code, or an unknown one, reaches no
                        // event. Every source above is mapped to one of the four codes, so each
                        // merged response matches a branch.
                        if (!TextUtils.isEmpty(response.getRequestCode())) {
                            if (response.getRequestCode().equals("allType")) {
                                if (mGoodsAllTypesResult != null) {
                                    mGoodsAllTypesResult.setValue(response);
                                }
                            } else if (response.getRequestCode().equals("live")) {
                                if (mLiveListResult != null) {
                                    mLiveListResult.setValue(response);
                                }
                            } else if (response.getRequestCode().equals("average")) {
                                if (mAverageListResult != null) {
                                    mAverageListResult.setValue(response);
                                }
                            } else if (response.getRequestCode().equals("topic")) {
                                if (mTopicResult != null) {
                                    mTopicResult.setValue(response);
                                }
                            }
                        }
                    }

                    // Errors are delayed until every source has finished, so responses from the
                    // other sources still reach their events before the toast is shown.
                    @Override
                    public void onError(Throwable e) {
                        // Only a thrown error lands here, not a response with isSuccess false. One
                        // fixed toast is shown however many sources failed, since the delayed
                        // errors are combined into a single call.
                        LogUtils.error("onError--getHomeData:" + e);
                        ToastUtil.show2Txt("系统开小差了");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.error("onComplete--getHomeData");
                    }
                });
    }


    /* *
     * 接口列表
     * 获取优惠券(搜索关键字——优惠券弹窗)
     * 精选品牌
     * */
    //获取优惠券(搜索关键字——自动弹窗)
    public void getCouponAlert() {
        ViewModelUtil.bindObservable(this, mRepository.getCouponAlert(), mCouponListResult);
    }

    public void getIsAgreement(AgreementBean inquiryRequestBean) {
        // The fourth argument is passed through to ViewModelUtil. This class passes false for the
        // agreement check, agreement text, confirm-info and error-upload calls, and true for the
        // customer code and the two saves.
        ViewModelUtil.bindObservable(this, mRepository.getIsAgreement(inquiryRequestBean), mIsAgreementResult,false);
    }
  
    public void getAgreement(String id) {
        ViewModelUtil.bindObservable(this, mRepository.getAgreement(id), mAgreementResult,false);
    }

    public void getCustomerCode(String id) {
        // The only call in this class routed through bindOtherObservable, here for the String
        // customer-code result.
        ViewModelUtil.bindOtherObservable(this, mRepository.getCustomerCode(id), mCustomerIdResult,true);
    }

    public void saveAgreement(AgreementSaveBean agreementSaveBean) {
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.saveAgreement(agreementSaveBean), mAgreementSaveResult,true);
    }

    public void getConfirmInfo(String id) {
        ViewModelUtil.bindObservable(this, mRepository.getConfirmInfo(id), mConfirmInfoResult,false);
    }

    /* *独倾订单上传
     * */
    public void saveConfirmPurChaser(ConfirmRecordRequestBean confirmRecordRequestBean) {

        ViewModelUtil.bindObservableWithNullParam(this, mRepository.saveConfirmPurChaser(confirmRecordRequestBean), mSaveConfirmInfoResult,true);
    }

    /* *app广播上传
     * */
    public void getErrorUpLoad(ErrorUpLoadBean errorUpLoadBean) {

        ViewModelUtil.bindObservableWithNullParam(this, mRepository.getErrorUpLoad(errorUpLoadBean), mErrorUpLoadResult,false);
    }

    public void getCheckUpdate(CheckUpdateBean updateBean, boolean showDialog) {
        // showDialog is forwarded as the helper's flag, so the caller chooses it per call instead
        // of the fixed true or false used by the other methods.
        ViewModelUtil.bindObservable(this, mRepository.getBdsCheckUpdate(updateBean), mCheckUpdateResult,showDialog);
    }
    public void getCheckUpdateRedPoint(CheckUpdateBean updateBean, boolean showDialog) {
        ViewModelUtil.bindObservable(this, mRepository.getBdsCheckUpdate(updateBean), mCheckUpdateRedPointResult,showDialog);
    }

}
