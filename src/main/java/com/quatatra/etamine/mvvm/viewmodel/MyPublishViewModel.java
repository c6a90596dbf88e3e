/*
 * Backs the screen for circles the user has published. getMyPublishList and deleteCircle each turn
 * a MyPublishRepository observable into an update of their own SingleLiveEvent through
 * ViewModelUtil.bindObservable.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.repository.MyPublishRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

/**
 * describe： 个人中心-我发布的-ViewModel
 */
public class MyPublishViewModel extends BaseViewModel {
    private MyPublishRepository mRepository =new MyPublishRepository();

    public SingleLiveEvent<BaseResponse<YSBaseListResponse<CirclesListResult>>> mMyPublishListResult = new SingleLiveEvent<>();
    /**
     * Typed with a Boolean body, unlike the favourite toggles that use a raw BaseResponse.
     */
    public SingleLiveEvent<BaseResponse<Boolean>> mDeleteCircleResult = new SingleLiveEvent<>();


    /**
     * 我发布的-圈子列表
     */
    public void getMyPublishList(String type,int page,int size) {
        // type is passed through as a string, together with page and size, to pick which list
        // comes back.
        ViewModelUtil.bindObservable(this,mRepository.getMyPublishList(type,page,size), mMyPublishListResult);
    }
    /**
     * 我发布的-删除圈子
     */
    public void deleteCircle(String circleId) {
        ViewModelUtil.bindObservable(this,mRepository.deleteCircle(circleId), mDeleteCircleResult);
    }
}
