/*
 * Forwards OSS token and upload calls to commonService. The two token methods first pack endpoint,
 * bucket and key into one OssTokenUrlBean, while the upload passes its body through untouched.
 */
package com.welrevan.im.repository;

import com.welrevan.im.bean.OSSTokenBean;
import com.welrevan.im.mvvm.OssTokenUrlBean;
import com.welrevan.im.mvvm.repository.BaseRepository;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class OSSRepository extends BaseRepository {
    /**
     * 提交TokenUrl
     */
    public Observable<OSSTokenBean> putTokenUrl(String endpoint, String bucket, String accessKeyId) {
        // The key argument is named accessKeyId here and accessKey in getTokenUrl; both fill the
        // same constructor slot.
        OssTokenUrlBean ossTokenUrlBean = new OssTokenUrlBean(endpoint, bucket, accessKeyId);
        return commonService.putTokenUrl(ossTokenUrlBean);
    }

    /**
     * 上传图片
     */
    public Observable<ResponseBody> uploadOSSPicture(String endpoint, String accessKeyId, RequestBody body) {
        return commonService.uploadOSSPicture(endpoint, accessKeyId, body);
    }

    /**
     * 获取TokenUrl
     */
    public Observable<String> getTokenUrl(String endpoint, String bucket, String accessKey) {
        OssTokenUrlBean ossTokenUrlBean = new OssTokenUrlBean(endpoint, bucket, accessKey);
        return commonService.getTokenUrl(ossTokenUrlBean);
    }
}
