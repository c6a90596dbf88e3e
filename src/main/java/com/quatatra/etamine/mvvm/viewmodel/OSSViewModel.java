/*
 * Uploads a file in three chained network steps and reports the final path through a
 * SingleLiveEvent supplied by the caller. putTokenUrl first asks OSSRepository for an
 * OSSTokenBean, then uploads the file to that bean's token URL, then asks for the stored file's
 * path using the bean's uuid file name. Each step runs on the io scheduler and delivers on the
 * Android main thread, so liveData.setValue runs on the main thread. Success posts a BaseResponse
 * marked successful with the path as body. A failure in any step posts a BaseResponse carrying
 * only the error message, and failures in the first and last steps also show a toast chosen by
 * exception type.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvvm.repository.OSSRepository;
import com.quatatra.etamine.mvvm.repository.OSSTokenBean;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * description: OSS文件上传ViewModel
 */
public class OSSViewModel extends BaseViewModel {
    private OSSRepository mRepository = new OSSRepository();

    public SingleLiveEvent<BaseResponse<String>> mPutTokenUrlResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<String>> mImPicServiceResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<String>> mImVoiceResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<String>> mImVoiceServiceResult = new SingleLiveEvent<>();
    /**
     * 上传图片
     */
    public void putTokenUrl(String rootDir, String dir, String instanceId, File file, final SingleLiveEvent<BaseResponse<String>> liveData) {
        // Step one: false is passed as the repository's fourth argument. subscribeOn(io) keeps the
        // request off the main thread, and observeOn(mainThread) brings the result back for UI
        // work.
        io.reactivex.Observable<OSSTokenBean> observer=mRepository.putTokenUrl(rootDir,dir,instanceId,false).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Subscribing starts the request. Each nested subscribe below starts the next step only
        // from inside the previous step's onNext, so the three requests run strictly in order.
        observer.subscribe(new io.reactivex.Observer<OSSTokenBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OSSTokenBean ossTokenBean) {
                // The file is wrapped with media type text/plain; OkHttp's
                // RequestBody.create(MediaType, File) reads the file when the request is written,
                // so the file must still exist and be readable at upload time.
                final RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), file);

