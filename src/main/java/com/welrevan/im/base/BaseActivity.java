package com.welrevan.im.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrevan.im.util.EventBusUtil;
import com.welrevan.im.util.SHLoading;

/**
 * Base of the IM module's activities: shows the layout from initView, then runs initData; screens
 * that return true from isUserEventBus are registered on the EventBus while they live. It also
 * holds the loading dialog, and mContext for the screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private SHLoading mLoading;

    /**
     * Returning 0 skips setContentView. The layout is set before EventBus registration and before
     * initData runs.
     */
    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    public boolean isUserEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        int layoutId = initView(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // Registration comes before initData, so subscribers are in place for anything initData
        // triggers.
        if (isUserEventBus()) {
            EventBusUtil.register(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // isUserEventBus must answer the same here as in onCreate, or registration and
        // unregistration get out of step.
        if (isUserEventBus()) {
            EventBusUtil.unregister(this);
        }
        // Dismissed before super.onDestroy so the dialog is not left on a destroyed window.
        hideLoading();
        super.onDestroy();
    }

    public void showLoading() {
        if (mLoading == null) {
            mLoading = new SHLoading(this);
            mLoading.setCancelable(false);
            mLoading.setCanceledOnTouchOutside(true);
        }
        // Skipped while finishing, because the activity's window is going away.
        if (!mLoading.isShowing() && !isFinishing()) {
            mLoading.show();
        }
    }

    public void hideLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    public void start(Intent intent) {
        startActivity(intent);
    }
}
