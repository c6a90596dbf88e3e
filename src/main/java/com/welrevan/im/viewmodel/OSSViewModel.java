package com.welrevan.im.viewmodel;

import android.text.TextUtils;

import com.welrevan.im.bean.OSSTokenBean;
import com.welrevan.im.mvvm.BaseViewModel;
import com.welrevan.im.mvvm.SingleLiveEvent;
import com.welrevan.im.mvvm.network.BaseYouShaResponse;
import com.welrevan.im.repository.OSSRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Uploads a chat picture or voice file to the object store: asks for an upload token, puts the
 * file to the token's URL, then asks for the file's public address, which is posted to the given
 * live event (a failure posts a response that is not successful, carrying the message).
 */
public class OSSViewModel extends BaseViewModel {
    private final OSSRepository mRepository = new OSSRepository();

    public SingleLiveEvent<BaseYouShaResponse<String>> mPutTokenUrlResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseYouShaResponse<String>> mImPicServiceResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseYouShaResponse<String>> mImVoiceResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseYouShaResponse<String>> mImVoiceServiceResult = new SingleLiveEvent<>();

    /**
     * @param fileName the name the file is stored under
     * @param acl      access of the stored file, e.g. "public-read"
     * @param dir      folder of the store, e.g. "im" or "info"
     */
    public void putTokenUrl(String fileName, String acl, String dir, File file, SingleLiveEvent<BaseYouShaResponse<String>> liveData) {
        // The three calls run in order, and each needs the one before. The token gives the upload
        // URL and the stored name, and the public address is asked for only after the upload has
        // finished.
        addSubscribe(mRepository.putTokenUrl(fileName, acl, dir)
                .flatMap((OSSTokenBean token) -> mRepository
                        .uploadOSSPicture(token.getTokenUrl(), acl, RequestBody.create(MediaType.parse("text/plain"), file))
                        .flatMap(body -> {
                            // The upload's reply body is closed unread so its connection is
                            // released.
                            body.close();
                            // The lookup uses the token's generated file name, not fileName.
                            return mRepository.getTokenUrl(token.getUuidFileName(), acl, dir);
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    BaseYouShaResponse<String> response = new BaseYouShaResponse<>();
                    // An empty address counts as a failure with a fixed message, and success stays
                    // false.
                    if (TextUtils.isEmpty(path)) {
                        response.setMsg("上传失败");
                    } else {
                        response.setSuccess(true);
                        response.setBody(path);
                    }
                    liveData.setValue(response);
                }, e -> {
                    BaseYouShaResponse<String> response = new BaseYouShaResponse<>();
                    response.setMsg(e.getLocalizedMessage());
                    liveData.setValue(response);
                }));
    }
}
