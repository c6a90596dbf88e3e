/*
 * Fetches upload tokens and uploads pictures through commonService. The two token methods first
 * pack their credentials into an OssTokenUrlBean; they differ in the constructor used and in the
 * result type.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvvm.bean.OssTokenUrlBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/*
 * 类描述：OSS仓库
 */
public class OSSRepository extends BaseRepository {

    public Observable<OSSTokenBean> putTokenUrl(String accessKey, String secretKey, String bucketName,boolean useCdn) {
        OssTokenUrlBean ossTokenUrlBean = new OssTokenUrlBean(accessKey, secretKey, bucketName,useCdn);
        return commonService.putTokenUrl(ossTokenUrlBean);
    }

    /**
     * Returns the raw ResponseBody with no BaseResponse wrapper. The target url and content type
     * come from the caller as given.
     */
    public Observable<ResponseBody> uploadOSSPicture(String url, String contentType,  RequestBody requestBody) {
        return commonService.uploadOSSPicture(url, contentType,requestBody);
    }

    /**
     * Uses the three-argument constructor, so no useCdn flag is passed, and the result is a bare
     * String.
     */
    public Observable<String> getTokenUrl(String accessKey, String secretKey, String bucketName) {
        OssTokenUrlBean ossTokenUrlBean = new OssTokenUrlBean(accessKey, secretKey, bucketName);
        return commonService.getTokenUrl(ossTokenUrlBean);
    }

}
