/*
 * Lets the user edit their real name and save it. initData reads a serialized user bean from the
 * launching intent under "userBean", shows its current real name and limits what can be typed. The
 * toolbar's right action writes the trimmed text back into that bean, copies it into a commit bean
 * and asks the injected presenter to save it. A non-null save result closes the screen and posts a
 * RefreshUserInfoEvent.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerUserInfoComponent;
import com.quatatra.etamine.di.module.AddressActivityModule;
import com.quatatra.etamine.di.module.UserInfoModule;
import com.quatatra.etamine.mvp.contract.UserInfoContract;
import com.quatatra.etamine.mvp.data.event.RefreshUserInfoEvent;
import com.quatatra.etamine.mvp.model.bean.UserInfoCommitBean;
import com.quatatra.etamine.mvp.model.bean.UserInfoResultBean;
import com.quatatra.etamine.mvp.presenter.UserInfoPresenter;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.etamine.utils.InputUtils;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.ClearEditText;

public class UserInfoNameActivity extends CustomBaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.et_name)
    ClearEditText mNameEt;

    private String mName;
    /**
     * Stays null if the intent carried no "userBean" extra, and then the save action does nothing.
     */
    private LibUserInfoBean mLibUserInfoBean;

    /**
     * Builds the user-info component with this activity as its view and injects it, which sets
     * mPresenter. The address module gets null; this activity's injector sets only mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserInfoComponent.builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .addressActivityModule(new AddressActivityModule(null))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        DisplayUtils.transparentStatusBar(this);
        return R.layout.activity_user_info_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        DisplayUtils.setStatusBarColor(this, toolbar);

        initToolBar();

        //限制输入20个字符
        InputUtils.setEditTextInhibitInputSpeChat(mNameEt,20);

        mLibUserInfoBean = (LibUserInfoBean) getIntent().getSerializableExtra("userBean");

        // The field is prefilled only when the bean exists and has a non-empty real name. The
        // cursor then goes to the end of the shown text, so for "Ann" the selection lands at 3.
        if (mLibUserInfoBean != null && !TextUtils.isEmpty(mLibUserInfoBean.getRealname())) {
            mName = mLibUserInfoBean.getRealname();
            mNameEt.setText(mName);
            mNameEt.setSelection(mNameEt.getText().toString().length());
        }
    }

    private void initToolBar() {
        toolbar.setOnBackClickListener(new QBToolBarView.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        toolbar.setRightEvent("完成", R.color.color_FF0036, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed, so input made only of spaces counts as empty and shows the
                // error toast instead of saving. The bean is changed before the request is sent,
                // so it keeps the new name even if saving fails.
                if (mLibUserInfoBean != null) {
                    String name = mNameEt.getText().toString().trim();

                    if (!TextUtils.isEmpty(name)) {
                        mLibUserInfoBean.setRealname(name);
                        commitData(mLibUserInfoBean);
                    } else {
                        ToastUtil.show2Txt("请输入正确的字符");

                    }
                }
            }
        });
    }

    @OnClick({})
    public void onViewClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Copies each field of the edited bean into a new commit bean. Sex is turned into a string by
     * joining it with an empty string.
     */
    private void commitData(LibUserInfoBean libUserInfoBean){
        UserInfoCommitBean userInfoCommitBean=new UserInfoCommitBean();

        userInfoCommitBean.setEnduserId(libUserInfoBean.getEnduserId());
        userInfoCommitBean.setAvatarPath(libUserInfoBean.getAvatarPath());
        userInfoCommitBean.setNickname(libUserInfoBean.getNickname());
        userInfoCommitBean.setRealname(libUserInfoBean.getRealname());
        userInfoCommitBean.setSex(libUserInfoBean.getSex()+"");
        userInfoCommitBean.setBirthday(libUserInfoBean.getBirthday());
        userInfoCommitBean.setVipUserLiveAddressDTO(libUserInfoBean.getVipUserLiveAddressDTO());
        userInfoCommitBean.setIdentity(libUserInfoBean.getIdentity());
        userInfoCommitBean.setInterests(libUserInfoBean.getInterests());

        //保存用户信息
        mPresenter.saveUserInfo(userInfoCommitBean);

    }

    /**
     * A null result does nothing and leaves the screen open. finish only schedules closing, so the
     * event is still posted after it.
     */
    @Override
    public void saveResponse(UserInfoResultBean resultBean) {
        if(resultBean != null){
            ToastUtil.show2Txt("保存成功");
            finish();
            EventBusUtil.post(new RefreshUserInfoEvent());
        }
    }

    @Override
    public void CustomerCenterInfo(LibUserInfoBean infoBean) {

    }

    /**
     * Both failure callbacks leave the screen open with the typed name still in place.
     */
    @Override
    public void onFail() {

    }

    @Override
    public void saveFail() {

    }
}
