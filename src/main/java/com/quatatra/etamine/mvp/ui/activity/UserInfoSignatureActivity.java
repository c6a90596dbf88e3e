/*
 * Lets the user edit a personal signature, shows a remaining-characters counter based on 200, and
 * saves the result through UserInfoPresenter. The profile arrives as a LibUserInfoBean under
 * "userBean", and initData pre-fills the field from it. The toolbar's Done action writes the
 * trimmed text into that bean, and commitData copies it, signature included, into a
 * UserInfoCommitBean. A non-null saveResponse shows a toast, closes the screen and posts
 * RefreshUserInfoEvent. The clear icon empties the field, and the text watcher then resets the
 * counter.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.quatatra.etamine.utils.RegexUtils;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.ToastUtil;

public class UserInfoSignatureActivity extends CustomBaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.et_signature)
    EditText mSignatureEt;
    @BindView(R.id.tv_count)
    TextView mCountNumberTv;
    @BindView(R.id.iv_clear)
    ImageView mClearIv;
    private String mSignature;
    private LibUserInfoBean mLibUserInfoBean;
    /**
     * This is the capacity the counter subtracts from. Keep it equal to the 200 passed to
     * InputUtils below so the counter and the filter use the same figure.
     */
    int mCountnumber = 200;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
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
        DisplayUtils.transparentStatusBar(this);
        return R.layout.activity_user_info_signature;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DisplayUtils.setStatusBarColor(this, toolbar);
        initToolBar();
        InputUtils.
        setEditTextInhibitInputSpeChat(mSignatureEt, 200); //特殊字符过滤
        // The watcher is added before the field is pre-filled, so the setText below already fires
        // afterTextChanged and the counter is correct from the start.
        mSignatureEt.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private int wordNum;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = RegexUtils.getCharCount(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The remaining count is mCountnumber minus the raw String length. For example, a
                // 15-character signature shows 185.
                int number = mCountnumber - s.toString().length();
                mCountNumberTv.setText(number + "");
            }
        });
        mLibUserInfoBean = (LibUserInfoBean) getIntent().getSerializableExtra("userBean");
        // If the extra is missing or the signature is empty, setText is skipped, so the counter
        // keeps the layout's initial text until the first edit.
        if (mLibUserInfoBean != null && !TextUtils.isEmpty(mLibUserInfoBean.getSignature())) {
            mSignature = mLibUserInfoBean.getSignature();
            mSignatureEt.setText(mSignature);
            mSignatureEt.setSelection(mSignatureEt.getText().toString().length());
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
               if (mLibUserInfoBean != null) {
                   String mSignatureStr = mSignatureEt.getText().toString().trim();
                   // Empty or whitespace-only input is ignored without a toast or a save, so this
                   // button cannot be used to clear a stored signature.
                   if (!TextUtils.isEmpty(mSignatureStr)) {
                       mLibUserInfoBean.setSignature(mSignatureStr);
                       commitData(mLibUserInfoBean);
                   }
               }
           }
       });
    }

    @OnClick({R.id.iv_clear })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Setting empty text fires the watcher, so the counter goes back to 200. The bean
                // is not changed until Done is pressed.
                mSignatureEt.setText("");
                break;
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
        // sex is sent as its string form, so 1 becomes "1".
        userInfoBean.setSex(bean.getSex() + "");
        userInfoBean.setBirthday(bean.getBirthday());
        userInfoBean.setVipUserLiveAddressDTO(bean.getVipUserLiveAddressDTO());
        userInfoBean.setIdentity(bean.getIdentity());
        userInfoBean.setInterests(bean.getInterests());
        userInfoBean.setSignature(bean.getSignature());
        mPresenter.saveUserInfo(userInfoBean);
    }

    @Override
    public void CustomerCenterInfo(LibUserInfoBean bean) {
    }

    @Override
    public void saveResponse(UserInfoResultBean resultBean) {
        // A null result leaves the screen open with no message. Only a non-null result closes it
        // and notifies listeners through RefreshUserInfoEvent.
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
