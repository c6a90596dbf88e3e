/*
 * Pairs one request with one callback: getSaveMoment sends a PostMessageBean and returns an
 * Observable of BaseResponse<PostMessageResultBean>, whose payload type is what View.response
 * accepts. Each side declares a single member.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.PostMessageBean;
import com.quatatra.etamine.mvp.model.bean.PostMessageResultBean;

import io.reactivex.Observable;

public interface PostMessageContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void response(PostMessageResultBean postMessageResultBean);

    }


    //定义Model 层的接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<PostMessageResultBean>> getSaveMoment(PostMessageBean postMessageBean);

    }
}
