/*
 * Subscribes network Observables on behalf of ViewModels, doing the work on the io scheduler and
 * delivering results on the Android main thread. Each bind method registers its Disposable with
 * the given BaseViewModel and pushes a BaseResponse into the caller's MutableLiveData. That
 * response is either the one emitted or one built for the case. Failures become a BaseResponse
 * carrying the throwable's localized message, plus a toast chosen by exception type. The two
 * bindObservable overloads and the two bindObservableWithNullParam overloads share the same
 * handling and differ only in generics. bindOtherObservable wraps raw payloads and reads server
 * error bodies through convertPGStatusCode.
 */
package com.quatatra.etamine.mvvm.utils;

import android.net.ParseException;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.PGBaseResponse;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.mvvm.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ViewModelUtil {
    /**
     * Private constructor, since the class only exposes static helpers.
     */
    private ViewModelUtil(){

    }

    /**
     * ViewModel 绑定数据统一使用此接口
     *
     * @param decodeBeanObservable 接口请求
     * @param liveData             用于通知viewModel
     */
    public static <T> void bindObservable(BaseViewModel viewModel,
                                          Observable<BaseResponse<T>> decodeBeanObservable,
                                          MutableLiveData liveData) {
        // Defaults showErrorMsg to true, so unsuccessful responses are toasted.
        bindObservable(viewModel,  decodeBeanObservable, liveData,true);
    }

    /**
     * ViewModel 绑定数据统一使用此接口
     * @param decodeBeanObservable 接口请求
     * @param liveData 用于通知viewModel
     * @param showErrorMsg 是否显示错误信息
     */
    public static <T> void bindObservable(BaseViewModel viewModel,
                                          Observable<BaseResponse<T>> decodeBeanObservable,
                                          MutableLiveData liveData,
                                          boolean showErrorMsg) {
        // A null Observable is ignored silently: there is no subscription and no LiveData update.
        if (decodeBeanObservable == null) {
            return;
        }
        // subscribeOn moves the request onto the io pool, and observeOn makes every callback below
        // run on the main thread, which LiveData.setValue requires.
        decodeBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the Disposable to the ViewModel through addSubscribe, so the
                        // ViewModel holds the handle for the running request.
                        viewModel.addSubscribe(d);
                    }
                    @Override
                    public void onNext(BaseResponse<T> tBaseResponse) {
                        // An unsuccessful response is toasted only when showErrorMsg is set,
                        // falling back to a generic text when the server sent no msg. It is still
                        // posted to liveData afterwards, so observers must check isSuccess
                        // themselves.
                        if(!tBaseResponse.isSuccess() && showErrorMsg){
                            if(tBaseResponse.getMsg()!=null){
                                ToastUtil.show2Txt(tBaseResponse.getMsg());
                            }else{
                                ToastUtil.show2Txt("系统开小差了");
                            }
                        }
                        if (liveData != null) {
                            liveData.setValue(tBaseResponse);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // When liveData is null the error is dropped entirely, with nothing posted
                        // and no toast. Otherwise observers get a fresh BaseResponse whose only
                        // field set is msg, holding the throwable's localized message.
                        if(liveData!=null){
                            BaseResponse baseResponse = new BaseResponse<>();
                            baseResponse.setMsg(e.getLocalizedMessage());
                            liveData.setValue(baseResponse);
                            // The toast is picked by exception type and does not depend on
                            // showErrorMsg. Throwables outside these groups, such as an
                            // IllegalStateException, produce no toast. The catch keeps a failure
                            // while toasting from escaping the Observer.
                            try {
                                if (e instanceof UnknownHostException) {
                                    ToastUtil.show2Txt("网络不可用");
                                } else if (e instanceof SocketTimeoutException) {
                                    ToastUtil.show2Txt("请求网络超时");
                                } else if (e instanceof HttpException) {
                                    // HTTP failures are described by convertStatusCode; for
                                    // example, a 404 gives the not-found text ending in -404.
                                    ToastUtil.show2Txt(convertStatusCode((HttpException) e));
                                } else if (e instanceof JsonParseException
                                        || e instanceof ParseException
                                        || e instanceof JSONException
                                        || e instanceof JsonIOException) {
                                    ToastUtil.show2Txt("数据解析错误");
                                }
                            }catch (Exception e1){
                                e1.printStackTrace();
                            }
                        }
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
        // Checks the code against 500, 404, 403, 401 and 307 in turn, and any other code, such as
        // 502, falls through to the exception's own message. The chosen text is logged before it
        // is returned.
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
     * Reads the error body of a failed HTTP response, parses it as a PGBaseResponse and returns
     * its msg when that is non-empty. Any failure along the way is caught and printed, so the
     * method returns an empty string rather than throwing. Such failures include a missing
     * response or body, an unreadable body, non-JSON text, or a null parse result.
     */
    public static String convertPGStatusCode(HttpException httpException) {
        String msg = "";
        try {
            String error = httpException.response().errorBody().string();
            PGBaseResponse response = new Gson().fromJson(error, PGBaseResponse.class);
            if(!TextUtils.isEmpty(response.getMsg())){
                msg= response.getMsg();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  msg;
    }

    /**
     * 调用此接口请不传空参
     *
     * @param decodeBeanObservable 接口请求
     * @param liveData             用于通知viewModel
     */
    public static void bindObservableWithNullParam(BaseViewModel viewModel,Observable<BaseResponse> decodeBeanObservable,
                                            MutableLiveData liveData) {
        // Same defaulting as the generic overload: showErrorMsg is true.
        bindObservableWithNullParam(viewModel, decodeBeanObservable, liveData, true);
    }

    /**
     * 调用此接口请不传空参
     * @param decodeBeanObservable 接口请求
     * @param liveData 用于通知viewModel
     * @param showErrorMsg 是否显示错误信息
     */
    public static void bindObservableWithNullParam(BaseViewModel viewModel, Observable<BaseResponse> decodeBeanObservable,
                                            MutableLiveData liveData, boolean showErrorMsg) {
        // Same flow as the bindObservable overload that takes showErrorMsg, but typed with the raw
        // BaseResponse so requests with an untyped body can be bound. Error handling here is
        // duplicated from that method, so changes need to be kept in step.
        if (decodeBeanObservable == null) {
            return;
        }
        decodeBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewModel.addSubscribe(d);
                    }
                    @Override
                    public void onNext(BaseResponse tBaseResponse) {
                        // Same rule as the generic variant: a failure is toasted when showErrorMsg
                        // is set and is still delivered to liveData.
                        if(!tBaseResponse.isSuccess() && showErrorMsg){
                            if(tBaseResponse.getMsg()!=null){
                                ToastUtil.show2Txt(tBaseResponse.getMsg());
                            }else{
                                ToastUtil.show2Txt("系统开小差了");
                            }
                        }
                        if (liveData != null) {
                            liveData.setValue(tBaseResponse);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // As above, a null liveData drops the error entirely, and HTTP errors are
                        // described by convertStatusCode rather than by the server's error body.
                        if(liveData!=null){
                            BaseResponse baseResponse = new BaseResponse<>();
                            baseResponse.setMsg(e.getLocalizedMessage());
                            liveData.setValue(baseResponse);
                            try {
                                if (e instanceof UnknownHostException) {
                                    ToastUtil.show2Txt("网络不可用");
                                } else if (e instanceof SocketTimeoutException) {
                                    ToastUtil.show2Txt("请求网络超时");
                                } else if (e instanceof HttpException) {
                                    ToastUtil.show2Txt(convertStatusCode((HttpException) e));
                                } else if (e instanceof JsonParseException
                                        || e instanceof ParseException
                                        || e instanceof JSONException
                                        || e instanceof JsonIOException) {
                                    ToastUtil.show2Txt("数据解析错误");
                                }
                            }catch (Exception e1){
                                e1.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * For endpoints that return a bare payload rather than a BaseResponse: each emitted value
     * becomes the body of a new BaseResponse, with no code or msg set.
     */
    public static <T> void bindOtherObservable(BaseViewModel viewModel, Observable<T>  decodeBeanObservable,
                                        MutableLiveData liveData, boolean showErrorMsg) {
        if (decodeBeanObservable == null) {
            return;
        }
        decodeBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewModel.addSubscribe(d);
                    }
                    @Override
                    public void onNext(T t) {
                        // No success check happens here, because the raw payload carries no
                        // status, so observers receive whatever the server sent.
                        BaseResponse baseResponse = new BaseResponse();
                        baseResponse.setBody(t);
                        if (liveData != null) {
                            liveData.setValue(baseResponse);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other binders, the HTTP branch reads the server's error body
                        // through convertPGStatusCode, and the toast obeys showErrorMsg. The msg
                        // posted to liveData is still the throwable's localized message, not the
                        // computed msg.
                        if(liveData!=null){
                            BaseResponse response = new BaseResponse();
                            response.setMsg(e.getLocalizedMessage());
                            try {
                                // msg stays empty for throwable types not listed below, and for
                                // HTTP errors whose body yields no msg.
                                String msg = "";
                                if (e instanceof UnknownHostException) {
                                    msg = "网络不可用";
                                } else if (e instanceof SocketTimeoutException) {
                                    msg = "请求网络超时";
                                } else if (e instanceof HttpException) {
                                    msg = ViewModelUtil.convertPGStatusCode((HttpException) e);
                                } else if (e instanceof JsonParseException
                                        || e instanceof ParseException
                                        || e instanceof JSONException
                                        || e instanceof JsonIOException) {
                                    msg = "数据解析错误";
                                }
                                if(showErrorMsg){
                                    ToastUtil.show2Txt(msg);
                                }
                            }catch (Exception e1){
                                e1.printStackTrace();
                            }
                            // setValue runs after the toast attempt and outside the try, so
                            // observers are notified even if showing the toast throws.
                            liveData.setValue(response);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
