/*
 * Holds only the mine tab's model and view plus an injected error handler. It starts no requests
 * and adds nothing beyond what BasePresenter provides.
 */
package com.quatatra.etamine.home.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.quatatra.etamine.home.contract.MineFragmentContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MineFragmentPresenter extends BasePresenter<MineFragmentContract.Model, MineFragmentContract.View> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public MineFragmentPresenter(MineFragmentContract.Model model, MineFragmentContract.View rootView) {
        super(model, rootView);
    }

}
