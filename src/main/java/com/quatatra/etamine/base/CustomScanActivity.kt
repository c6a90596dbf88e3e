/*
 * Declares an activity with the same presenter type as BaseScanActivity whose component, view and
 * data hooks are empty, with initView returning 0.
 */
package com.quatatra.etamine.base

import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.quatatra.etamine.mvp.presenter.ChooseBuyerPresenter

class CustomScanActivity : CustomBaseActivity<ChooseBuyerPresenter?>() {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
    }


}
