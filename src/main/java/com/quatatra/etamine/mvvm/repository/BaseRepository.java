/*
 * Gives each repository subclass a CommonService proxy from the RetrofitClient singleton, which
 * builds that singleton on first use.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvvm.api.RetrofitClient;

/**
 * @Description: 基仓库
 */
public class BaseRepository {

    protected CommonService commonService = RetrofitClient.getInstance().create(CommonService.class);
}
