/*
 * Builds environment-specific URLs for the apaas backend and fetches point-box status through
 * ApaasRepository. Every URL helper keys off Api.REQUEST_ENV. dev, qa and uat each get their own
 * path segment, and any other value, including null, is treated as prod. getIntegral and
 * pointShowConfirm both call getPointBoxShowStatus with different URLs and report through an
 * OnResultCallback. Only getIntegral also posts to mApaasNoticeCountResult.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.PGBaseResponse;
import com.quatatra.etamine.mvvm.bean.PointBoxShowResultBean;
import com.quatatra.etamine.mvvm.repository.ApaasRepository;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.frame.util.GsonUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class ApaasViewModel extends BaseViewModel {

    /**
     * App name that the three endpoint helpers below pass to getApaasBaseUrl.
     */
    public static final String apaasType_ntF0AP4haD = "ntF0AP4haD";

    public static final String apaasType_plmzospcrm = "plmzospcrm";

    private ApaasRepository mRepository;
    /**
     * Receives getIntegral results only; pointShowConfirm reports solely through its callback.
     */
    public SingleLiveEvent<BaseResponse<PointBoxShowResultBean>> mApaasNoticeCountResult = new SingleLiveEvent<>();

    public ApaasViewModel(){
        mRepository = new ApaasRepository();
    }

    /**
     * Example: REQUEST_ENV "qa" with appName "x" gives Api.HOST +
     * "apaas-backend-qa/runtime/a0d83/app/x-qa/apiproxy". In prod the backend segment has no
     * suffix, but the app name still gets "-prod".
     */
    public String getApaasBaseUrl(String appName){
        if("dev".equals(Api.REQUEST_ENV)){
            return Api.HOST + "apaas-backend-dev/runtime/a0d83/app/"+appName+"-dev/apiproxy";
        }else if("qa".equals(Api.REQUEST_ENV)){
            return Api.HOST + "apaas-backend-qa/runtime/a0d83/app/"+appName+"-qa/apiproxy";
        }else if("uat".equals(Api.REQUEST_ENV)){
            return Api.HOST + "apaas-backend-uat/runtime/a0d83/app/"+appName+"-uat/apiproxy";
        }else{
            return Api.HOST + "apaas-backend/runtime/a0d83/app/"+appName+"-prod/apiproxy";
        }
    }

    /**
     * The three endpoint helpers append different paths to the same app base, so a change to
     * getApaasBaseUrl moves all of them.
     */
    public String getApaasDictUrl(){
        return getApaasBaseUrl(  apaasType_ntF0AP4haD) + "/component.api.listDictNodes";
    }

    public String getIntegralUrl(){
        return getApaasBaseUrl(  apaasType_ntF0AP4haD) + "/get_point_for_login";
    }

    public String pointShowConfirmUrl(){
        return getApaasBaseUrl(  apaasType_ntF0AP4haD) + "/pointShowConfirm";
    }

    /**
     * 获取apaas外部消息触达的Url
     */
    public static String getMessageTagUrl() {
        return getApaasBasePersonUrl("message/tag");
    }

    /**
     * Same environment switch as getApaasBaseUrl, but under the personal path and with no app-name
     * suffix. It is static, so getMessageTagUrl can call it without an instance.
     */
    public static String getApaasBasePersonUrl(String url){
        if("dev".equals(Api.REQUEST_ENV)){
            return Api.HOST + "apaas-backend-dev/runtime/a0d83/personal/"+url;
        }else if("qa".equals(Api.REQUEST_ENV)){
            return Api.HOST + "apaas-backend-qa/runtime/a0d83/personal/"+url;
        }else if("uat".equals(Api.REQUEST_ENV)){
            return Api.HOST + "apaas-backend-uat/runtime/a0d83/personal/"+url;
        }else{
            return Api.HOST + "apaas-backend/runtime/a0d83/personal/"+url;
        }
    }

    /**
     * 获取apaas环境
     */
    public static String getApaasEnv() {
        // Unknown or null REQUEST_ENV values map to "prod", matching the fallback in the URL
        // builders.
        if("dev".equals(Api.REQUEST_ENV)){
            return "dev";
        }else if("qa".equals(Api.REQUEST_ENV)){
            return "qa";
        }else if("uat".equals(Api.REQUEST_ENV)){
            return "uat";
        }else{
            return "prod";
        }
    }

    /**
     * callback must be non-null, because both onNext branches and onError invoke it before posting
     * the same BaseResponse to mApaasNoticeCountResult.
     */
    public void getIntegral(OnResultCallback callback){
        String url = getIntegralUrl();
        mRepository.getPointBoxShowStatus(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PointBoxShowResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PointBoxShowResultBean pointBoxShowResultBean) {
                        if(pointBoxShowResultBean != null){
                            BaseResponse<PointBoxShowResultBean> bean =new BaseResponse<>();
                            bean.setBody(pointBoxShowResultBean);
                            // Only this branch sets a code (0); the failure paths set just msg.
                            bean.setCode(0);
                            callback.onResult(bean);
                            mApaasNoticeCountResult.setValue(bean);
                        }else{
                            BaseResponse<PointBoxShowResultBean> bean =new BaseResponse<>();
                            bean.setMsg("请求失败");
                            callback.onResult(bean);
                            mApaasNoticeCountResult.setValue(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Non-HTTP errors report the default failure message to both the callback
                        // and the LiveData.
                        BaseResponse<PointBoxShowResultBean> bean = new  BaseResponse<PointBoxShowResultBean>();
                        bean.setMsg("请求失败");
                        // For HTTP errors the server's error body replaces the default message. A
                        // body that parses with a null msg overwrites the default with null. A
                        // missing response or body throws and is caught, keeping the default.
                        if (e instanceof HttpException) {
                            try {
                                String error = ((HttpException) e).response().errorBody().string();
                                // A null parse result throws on getMsg and is caught, keeping the
                                // default message.
                                PGBaseResponse response = GsonUtil.jsonToBean(error, PGBaseResponse.class);
                                bean.setMsg(response.getMsg());
                            } catch (Exception ex) {
                                // Logs the original throwable, not the exception raised while
                                // parsing.
                                LogUtils.error(e);
                            }
                        }
                        callback.onResult(bean);
                        mApaasNoticeCountResult.setValue(bean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Same request flow as getIntegral against the confirm URL, but results go only to the
     * callback and never to a LiveData.
     */
    public void pointShowConfirm(OnResultCallback callback){
        String url = pointShowConfirmUrl();
        mRepository.getPointBoxShowStatus(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PointBoxShowResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PointBoxShowResultBean pointBoxShowResultBean) {
                        if(pointBoxShowResultBean != null){
                            BaseResponse<PointBoxShowResultBean> bean =new BaseResponse<>();
                            bean.setBody(pointBoxShowResultBean);
                            bean.setCode(0);
                            callback.onResult(bean);
                        }else{
                            BaseResponse<PointBoxShowResultBean> bean =new BaseResponse<>();
                            bean.setMsg("请求失败");
                            callback.onResult(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseResponse<PointBoxShowResultBean> bean = new  BaseResponse<PointBoxShowResultBean>();
                        bean.setMsg("请求失败");
                        // Same error-body handling as getIntegral: the server's msg, possibly
                        // null, replaces the default unless reading or parsing throws.
                        if (e instanceof HttpException) {
                            try {
                                String error = ((HttpException) e).response().errorBody().string();
                                PGBaseResponse response = GsonUtil.jsonToBean(error, PGBaseResponse.class);
                                bean.setMsg(response.getMsg());
                            } catch (Exception ex) {
                                LogUtils.error(e);
                            }
                        }
                        callback.onResult(bean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 错误信息描述
     */
    private static String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误-500";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在-404";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝-403";
        } else if (httpException.code() == 401) {
            msg = "登录过期,请重新登录-401";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面-307";
        } else {
            msg = httpException.message();
        }
        LogUtils.error(msg);
        return msg;
    }

    /**
     * Invoked on the main thread with a BaseResponse for each emitted item or for the error.
     */
    public interface OnResultCallback{
        void onResult(BaseResponse<PointBoxShowResultBean> pointBoxShowResultBeanBaseResponse);
    }
}
