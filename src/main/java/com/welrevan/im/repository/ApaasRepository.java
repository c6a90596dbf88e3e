/*
 * Exposes one dictionary lookup, forwarding code, request bean and product id unchanged to
 * commonService.
 */
package com.welrevan.im.repository;

import com.welrevan.im.bean.ApaasDictBean;
import com.welrevan.im.bean.ApaasRequestBean;
import com.welrevan.im.mvvm.repository.BaseRepository;

import io.reactivex.Observable;

public class ApaasRepository extends BaseRepository {
    /**
     * Returns the service's Observable as is, with no mapping.
     */
    public  Observable<ApaasDictBean> apaasDict(String dictCode, ApaasRequestBean apaasRequestBean, String productId) {
        return commonService.apaasDict(dictCode, apaasRequestBean, productId);
    }
}