                // Step two: the upload goes to the token URL from step one, with dir forwarded.
                io.reactivex.Observable<ResponseBody> ossObserver=mRepository.uploadOSSPicture(ossTokenBean.getTokenUrl(),dir,requestBody).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                ossObserver.subscribe(new io.reactivex.Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // A null body ends the chain here, and neither a success nor an error
                        // response is posted to liveData.
                        if (responseBody!=null){
                            LogUtils.error(responseBody.toString());

                            // Step three: the uuid file name issued in step one, not the local
                            // file name, identifies the uploaded object when its path is
                            // requested.
                            io.reactivex.Observable<String> ossTokenObserver=mRepository.getTokenUrl(ossTokenBean.getUuidFileName(),dir,instanceId).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                            ossTokenObserver.subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(String okPicPath) {
                                    // A null or empty path is dropped without posting, so
                                    // observers then see neither success nor failure.
                                    if (liveData != null && !TextUtils.isEmpty(okPicPath)) {
                                        BaseResponse<String> baseResponse = new BaseResponse<>();
                                        // setSuccessful takes the string "true", not a boolean.
                                        // The error responses below never call it, which is what
                                        // sets success apart from failure.
                                        baseResponse.setSuccessful("true");
                                        baseResponse.setBody(okPicPath);
                                        liveData.setValue(baseResponse);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (liveData != null) {
                                        BaseResponse<String> baseResponse = new BaseResponse<>();
                                        // Error responses carry only the exception's localized
                                        // message; no body is set.
                                        baseResponse.setMsg(e.getLocalizedMessage());
                                        liveData.setValue(baseResponse);

                                        // The toast lookup sits in try/catch, so a failure while
                                        // choosing or showing a toast is only printed.
                                        try {
                                            // The checks run from network causes to parse errors.
                                            // An exception that matches none, such as a plain
                                            // IOException, still posts its message but shows no
                                            // toast.
                                            if (e instanceof UnknownHostException) {
                                                ToastUtil.show2Txt("\u7f51\u7edc\u4e0d\u53ef\u7528");
                                            } else if (e instanceof SocketTimeoutException) {
                                                ToastUtil.show2Txt("\u8bf7\u6c42\u7f51\u7edc\u8d85\u65f6");
                                            } else if (e instanceof HttpException) {
                                                HttpException httpException = (HttpException) e;
                                                // For example, an HttpException with code 404 makes
                                                // convertStatusCode return its fixed text ending in
                                                // -404, and that text is shown.
                                                ToastUtil.show2Txt(convertStatusCode(httpException));
                                            } else if (e instanceof JsonParseException || e instanceof ParseException || e instanceof org.json.JSONException || e instanceof JsonIOException) {
                                                ToastUtil.show2Txt("\u6570\u636e\u89e3\u6790\u9519\u8bef");
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }


                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An upload failure posts the message like the other steps, but shows no
                        // toast; only the stack trace is printed.
                        e.printStackTrace();
                        if (liveData != null) {
                            BaseResponse<String> baseResponse = new BaseResponse<>();
                            baseResponse.setMsg(e.getLocalizedMessage());
                            liveData.setValue(baseResponse);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }

            @Override
            public void onError(Throwable e) {
                // Token-step failure. Unlike the step-three handler, the toast below sits outside
                // the null check, so it is shown even when liveData is null.
                if (liveData != null) {
                    BaseResponse<String> baseResponse = new BaseResponse<>();
                    baseResponse.setMsg(e.getLocalizedMessage());
                    liveData.setValue(baseResponse);
                }
                try {
                    if (e instanceof UnknownHostException) {
                        ToastUtil.show2Txt("\u7f51\u7edc\u4e0d\u53ef\u7528");
                    } else if (e instanceof SocketTimeoutException) {
                        ToastUtil.show2Txt("\u8bf7\u6c42\u7f51\u7edc\u8d85\u65f6");
                    } else if (e instanceof HttpException) {
                        HttpException httpException = (HttpException) e;
                        ToastUtil.show2Txt(convertStatusCode(httpException));
                    } else if (e instanceof JsonParseException || e instanceof ParseException || e instanceof org.json.JSONException || e instanceof JsonIOException) {
                        ToastUtil.show2Txt("\u6570\u636e\u89e3\u6790\u9519\u8bef");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Maps HTTP codes 500, 404, 403, 401 and 307 to fixed texts that end in the code, for example
     * 403 gives its text followed by -403. Any other code, such as 502, falls back to
     * HttpException.message(), the HTTP reason phrase. The chosen text is logged before it is
     * returned.
     */
    private static String convertStatusCode(HttpException httpException) {
        String msg = "";
        if (httpException.code() == 500) {
            msg = "\u670d\u52a1\u5668\u53d1\u751f\u9519\u8bef-500";
        } else if (httpException.code() == 404) {
            msg = "\u8bf7\u6c42\u5730\u5740\u4e0d\u5b58\u5728-404";
        } else if (httpException.code() == 403) {
            msg = "\u8bf7\u6c42\u88ab\u670d\u52a1\u5668\u62d2\u7edd-403";
        } else if (httpException.code() == 401) {
            msg = "\u767b\u5f55\u8fc7\u671f,\u8bf7\u91cd\u65b0\u767b\u5f55-401";
        } else if (httpException.code() == 307) {
            msg = "\u8bf7\u6c42\u88ab\u91cd\u5b9a\u5411\u5230\u5176\u4ed6\u9875\u9762-307";
        } else {
            msg = httpException.message();
        }
        LogUtils.error(msg);
        return msg;
    }


}
