/*
 * Lets the user type either a satisfaction survey remark or a feedback remark, chosen by the
 * intent extra "type", and submit it from the toolbar's right action. On submit the text is
 * trimmed, and empty input is rejected with a toast. Otherwise percent signs are stripped and a
 * survey or feedback bean is built with the app version and platform, which the presenter sends. A
 * non-null reply shows a toast and closes the screen, and a survey reply also posts
 * DeleteSatisfactionEvent. A live counter shows how many of 200 characters remain.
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

import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerCommitSatisfactionComponent;
import com.quatatra.etamine.di.module.CommitSatisfactionModule;
import com.quatatra.etamine.mvp.contract.CommitSatisfactionContract;
import com.quatatra.etamine.mvp.data.event.DeleteSatisfactionEvent;
import com.quatatra.etamine.mvp.model.bean.FeedbackBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;
import com.quatatra.etamine.mvp.presenter.CommitSatisfactionPresenter;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.etamine.utils.RegexUtils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.ToastUtil;

public class CommitSatisfactionActivity extends CustomBaseActivity<CommitSatisfactionPresenter> implements CommitSatisfactionContract.View {

    public static final int SATISFACTION_TYPE = 0;//满意度调查
    public static final int FEEDBACK_TYPE = 1;//意见反馈
    @BindView(R.id.tv_count)
    TextView mCountNumberTv;
    @BindView(R.id.et_signature)
    EditText mSignatureEt;
    @BindView(R.id.iv_clear)
    ImageView mClearIv;
    /**
     * Character limit that the counter counts down from.
     */
    int mCountnumber = 200;
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    private String mSignature;
    private int type = SATISFACTION_TYPE;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommitSatisfactionComponent            //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commitSatisfactionModule(new CommitSatisfactionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        DisplayUtils.transparentStatusBar(this);
        return R.layout.activity_commit_satisfaction;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DisplayUtils.setStatusBarColor(this, toolbar);
        initToolBar();
        // A missing extra falls back to the survey type; any value other than SATISFACTION_TYPE
        // takes the feedback path on submit.
        type = getIntent().getIntExtra("type", SATISFACTION_TYPE);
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

                // Counts down from the raw text length, so typing 15 characters shows 185.
                int i = mCountnumber - s.toString().length();
                mCountNumberTv.setText("" + i);

            }
        });
    }

    private void initToolBar() {
        //返回
        toolbar.setOnBackClickListener(new QBToolBarView.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        toolbar.setRightEvent("提交", R.color.color_FF0036, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String signature = mSignatureEt.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces counts as empty and
                // shows the matching prompt instead of submitting.
                if (type == SATISFACTION_TYPE) {
                    if (!TextUtils.isEmpty(signature)) {
                        commitData(signature);
                    } else {
                        ToastUtil.show2Txt("请输入您的建议");
                    }
                } else {
                    if (!TextUtils.isEmpty(signature)) {
                        commitFeedbackData(signature);
                    } else {
                        ToastUtil.show2Txt("请输入您的反馈");
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_clear})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing the field fires the text watcher, which resets the counter to 200.
                mSignatureEt.setText("");
                break;
            default:
                break;
        }

    }


    @Override
    public void response(SatisfactionSurveyBean baseBean) {
        // A null reply does nothing and leaves the screen open.
        if (baseBean != null) {
            ToastUtil.show2Txt("保存成功");
            finish();
            // Notifies EventBus subscribers of DeleteSatisfactionEvent once a survey has been
            // saved; a feedback reply posts no event.
            EventBusUtil.post(new DeleteSatisfactionEvent());
        }

    }

    @Override
    public void response(FeedbackBean baseBean) {
        if (baseBean != null) {
            ToastUtil.show2Txt("保存成功");
            finish();
        }
    }

    @Override
    public void onFail() {

    }

    private void commitData(String signature) {
        // Drops every percent sign, so "50% better" is sent as "50 better".
        signature = signature.replace("%", "");
        SatisfactionSurveyBean bean = new SatisfactionSurveyBean();
        bean.setAppVersion(AppUtils.getAppVersionName());
        bean.setAppPlatform("安卓");
        // The survey is always sent with isSatisfied set to 0.
        bean.setIsSatisfied(0);
        bean.setSurveyRemark(signature);
        mPresenter.saveSatisfactionSurvey(bean);
    }

    private void commitFeedbackData(String signature) {
        // Applies the same percent-sign removal as commitData; the feedback bean carries no
        // satisfaction flag.
        signature = signature.replace("%", "");
        FeedbackBean bean = new FeedbackBean();
        bean.setAppVersion(AppUtils.getAppVersionName());
        bean.setAppPlatform("安卓");
        bean.setFeedbackRemark(signature);
        mPresenter.saveFeedback(bean);
    }
}
