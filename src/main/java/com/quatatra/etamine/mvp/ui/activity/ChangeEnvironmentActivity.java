/*
 * Lets the user pick the backend environment key and a debug flag, and stores both in shared
 * preferences. onCreate binds the views, restores the saved environment into the radio group and
 * the saved flag into the checkbox, and only then attaches the listeners, so restoring the saved
 * state is not treated as a user change. Choosing a radio button stores the new key, finishes the
 * activities through ActivityManagerUtil and ends the process, so the choice takes effect on the
 * next launch. Toggling the checkbox only stores "1" or "0".
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.utils.ActivityManagerUtil;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.utils.SharedPreferencesUtils;
import com.quatatra.frame.util.ToastUtil;

/**
 * 切换环境页面
 */
public class ChangeEnvironmentActivity extends AppCompatActivity {
    private Context mContext;
    @BindView(R.id.rg_change_env)
    RadioGroup rgChangeEnv;
    @BindView(R.id.rb_dev)
    RadioButton rbDev;
    @BindView(R.id.rb_qa)
    RadioButton rbQA;
    @BindView(R.id.rb_uat)
    RadioButton rbUAT;
    @BindView(R.id.rb_release)
    RadioButton rbRelease;
    @BindView(R.id.tv_device)
    TextView mDeviceTv;
    @BindView(R.id.cb_debug)
    CheckBox mDebugCb;
    private Unbinder mUnbinder;
    private String deviceJson = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_change_environment);
        mContext = this;
        // Binding must come before the preference reads below, because they set the state of the
        // bound radio buttons and checkbox; the returned Unbinder is released in onDestroy.
        mUnbinder = ButterKnife.bind(this);
        // A missing key falls back to "master", and any stored value other than dev, qa or uat
        // also checks the release button, e.g. "prod" → rbRelease.
        String environment = SharedPreferencesUtils.getInstance().getSP("environment", "master");
        if (environment.equals("dev")) rbDev.setChecked(true);
        else if (environment.equals("qa")) rbQA.setChecked(true);
        else if (environment.equals("uat")) rbUAT.setChecked(true);
        else rbRelease.setChecked(true);
        // Writes the base URL this process is using to logcat so it can be compared with the
        // selected button.
        Log.d("BaseUrl", "当前BaseUrl----" + Api.BASE_ORG_URL);
        // Registered after the initial setChecked, so restoring the saved choice does not store
        // the key, finish activities and exit.
        rgChangeEnv.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_dev:
                        ToastUtil.show2Txt("切换到dev,重启后生效");
                        SharedPreferencesUtils.getInstance().putSP("environment", "dev");
                        // The key is stored first because System.exit(0) ends the process, so the
                        // break after it is never reached; the new value is read on the next
                        // start.
                        ActivityManagerUtil.getInstance().finishAllActivity();
                        System.exit(0);
                        break;
                    case R.id.rb_qa:
                        ToastUtil.show2Txt("切换到QA，重启后生效");
                        SharedPreferencesUtils.getInstance().putSP("environment", "qa");
                        ActivityManagerUtil.getInstance().finishAllActivity();
                        System.exit(0);
                        break;
                    case R.id.rb_uat:
                        ToastUtil.show2Txt("切换到UAT，重启后生效");
                        SharedPreferencesUtils.getInstance().putSP("environment", "uat");
                        ActivityManagerUtil.getInstance().finishAllActivity();
                        System.exit(0);
                        break;
                    case R.id.rb_release:
                        ToastUtil.show2Txt("切换到Release，重启后生效");
                        SharedPreferencesUtils.getInstance().putSP("environment", "master");
                        ActivityManagerUtil.getInstance().finishAllActivity();
                        System.exit(0);
                        break;
                }
            }
        });
        // The flag is stored as the strings "1" and "0" with default "0", and only "1" checks the
        // box. This happens before the listener is attached, so restoring it writes nothing.
        String debug = SharedPreferencesUtils.getInstance().getSP("showDebug", "0");
        if (debug.equals("1")) {
            mDebugCb.setChecked(true);
        }
        mDebugCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the state from the checkbox rather than the isChecked argument; inside
                // this callback both hold the new state.
                if (mDebugCb.isChecked()) {
                    SharedPreferencesUtils.getInstance().putSP("showDebug", "1");
                } else {
                    SharedPreferencesUtils.getInstance().putSP("showDebug", "0");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields so they no longer refer to the destroyed activity's views.
        mUnbinder.unbind();
    }
}
