/*
 * Forwards getIp to the inherited commonService and returns the body as a plain String Observable.
 */
package com.quatatra.etamine.mvvm.repository;

import io.reactivex.Observable;

public class IpRepository extends BaseRepository {
    public Observable<String> getIp() {
        return commonService.getIp();
    }
}
