/*
 * Fetches dictionary category codes with a DictCategoryCodeBeanNew and returns the commonService
 * Observable unchanged. Nothing is cached here, so each call goes to commonService again.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;

import io.reactivex.Observable;

/*
 * 类描述：SplashRepository
 */
public class SplashRepository extends BaseRepository {
    public Observable<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode(DictCategoryCodeBeanNew bean) {
        return commonService.getDictCategoryCode(bean);
    }
}
