/*
 * Shows a screen with a toolbar and a confirm button. Tapping confirm posts a RefreshEvent(true)
 * through EventBusUtil and closes the screen, while the toolbar's back action only closes it.
 * initView sets the layout and the light status bar, initData wires the toolbar, and
 * setupActivityComponent injects nothing.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.mvp.data.event.RefreshEvent;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.WidgetHelp;

public class FinanceRegisterSuccessActivity extends CustomBaseActivity {
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The light status bar is requested only on Android N and above; any exception is logged
        // and the layout is still returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                BarUtils.setStatusBarLightMode(this, true);

            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        return R.layout.activity_finance_register_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setOnBackClickListener(() -> {
            finish();
        });
    }

    /**
     * Left empty, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        // A tap that WidgetHelp counts as a rapid repeat is dropped, so the event is not posted
        // twice.
        if (WidgetHelp.isFastDoubleClick()) return;
        int viewId = view.getId();
        if (viewId == R.id.tv_confirm) {
            // The event is posted before finish so subscribers learn of it as this screen closes.
            EventBusUtil.post(new RefreshEvent(true));
            finish();
        }
    }
}
