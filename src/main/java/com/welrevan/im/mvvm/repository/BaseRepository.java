/*
 * Base for repositories: at construction it gets an ApiImRequest service from RetrofitClient for
 * subclasses to call.
 */
package com.welrevan.im.mvvm.repository;

import com.welrevan.im.mvvm.network.ApiImRequest;
import com.welrevan.im.mvvm.network.RetrofitClient;

public class BaseRepository implements IRepository {
    protected ApiImRequest commonService;

    public BaseRepository() {
        commonService = RetrofitClient.getInstance().create(ApiImRequest.class);
    }

    /**
     * Does nothing at this level, so subclasses that hold nothing to release need not override it.
     */
    @Override
    public void clear() {

    }
}
