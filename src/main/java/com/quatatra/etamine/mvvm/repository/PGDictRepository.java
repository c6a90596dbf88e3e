/*
 * Passes a PGDictRequestBean to commonService.getPGDict and returns the String result unparsed and
 * unwrapped.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.PGDictRequestBean;

import io.reactivex.Observable;

/*
 * 类描述：PGdict仓库
 */
public class PGDictRepository extends BaseRepository {
    public Observable<String> getPGDict(PGDictRequestBean requestBean) {
        return commonService.getPGDict(requestBean);
    }
}
