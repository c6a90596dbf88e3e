/*
 * Subscribes RxJava network observables on the io scheduler, receives their results on the Android
 * main thread, and posts every outcome as a BaseYouShaResponse to a caller-supplied
 * MutableLiveData. There are three binding variants: typed BaseYouShaResponse<T>, raw
 * BaseYouShaResponse, and arbitrary T, which is rewrapped. Each variant hands its Disposable to
 * the BaseViewModel, and the variants differ in how they toast server or failure messages. For
 * HTTP failures, convertPGStatusMsg parses the error body as PGBaseResponse. bindObservable falls
 * back to convertStatusCode's fixed per-status text when that body yields no message.
 */
package com.welrevan.im.mvvm.util;

import android.net.ParseException;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welrevan.im.mvvm.BaseViewModel;
import com.welrevan.im.mvvm.network.BaseYouShaResponse;
import com.welrevan.im.mvvm.network.PGBaseResponse;
import com.welrevan.im.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Holds only static helpers; the private constructor blocks instantiation.
 */
public class ViewModelUtil {
    private ViewModelUtil() {
    }

    public static <T> void bindObservable(BaseViewModel viewModel,
                                          Observable<BaseYouShaResponse<T>> observable,
                                          MutableLiveData liveData) {
        // Shortcut that shows server error messages by passing showErrorMsg as true.
        bindObservable(viewModel, observable, liveData, true);
    }

