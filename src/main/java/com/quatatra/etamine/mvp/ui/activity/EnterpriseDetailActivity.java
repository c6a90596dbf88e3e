/*
 * Shows one enterprise's certification data read-only and lets the user enlarge its three
 * pictures. Dagger injects the presenter in setupActivityComponent, and initData asks it for the
 * detail of the id passed in the intent. The presenter answers through onResult, which stores the
 * result and fills the text views and the Glide-loaded images. The picture click handler reads
 * that stored result, so taps before it arrives do nothing.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerEnterpriseDetailComponent;
import com.quatatra.etamine.di.module.EnterpriseDetailModule;
import com.quatatra.etamine.mvp.contract.EnterpriseDetailContract;
import com.quatatra.etamine.mvp.model.bean.EnterPriseDetailResult;
import com.quatatra.etamine.mvp.presenter.EnterpriseDetailPresenter;

/**
 * The details of one certified enterprise ("enterpriseId"): name, credit code, area, legal
 * person and the pictures of the licence and identity card.
 */
public class EnterpriseDetailActivity extends CustomBaseActivity<EnterpriseDetailPresenter> implements EnterpriseDetailContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.iv_enterPrise)
    ImageView ivEnterPrise;
    @BindView(R.id.tv_enterPriseTitle)
    TextView tvEnterPriseTitle;
    @BindView(R.id.ll_enterprise)
    LinearLayout llEnterprise;
    @BindView(R.id.ed_creditCode)
    TextView edCreditCode;
    @BindView(R.id.ed_enterpriseName)
    TextView edEnterpriseName;
    @BindView(R.id.tv_register_area)
    TextView tvRegisterArea;
    @BindView(R.id.ed_register_street)
    TextView edRegisterStreet;
    @BindView(R.id.ed_register_mobile)
    TextView edRegisterMobile;
    @BindView(R.id.ed_legalName)
    TextView edLegalName;
    @BindView(R.id.ed_legalPhone)
    TextView edLegalPhone;
    @BindView(R.id.ed_legalId)
    TextView edLegalId;
    @BindView(R.id.iv_carId_positive)
    ImageView ivCarIdPositive;
    @BindView(R.id.iv_carId_negative)
    ImageView ivCarIdNegative;
    @BindView(R.id.iv_carId_business)
    ImageView ivCarIdBusiness;
    @BindView(R.id.rl_enterPriseDetailTop)
    RelativeLayout rlEnterPriseDetailTop;
    /**
     * The latest value from onResult, possibly null. The enlarge handler reads its picture URLs.
     */
    private EnterPriseDetailResult mResult;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // initData dereferences mPresenter, so it relies on this injection having filled it first.
        DaggerEnterpriseDetailComponent.builder()
                .appComponent(appComponent)
                .enterpriseDetailModule(new EnterpriseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_enterpriseadetail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id is passed on as read, which is null if the extra is absent.
        mPresenter.getEnterPriseDetail(getIntent().getStringExtra("enterpriseId"));
    }

    @Override
    public void onResult(EnterPriseDetailResult result) {
        // Stored before the null check, so a null result also clears an earlier one and turns off
        // enlarging.
        mResult = result;
        if (result == null) {
            return;
        }
        tvEnterPriseTitle.setText(result.getEnterpriseName());
        edEnterpriseName.setText(result.getEnterpriseName());
        edCreditCode.setText(result.getCreditCode());
        tvRegisterArea.setText(result.getRegisterArea());
        edRegisterStreet.setText(result.getRegisterStreet());
        edRegisterMobile.setText(result.getRegisterMobile());
        edLegalName.setText(result.getLegalName());
        edLegalPhone.setText(result.getLegalPhone());
        edLegalId.setText(result.getLegalId());
        // Glide loads the pictures asynchronously and ties each request to this activity's
        // lifecycle.
        Glide.with(this).load(result.getIdCardFrontUrl()).into(ivCarIdPositive);
        Glide.with(this).load(result.getIdCardBackUrl()).into(ivCarIdNegative);
        Glide.with(this).load(result.getBusinessLicenseUrl()).into(ivCarIdBusiness);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    /** A tap on a picture shows it large. */
    @OnClick({R.id.iv_carId_positive, R.id.iv_carId_negative, R.id.iv_carId_business})
    public void onViewClicked(View view) {
        if (mResult == null) {
            return;
        }
        // Chooses the URL by id: the front for iv_carId_positive, the back for iv_carId_negative,
        // and otherwise the business licence. The annotation limits calls to these three ids.
        String url = view.getId() == R.id.iv_carId_positive ? mResult.getIdCardFrontUrl()
                : view.getId() == R.id.iv_carId_negative ? mResult.getIdCardBackUrl() : mResult.getBusinessLicenseUrl();
        // A fresh ImageView is loaded and used as the dialog's body, so each tap builds a new
        // dialog.
        ImageView image = new ImageView(this);
        Glide.with(this).load(url).into(image);
        new android.app.AlertDialog.Builder(this).setView(image).show();
    }
}
