/*
 * Checks the server for a newer app version and, when one is returned, shows an update prompt. A
 * request is built from the app's client id, OS type "1", the SDK version name and the app's
 * version name and code. It is sent through HomeRepository on an IO thread, and the response is
 * passed to a listener on the main thread. Stream errors are wrapped in a BaseResponse that
 * carries only the error message, so the listener gets both success and failure through the same
 * callback.
 */
package com.quatatra.etamine.utils;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.BdsCheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvvm.repository.HomeRepository;
import com.quatatra.etamine.update.UpdateManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UpgradeUtils {

    // 获取当前app最新的版本信息
    public static void getVersionLatest(Context context) {
        CheckUpdateBean info = new CheckUpdateBean();
        info.setClientId(Api.APP_CLILENT_ID);
        info.setOsType("1");
        info.setOsVersion(DeviceUtils.getSDKVersionName());
        info.setVersion(AppUtils.getAppVersionName());
        // The version code is sent as a string.
        info.setVersionValue(String.valueOf(AppUtils.getAppVersionCode()));

        getBdsCheckUpdate(info, new ResultLisenter<BdsCheckUpdateResult>() {
            @Override
            public void onResult(BaseResponse<BdsCheckUpdateResult> result) {
                try {
                    // The dialog is set up only when the response reports success and has a
                    // non-null body, so failures and empty bodies do nothing.
                    if (result.isSuccess()) {
                        BdsCheckUpdateResult updateResult = result.getBody();
                        // The manager is built on whatever activity is currently on top.
                        UpdateManager updateManager = new UpdateManager(ActivityUtils.getTopActivity());
                        if (updateResult != null) {
                            updateManager.version.name = updateResult.getSysVersion();
                            updateManager.version.url = updateResult.getDownUrl();
                            Log.d("", "版本 --------------url：" + updateManager.version.url);

                            // Adding the current millisecond count gives each check a new APK file
                            // name.
                            updateManager.version.apk = "quanbu_" + System.currentTimeMillis() + ".apk";
                            updateManager.version.isForce = updateResult.getUpgradeMode();
                            updateManager.version.content = updateResult.getUpgradeDescription();
                            updateManager.showNoticeDialog();
                        }
                    }

                } catch (Exception e) {
                    // Any exception while filling in or showing the dialog is logged here instead
                    // of reaching the observer.
                    LogUtils.error(e);
                }

            }
        });
    }

    public static void getBdsCheckUpdate(CheckUpdateBean info, ResultLisenter<BdsCheckUpdateResult> resultLisenter) {
        // Work runs on the IO scheduler, but results come back on the main thread, so the listener
        // can show UI directly.
        new HomeRepository().getBdsCheckUpdate(info).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<BdsCheckUpdateResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<BdsCheckUpdateResult> result) {
                        resultLisenter.onResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is wrapped as a response holding only its message, so the
                        // listener still gets exactly one callback.
                        BaseResponse<BdsCheckUpdateResult> baseResponse = new BaseResponse<>();
                        baseResponse.setMsg(e.getLocalizedMessage());
                        resultLisenter.onResult(baseResponse);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public interface ResultLisenter<T> {
        void onResult(BaseResponse<T> result);
    }

}
