/*
 * Lets the user edit a nickname taken from a LibUserInfoBean passed in the intent under
 * "userBean", then sends the whole profile back through UserInfoPresenter. initData pre-fills the
 * field and wires the toolbar. The toolbar's Done action checks the trimmed text, writes it into
 * that same bean and hands the bean to commitData. commitData copies the fields into a
 * UserInfoCommitBean for saveUserInfo. When the presenter reports a non-null result through
 * saveResponse, the screen shows a toast, closes and posts RefreshUserInfoEvent on the event bus.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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

public class UserInfoNickNameActivity extends CustomBaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.et_nickname)
    ClearEditText mNickNameEt;
    private String mName;
    private LibUserInfoBean mLibUserInfoBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject(this) sets mPresenter through the members injector, and commitData depends on
        // that field, so injection has to happen before any save can be triggered.
        DaggerUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .addressActivityModule(new AddressActivityModule(null))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The status bar is made transparent here, before the layout id is returned. initData
        // later colours it to match the toolbar.
        DisplayUtils.transparentStatusBar(this);
        return R.layout.activity_user_info_nickname;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DisplayUtils.setStatusBarColor(this, toolbar);
        initToolBar();
        InputUtils.
        setEditTextInhibitInputSpeChat(mNickNameEt, 30); //特殊字符过滤
        // If the extra is missing, mLibUserInfoBean stays null: the field starts empty and the
        // Done button does nothing at all.
        mLibUserInfoBean = (LibUserInfoBean) getIntent().getSerializableExtra("userBean");
        if (mLibUserInfoBean != null && !TextUtils.isEmpty(mLibUserInfoBean.getNickname())) {
            mName = mLibUserInfoBean.getNickname();
            mNickNameEt.setText(mName);
            // Puts the cursor after the pre-filled text. For example, for a five-character
            // nickname the selection is set to index 5.
            mNickNameEt.setSelection(mNickNameEt.getText().toString().length());
        }

    }

    private void initToolBar() {
       toolbar.setOnBackClickListener(new QBToolBarView.OnBackClickListener() {
           @Override
           public void onBackClick() {
               finish();
           }
       });
       // The right-hand toolbar action is labelled "完成" (Done) and drawn in color_FF0036.
       toolbar.setRightEvent("完成", R.color.color_FF0036, new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (mLibUserInfoBean != null) {
                   String mNickName = mNickNameEt.getText().toString().trim();
                   // The check runs on the trimmed text, so "  a  " becomes "a" with length 1 and
                   // is rejected with the "请输入正确的字符" toast, while "ab" passes.
                   if (!TextUtils.isEmpty(mNickName) && mNickName.length() >= 2) {
                       // The bean is changed in place, so mLibUserInfoBean holds the new nickname
                       // even before the save completes.
                       mLibUserInfoBean.setNickname(mNickName);
                       commitData(mLibUserInfoBean);
                   } else {
                       ToastUtil.show2Txt("请输入正确的字符");
                   }
               }
           }
       });
    }

    @OnClick({ })
    public void onViewClick(View view) {
        switch (view.getId()) {
        }
    }


    /**
     * 保存信息
     */
    private void commitData(LibUserInfoBean bean) {
        UserInfoCommitBean userInfoBean = new UserInfoCommitBean();
        userInfoBean.setEnduserId(bean.getEnduserId());
        userInfoBean.setAvatarPath(bean.getAvatarPath());
        userInfoBean.setNickname(bean.getNickname());
        userInfoBean.setRealname(bean.getRealname());
        // sex is turned into a String by concatenation, so a value of 1 is sent as "1".
        userInfoBean.setSex(bean.getSex() + "");
        userInfoBean.setBirthday(bean.getBirthday());
        userInfoBean.setVipUserLiveAddressDTO(bean.getVipUserLiveAddressDTO());
        userInfoBean.setIdentity(bean.getIdentity());
        userInfoBean.setInterests(bean.getInterests());
        // The result comes back asynchronously through saveResponse, or through saveFail or
        // onFail.
        mPresenter.saveUserInfo(userInfoBean);
    }

    @Override
    public void CustomerCenterInfo(LibUserInfoBean bean) {
    }

    @Override
    public void saveResponse(UserInfoResultBean resultBean) {
        // Only a non-null result counts as success; a null result leaves the screen open with no
        // message. finish() only schedules the close, so the event post on the next line still
        // runs.
        if (resultBean != null) {
            ToastUtil.show2Txt("保存成功");
            finish();
            EventBusUtil.post(new RefreshUserInfoEvent());
        }
    }

    @Override
    public void saveFail() {
    }

    @Override
    public void onFail() {
    }


}
