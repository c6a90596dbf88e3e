/*
 * Queries a dictionary service behind the app's API host and publishes the first returned node to
 * one of two result events. Both query methods build the same endpoint from an
 * environment-dependent base path, send a level-1 request with a single code and the IM user's
 * token, run the call on the IO scheduler and deliver on the main thread. A good reply, an empty
 * reply and an error each end with a response posted to the calling method's event, so observers
 * only need to check the code and the message.
 */
package com.welrevan.im.viewmodel;

import android.annotation.SuppressLint;

import com.quatatra.etamine.mvp.model.api.Api;
import com.welrevan.im.RongYunIM;
import com.welrevan.im.bean.ApaasDictBean;
import com.welrevan.im.bean.ApaasRequestBean;
import com.welrevan.im.mvvm.BaseViewModel;
import com.welrevan.im.mvvm.SingleLiveEvent;
import com.welrevan.im.mvvm.network.BaseYouShaResponse;
import com.welrevan.im.repository.ApaasRepository;
import com.welrevan.im.util.ImUserInfoUtils;
import com.welrevan.im.util.LogUtils;
import com.welrevan.im.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class ApaasViewModel extends BaseViewModel {

    /**
     * Built once in the constructor and shared by both query methods; each call still builds a
     * fresh request object, so the two queries can run in any order or at the same time.
     */
    private ApaasRepository mRepository;

    public ApaasViewModel() {
        this.mRepository = new ApaasRepository();
    }

    //apaas api
    public SingleLiveEvent<BaseYouShaResponse<ApaasDictBean.DataDTO>> mApaasDictResult = new SingleLiveEvent<>();
    /**
     * Filled only by apaasReplyDict, while mApaasDictResult is filled only by apaasDict; on
     * success both carry code 0 with the first dictionary node as the body, and on failure they
     * carry only a message.
     */
    public SingleLiveEvent<BaseYouShaResponse<ApaasDictBean.DataDTO>> mApaasDictReplyResult = new SingleLiveEvent<>();


    //apaas
    public String getApaasBaseUrl(){
        // appName goes into the app segment with the environment suffix, e.g. in qa the path
        // becomes apaas-backend-qa/.../app/<appName>-qa/apiproxy; production adds '-prod' to the
        // app segment but no suffix to apaas-backend.
        String appName="YOUR_APAAS_APP_ID";
        // Only the exact strings "dev", "qa" and "uat" pick a non-production path on the app's API
        // host. A null environment or any other value falls through to the production path,
        // because equals is called on the literal.
        if ("dev".equals(RongYunIM.getInstance().getEnvironment())){
            return Api.HOST + "apaas-backend"+"-dev/runtime/a0d83/app/"+appName+"-dev/apiproxy";
        }else if ("qa".equals(RongYunIM.getInstance().getEnvironment())){
            return Api.HOST + "apaas-backend"+"-qa/runtime/a0d83/app/"+appName+"-qa/apiproxy";
        }else if ("uat".equals(RongYunIM.getInstance().getEnvironment())){
            return Api.HOST + "apaas-backend"+"-uat/runtime/a0d83/app/"+appName+"-uat/apiproxy";
        }else {
            return Api.HOST + "apaas-backend"+"/runtime/a0d83/app/"+appName+"-prod/apiproxy";
        }
    }
    /**
     * The endpoint is the base path plus a fixed operation name, so it follows the same
     * environment choice; in dev it ends in '-dev/apiproxy/component.api.listDictNodes'.
     */
    public String getApaasDictUrl(){
        return getApaasBaseUrl()+"/component.api.listDictNodes";
    }

    /**
     * 封装apaas查询字典的方法
     */
    @SuppressLint("CheckResult")
    public void apaasDict(){
        // The URL is worked out again on each call, so a change of environment takes effect on the
        // next query.
        String url=getApaasDictUrl();
        ApaasRequestBean requestBean=new ApaasRequestBean();
        // Level 1 and one code make up the whole request; apaasReplyDict differs only in that code
        // and in the event it posts to.
        requestBean.setLevel(1);
        List<String> codes=new ArrayList<>();
        codes.add("BDS_RFQ_CLOSED_REASON_0");//询价结束原因，确认询价关闭的枚举值
        requestBean.setCodes(codes);
        // The token is read from the current IM user at call time; subscribeOn moves the request
        // to the IO pool and observeOn brings every callback back to the main thread, where the
        // events' setValue is called.
        mRepository.apaasDict(url,requestBean, ImUserInfoUtils.getImUserInfo().getCiamToken())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ApaasDictBean>() {
                @Override
                public void onSubscribe( Disposable d) {
                }

                @Override
                public void onNext( ApaasDictBean apaasDictBean) {
                    // Only the first node of the list is kept: with data of size 3, node 0 is
                    // posted with code 0. A null bean, null data or size 0 posts the fixed failure
                    // text without setting a code, and unlike onError it shows no toast.
                    if(apaasDictBean!=null&&apaasDictBean.getData()!=null&&apaasDictBean.getData().size()>0){
                        BaseYouShaResponse apaasDict=new BaseYouShaResponse();
                        apaasDict.setBody(apaasDictBean.getData().get(0));
                        apaasDict.setCode(0);
                        mApaasDictResult.setValue(apaasDict);
                    }else {
                        BaseYouShaResponse apaasDict=new BaseYouShaResponse();
                        apaasDict.setMsg("请求失败");
                        mApaasDictResult.setValue(apaasDict);
                    }
                }

                // A network or parse error is toasted and also posts a failure response to
                // mApaasDictResult that carries a message and no code.
                @Override
                public void onError( Throwable e) {
                    BaseYouShaResponse apaasDict=new BaseYouShaResponse();
                    // HTTP errors get a status-specific text from convertStatusCode; any other
                    // throwable, such as a parse failure, gets the fixed failure text.
                    apaasDict.setMsg(e instanceof HttpException ? convertStatusCode((HttpException) e) : "请求失败");
                    ToastUtil.show2Txt(apaasDict.getMsg());
                    mApaasDictResult.setValue(apaasDict);
                }

                @Override
                public void onComplete() {

                }
            });
    }

    @SuppressLint("CheckResult")
    public void apaasReplyDict(){
        String url=getApaasDictUrl();
        ApaasRequestBean requestBean=new ApaasRequestBean();
        requestBean.setLevel(1);
        List<String> codes=new ArrayList<>();
        codes.add("BDS_RFQ_CLOSED_REASON_2");//更多回复原因的枚举值
        requestBean.setCodes(codes);
        mRepository.apaasDict(url,requestBean, ImUserInfoUtils.getImUserInfo().getCiamToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApaasDictBean>() {
                    @Override
                    public void onSubscribe( Disposable d) {
                    }

                    @Override
                    public void onNext( ApaasDictBean apaasDictBean) {
                        // Same rule as in apaasDict: node 0 with code 0 when the list has entries,
                        // otherwise only the failure text, posted here to mApaasDictReplyResult.
                        if(apaasDictBean!=null&&apaasDictBean.getData()!=null&&apaasDictBean.getData().size()>0){
                            BaseYouShaResponse apaasDict=new BaseYouShaResponse();
                            apaasDict.setBody(apaasDictBean.getData().get(0));
                            apaasDict.setCode(0);
                            mApaasDictReplyResult.setValue(apaasDict);
                        }else {
                            BaseYouShaResponse apaasDict=new BaseYouShaResponse();
                            apaasDict.setMsg("请求失败");
                            mApaasDictReplyResult.setValue(apaasDict);
                        }
                    }

                    @Override
                    public void onError( Throwable e) {
                        // As in apaasDict, the error is both toasted and posted, while an empty
                        // reply in onNext is only posted.
                        BaseYouShaResponse apaasDict=new BaseYouShaResponse();
                        apaasDict.setMsg(e instanceof HttpException ? convertStatusCode((HttpException) e) : "请求失败");
                        ToastUtil.show2Txt(apaasDict.getMsg());
                        mApaasDictReplyResult.setValue(apaasDict);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 状态码转换
     *
     * @param exception 异常
     * @return String
     */
    private static String convertStatusCode(HttpException exception) {
        String msg;
        // Five statuses get a fixed text that ends in the code, e.g. 401 gives the login-expired
        // text ending in '-401'; any other status, such as 502, falls back to the exception's own
        // message. Every result is logged before it is returned to be toasted and posted.
        if (exception.code() == 500) {
            msg = "服务器发生错误-500";
        } else if (exception.code() == 404) {
            msg = "请求地址不存在-404";
        } else if (exception.code() == 403) {
            msg = "请求被服务器拒绝-403";
        } else if (exception.code() == 401) {
            msg = "登录过期,请重新登录-401";
        } else if (exception.code() == 307) {
            msg = "请求被重定向到其他页面-307";
        } else {
            msg = exception.message();
        }
        LogUtils.error(msg);
        return msg;
    }
}