    /**
     * 异步处理统一流程
     *
     * @param viewModel     BaseViewModel
     * @param observable    网络请求
     * @param showErrorMsg  是否显示接口返回的错误信息
     * @param <T>           泛型支持
     * @param liveData      用于刷新UI
     */
    public static <T> void bindObservable(
            BaseViewModel viewModel,
            Observable<BaseYouShaResponse<T>> observable,
            MutableLiveData liveData,
            boolean showErrorMsg) {
        // A null observable is ignored, so neither liveData nor the view model is touched.
        if (observable == null) {
            return;
        }
        // subscribeOn moves the request to the io pool, and observeOn brings the callbacks back to
        // the main thread. MutableLiveData.setValue throws when called off the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseYouShaResponse<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before any onNext or onError, so the view model
                        // receives the Disposable before any result arrives.
                        viewModel.addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseYouShaResponse<T> response) {
                        // A failed response is still posted to liveData below. Only the toast
                        // depends on showErrorMsg and a non-empty message.
                        if (!response.isSuccess()) {
                            if (showErrorMsg) {
                                if ((response.getMsg() != null) && (!TextUtils.isEmpty(response.getMsg()))) {
                                    ToastUtil.show2Txt(response.getMsg());
                                }
                            }
                        }
                        if (liveData != null) {
                            liveData.setValue(response);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (liveData != null) {
                            // A failure is reported as a fresh response carrying only the
                            // throwable's localized message, so observers read one stream for both
                            // outcomes. The toasts below run only when liveData is non-null.
                            BaseYouShaResponse<T> response = new BaseYouShaResponse<>();
                            response.setMsg(e.getLocalizedMessage());
                            liveData.setValue(response);
                            String showMsg = "";
                            try {
                                //处理网络错误
                                if (e instanceof UnknownHostException) {
                                    showMsg = "网络不可用";
                                    ToastUtil.show2Txt(showMsg);
                                } else if (e instanceof SocketTimeoutException) {
                                    showMsg = "请求网络超时";
                                    ToastUtil.show2Txt(showMsg);
                                } else if (e instanceof HttpException) {
                                    // The server's own JSON message wins. For example, a 404 whose
                                    // error body has no msg falls back to the fixed 404 text from
                                    // convertStatusCode.
                                    HttpException httpException = (HttpException) e;
                                    PGBaseResponse response1 = ViewModelUtil.convertPGStatusMsg(httpException);
                                    String msg = "";
                                    if (response1 != null && !TextUtils.isEmpty(response1.getMsg())) {
                                        msg = response1.getMsg();
                                    }
                                    ToastUtil.show2Txt(TextUtils.isEmpty(msg) ? ViewModelUtil.convertStatusCode(httpException) : msg);
                                } else if (e instanceof JsonParseException
                                        || e instanceof ParseException
                                        || e instanceof JSONException
                                        || e instanceof JsonIOException) {
                                    // Gson, org.json and android.net parse failures all share one
                                    // parse-error toast. Throwables matched by none of these
                                    // branches produce no toast.
                                    showMsg = "数据解析错误";
                                    ToastUtil.show2Txt(showMsg);
                                }
                            } catch (Exception e1) {
                                // Any exception raised while choosing or showing the toast is only
                                // logged, so onError never rethrows.
                                LogUtils.e(e1.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Maps status codes 500, 404, 403, 401 and 307 to fixed text with the code appended. Any other
     * code, for example 502, returns the HttpException's own message. The chosen text is also
     * logged.
     */
    public static String convertStatusCode(HttpException httpException) {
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
        LogUtils.e(msg);
        return msg;
    }

    /**
     * 异步处理统一流程
     *
     * @param viewModel  BaseViewModel
     * @param observable 网络请求
     */
    public static void bindObservableWithNullParam(
            BaseViewModel viewModel,
            Observable<BaseYouShaResponse> observable,
            MutableLiveData liveData
    ) {
        // Defaults showMsg to true.
        bindObservableWithNullParam(viewModel, observable, liveData, true);
    }

    /**
     * Same subscribe flow as bindObservable, for the raw BaseYouShaResponse type, but failures are
     * not classified by exception type.
     */
    public static void bindObservableWithNullParam(
            BaseViewModel viewModel,
            Observable<BaseYouShaResponse> observable,
            MutableLiveData liveData,
            boolean showMsg
    ) {
        if (observable == null) {
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseYouShaResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewModel.addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseYouShaResponse response) {
                        // Unlike the typed variant, a failed response with a null msg still toasts
                        // a generic fallback text, while an empty msg is toasted as is.
                        if (!response.isSuccess() && showMsg) {
                            if (response.getMsg() != null) {
                                ToastUtil.show2Txt(response.getMsg());
                            } else {
                                ToastUtil.show2Txt("系统开小差了");
                            }
                        }
                        if (liveData != null) {
                            liveData.setValue(response);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (liveData != null) {
                            BaseYouShaResponse response = new BaseYouShaResponse();
                            response.setMsg(e.getLocalizedMessage());
                            liveData.setValue(response);
                            // This generic toast does not check showMsg; it appears whenever
                            // liveData is non-null.
                            ToastUtil.show2Txt("系统开小差了");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 将任意请求结果统一包装为 BaseYouShaResponse 返回
     *
     * @param viewModel  BaseViewModel
     * @param observable 网络请求
     * @param liveData   用于刷新UI
     * @param showMsg    是否显示错误信息
     * @param <T>        泛型支持
     */
    public static <T> void bindOtherObservable(BaseViewModel viewModel,
                                               Observable<T> observable,
                                               MutableLiveData liveData,
                                               boolean showMsg
    ) {
        if (observable == null) {
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewModel.addSubscribe(d);
                    }

                    @Override
                    public void onNext(T data) {
                        // Every emission is rewrapped in a new response. When data already is a
                        // BaseYouShaResponse, only its body is copied, so its msg is not carried
                        // over.
                        BaseYouShaResponse response = new BaseYouShaResponse<>();
                        if (data instanceof BaseYouShaResponse) {
                            response.setBody(((BaseYouShaResponse) data).getBody());
                        } else {
                            response.setBody(data);
                        }
                        if (liveData != null) {
                            liveData.setValue(response);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (liveData != null) {
                            BaseYouShaResponse response = new BaseYouShaResponse<>();
                            // Concatenating with an empty string turns a null localized message
                            // into the text "null" instead of leaving msg null.
                            String msg = e.getLocalizedMessage() + "";
                            String code = "";
                            try {
                                //处理网络错误
                                if (e instanceof UnknownHostException) {
                                    msg = "网络不可用";
                                } else if (e instanceof SocketTimeoutException) {
                                    msg = "请求网络超时";
                                } else if (e instanceof HttpException) {
                                    HttpException httpException = (HttpException) e;
                                    // A parsed error body's non-empty msg replaces the default.
                                    // There is no status-code fallback here, so an unparseable
                                    // body leaves the exception's localized message in place.
                                    PGBaseResponse response1 = ViewModelUtil.convertPGStatusMsg(httpException);
                                    if (response1 != null) {
                                        if (!TextUtils.isEmpty(response1.getMsg())) {
                                            msg = response1.getMsg();
                                        }
                                        if (!TextUtils.isEmpty(response1.getCode())) {
                                            code = response1.getCode();
                                        }
                                    }
                                } else if (e instanceof JsonParseException
                                        || e instanceof ParseException
                                        || e instanceof JSONException
                                        || e instanceof JsonIOException) {
                                    msg = "数据解析错误";
                                }
                                //显示给用户，如果msg不为空的话
                                if (showMsg && !StringUtils.isEmpty(msg)) {
                                    ToastUtil.show2Txt(msg);
                                }
                                response.setMsg(msg);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                LogUtils.e(e1.getMessage());
                            }
                            // Posted outside the try, so observers get a response even if message
                            // handling throws; in that case the response's msg is left unset.
                            liveData.setValue(response);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Reads the HTTP error body as a string and parses it with Gson into PGBaseResponse.
     * ResponseBody.string() consumes the body, and each caller reads it once per exception. Any
     * failure, such as a missing response or body or malformed JSON, is caught, and the method
     * returns null, which callers treat as no server message.
     */
    public static PGBaseResponse convertPGStatusMsg(HttpException httpException) {
        PGBaseResponse pgBaseResponse = null;
        try {
            ResponseBody body = httpException.response().errorBody();
            String bodyCode = body.string();
            pgBaseResponse = new Gson().fromJson(bodyCode, PGBaseResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pgBaseResponse;
    }
}
