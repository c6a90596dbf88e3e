/*
 * Screen for filing a payment-collection request against one allotment record. initData binds the
 * views, reads the "id" and "businessesCode" extras, registers the toolbar save action and
 * attaches three LiveData observers, then asks the view model for the request details and the
 * merchant's bank accounts. The chosen account lives in saveBankList, and chooseBankType decides
 * whether an arriving bank list preselects its first entry or opens a picker. Saving checks the
 * amount and account, asks for confirmation, submits, and on success posts refresh events and
 * moves on to GetCashDetailActivity.
 */
package com.quatatra.etamine.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.MerchantBaseActivity;
import com.quatatra.etamine.merchant.adapter.MarketOrderCashAddAdapter;
import com.quatatra.etamine.merchant.bean.BankListBean;
import com.quatatra.etamine.merchant.bean.BankListGetCashResult;
import com.quatatra.etamine.merchant.bean.GetCashAddResult;
import com.quatatra.etamine.merchant.bean.MarketOrderCashDetailBean;
import com.quatatra.etamine.merchant.bean.SaveApplyPayMentBean;
import com.quatatra.etamine.merchant.event.AddBankAccountEvent;
import com.quatatra.etamine.merchant.event.UpdateMarketStatusEvent;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleDialogFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.mvvm.viewmodel.MarketOrderViewModel;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.etamine.utils.NumberDecimalFilter;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.etamine.utils.picker.SinglePicker;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.ClearEditText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetCashAddActivity extends MerchantBaseActivity {

    private MarketOrderCashAddAdapter mAdapter;
    private TextView mTvAppliedAmount;
    private TextView mTvPaidAmount;
    private TextView mEnableApplyAmount;
    private ClearEditText mCetInput;
    private QBToolBarView mToolBar;
    private TextView mTvUnit;
    private TextView mTvAddBank;
    private TextView mTvApplyTime;
    private TextView mTvPayAmount;
    private TextView mTvBankName;
    private TextView mTvSellerAllotGoodsCode;
    private LinearLayout mLlChooseBank;
    TextView mTvBankNameAccount;
    TextView mTxBranchName;
    TextView mTxCardNumber;
    TextView mTxAccountName;
    TextView mTxBankNum;
    TextView mTxBankAddress;
    private RecyclerView mRecyclerView;
    private QBToolBarView mToolbar;
    private CommonNoTitleDialogFragment saveDialogFragment;
    /**
     * Account the request will be paid to. It stays null until a bank list result or a picker
     * choice fills it, and the save action stops while it is null.
     */
    BankListGetCashResult saveBankList;
    private MarketOrderViewModel mMarketOrderViewModel;
    private String id;
    private String businessesCode;
    private LinearLayout mLlGetCashBankEmpty;
    private LinearLayout mLlGetCashBank;
    private TextView mTvGetCashAddBank;
    /**
     * 0 makes the next bank list result silently select its first account, and 1 makes it open a
     * picker. It starts at 0, becomes 1 when ll_choose_bank is tapped and goes back to 0 on an
     * AddBankAccountEvent.
     */
    private int chooseBankType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        DisplayUtils.transparentStatusBar(this);
        // Scoped to this activity through ViewModelProvider; every request and observer in this
        // class uses this one instance.
        mMarketOrderViewModel = new ViewModelProvider(this).get(MarketOrderViewModel.class);
        return R.layout.activity_getcash_add;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvAppliedAmount = (TextView) findViewById(R.id.tv_appliedAmount);
        mTvPaidAmount = (TextView) findViewById(R.id.tv_paidAmount);
        mEnableApplyAmount = (TextView) findViewById(R.id.tv_enableApplyAmount);
        mCetInput = (com.quatatra.frame.widget.ClearEditText) findViewById(R.id.cet_input);
        mTvUnit = (TextView) findViewById(R.id.tv_unit);
        mTvApplyTime = (TextView) findViewById(R.id.tv_applyTime);
        mTvPayAmount = (TextView) findViewById(R.id.tv_payAmount);
        mTvBankName = (TextView) findViewById(R.id.tv_bankName);
        mTvSellerAllotGoodsCode = (TextView) findViewById(R.id.tv_sellerAllotGoodsCode);
        mTvAddBank = (TextView) findViewById(R.id.tv_add_bank);
        mLlChooseBank = (LinearLayout) findViewById(R.id.ll_choose_bank);
        mTvBankNameAccount = (TextView) findViewById(R.id.tv_bankName_account);
        mTxBranchName = (TextView) findViewById(R.id.tx_branchName);
        mTxCardNumber = (TextView) findViewById(R.id.tx_cardNumber);
        mTxAccountName = (TextView) findViewById(R.id.tx_accountName);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mTxBankAddress = (TextView) findViewById(R.id.tx_bankAddress);
        mTxBankNum = (TextView) findViewById(R.id.tx_bankNum);
        mLlGetCashBank = findViewById(R.id.ll_getCash_bank);
        mLlGetCashBankEmpty = findViewById(R.id.ll_getCash_bank_empty);
        mTvGetCashAddBank = findViewById(R.id.tv_get_cash_add_bank);
        mToolBar = findViewById(R.id.toolbar);
        mToolBar.setOnBackClickListener(() -> finish());
        DisplayUtils.setStatusBarColor(this, mToolBar);
        // "id" is sent as the allotment code both for the details request and when saving; either
        // extra is null if the starting intent lacks it.
        id = getIntent().getStringExtra("id");
        businessesCode = getIntent().getStringExtra("businessesCode");
        if (mCetInput != null) {
            // The amount field takes a NumberDecimalFilter set to 2 digits.
            mCetInput.setFilters(new InputFilter[]{new NumberDecimalFilter().setDigits(2)});
        }

        // Checks run in order and stop at the first failure with a toast: blank amount after
        // trimming, then an amount not above zero (e.g. "0.00" parses to 0.0 and is rejected),
        // then no selected account. The confirmation dialog is shown only after all three pass.
        mToolBar.setRightEvent("保存", R.color.color_FF0036, view -> {
            if (TextUtils.isEmpty(mCetInput.getText().toString().trim())) {
                ToastUtil.show2Txt("请填写本次申请金额");
                return;
            }
            if (Double.parseDouble(mCetInput.getText().toString()) <= 0) {
                ToastUtil.show2Txt("请填写大于0的金额");
                return;
            }
            if (saveBankList==null) {
                ToastUtil.show2Txt("请选择银行卡信息");
                return;
            }
            saveDialogFragment = CommonNoTitleDialogFragment.newInstance("确认保存收款申请？", "确定");
            // Nothing is submitted until the user confirms. The body is built at that moment, so
            // it carries the amount text and account current at confirmation, plus the logged-in
            // member's real name as applicant.
            saveDialogFragment.setOnConfirmClickListener(() -> {
                showLoading();
                SaveApplyPayMentBean bean = new SaveApplyPayMentBean();
                bean.setSellerAllotGoodsId(businessesCode);
                bean.setSellerAllotGoodsCode(id);
                bean.setRequestAmount(mCetInput.getText().toString().trim());
                bean.setBankName(saveBankList.getBankName());
                bean.setBranchName(saveBankList.getBranchName());
                bean.setAccountName(saveBankList.getAccountName());
                bean.setCardNumber(saveBankList.getCardNumber());
                bean.setAccountId(saveBankList.getAccountId());
                bean.setApplicant(MemberUtils.getUserInfo().getRealname());
                // The outcome arrives through getSaveApplyMentResult, whose observer hides the
                // loading indicator shown above.
                mMarketOrderViewModel.getSaveApplyPayMent(bean);
            });
            saveDialogFragment.show(getSupportFragmentManager(), getClass().getName());
        });

        // Observers are attached before the two initial requests go out. The details request fills
        // the amounts and product list, and the bank list request runs with chooseBankType still
        // 0, so it preselects the first account.
        initObserve();
        //获取收款申请详情
        showLoading();
        MarketOrderCashDetailBean bean = new MarketOrderCashDetailBean();
        bean.setSellerAllotGoodsCode(id);
        mMarketOrderViewModel.getPayMentRequest(bean);
        BankListBean bean1 = new BankListBean();
        bean1.setBusinessesCode(businessesCode);
        mMarketOrderViewModel.getBankList(bean1);
        // The details observer later hands this adapter the product list through replaceData.
        mAdapter = new MarketOrderCashAddAdapter(R.layout.item_get_cash_detail_apply, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({2131298195, 2131298366, 2131297141})
    public void onViewClicked(View view) {
        // ll_choose_bank refetches the account list in picker mode rather than reusing an earlier
        // list. Both add-bank links open BankAddActivity with the same businessesCode, and a newly
        // added account is picked up through onAddBankAccountEvent.
        switch (view.getId()) {
            case R.id.ll_choose_bank:
                chooseBankType = 1;
                showLoading();
                BankListBean bean = new BankListBean();
                bean.setBusinessesCode(businessesCode);
                mMarketOrderViewModel.getBankList(bean);
                break;
            case R.id.tv_get_cash_add_bank:
            case R.id.tv_add_bank:
                Intent intent = new Intent(this, BankAddActivity.class);
                intent.putExtra("businessesCode", businessesCode);
                startActivity(intent);
                break;
        }
    }

    private void initObserve() {
        // On success with a body, each amount is comma-formatted and given a currency suffix; a
        // null becomes an empty string first, so a null amount shows only the suffix. The apply
        // time is the device clock at display time, not a server value. A failure or an empty body
        // only toasts the server message.
        mMarketOrderViewModel.getCahshAddResult().observe(this, baseResponse -> {
            hideLoading();
            if (baseResponse.isSuccess() && baseResponse.getBody() != null) {
                GetCashAddResult body = baseResponse.getBody();
                mTvAppliedAmount.setText(StringUtils.null2Length0(Utils.strAddComma(body.getAppliedAmount()))+"元");
                mTvPaidAmount.setText(StringUtils.null2Length0(Utils.strAddComma(body.getPaidAmount()))+"元");
                mEnableApplyAmount.setText(StringUtils.null2Length0(Utils.strAddComma(body.getEnableApplyAmount()))+"元");
                mTvApplyTime.setText(TimeUtils.getSimpleTime(System.currentTimeMillis()));
                mTvSellerAllotGoodsCode.setText(StringUtils.null2Length0(body.getSellerAllotGoodsCode()));
                // The list shows only for a non-null, non-empty product list. Otherwise the
                // RecyclerView is hidden and keeps any data it already had.
                if (body.getProductList() != null && body.getProductList().size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mAdapter.replaceData(body.getProductList());
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                }

            } else {
                ToastUtil.show2Txt(baseResponse.getMsg());
            }
        });
        // A successful non-empty list shows the account panel and the add-bank link. A failure, a
        // null body or an empty list shows the empty state and hides both.
        mMarketOrderViewModel.getBankListResult().observe(this, baseResponse -> {
            hideLoading();
            if (baseResponse.isSuccess() && baseResponse.getBody() != null && baseResponse.getBody().size() > 0) {
                mLlGetCashBankEmpty.setVisibility(View.GONE);
                mLlGetCashBank.setVisibility(View.VISIBLE);
                mTvAddBank.setVisibility(View.VISIBLE);
                // A null first entry leaves the panel visible but unchanged and opens no picker,
                // even in picker mode.
                if (baseResponse.getBody().get(0) != null) {
                    if (chooseBankType == 0) {
                        saveBankList = baseResponse.getBody().get(0);
                        mTvBankNameAccount.setText(StringUtils.null2Length0(saveBankList.getAliasName()) + StringUtils.null2Length0(saveBankList.getAccountName()));
                        mTvBankName.setText(StringUtils.null2Length0(saveBankList.getBankName()));
                        mTxBranchName.setText(StringUtils.null2Length0(saveBankList.getBranchName()));
                        mTxCardNumber.setText(StringUtils.null2Length0(saveBankList.getCardNumber()));
                        mTxAccountName.setText(StringUtils.null2Length0(saveBankList.getAccountName()));
                        // Province, city and area are joined with no separator, each null part
                        // becoming empty: province "A", city null and area "C" give "AC".
                        mTxBankAddress.setText(StringUtils.null2Length0(saveBankList.getProvince()) + StringUtils.null2Length0(saveBankList.getCity()) + StringUtils.null2Length0(saveBankList.getArea()));
                        mTxBankNum.setText(StringUtils.null2Length0(saveBankList.getBankUnionNum()));
                    } else if (chooseBankType == 1) {
                        // The picker lists every returned account. chooseBankType stays 1
                        // afterwards, so each later list result opens the picker again until an
                        // AddBankAccountEvent resets it.
                        SinglePicker<BankListGetCashResult> picker = new SinglePicker<>(this, baseResponse.getBody());
                        picker.setDividerVisible(false);
                        picker.setTitleTextColor(ColorUtils.getColor(R.color.color_333333));
                        picker.setTitleTextSize(18);
                        picker.setTopLineVisible(false);
                        picker.setCancelTextColor(ColorUtils.getColor(R.color.color_777777));
                        picker.setCancelTextSize(16);
                        picker.setSubmitTextColor(ColorUtils.getColor(R.color.color_FF0036));
                        picker.setSubmitTextSize(16);
                        picker.setCanceledOnTouchOutside(true);
                        picker.setSelectedIndex(1);
                        picker.setTitleText("请选择账号");
                        picker.setCycleDisable(true);
                        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<BankListGetCashResult>() {
                            @Override
                            public void onItemPicked(int position, BankListGetCashResult result) {
                                // The picked account replaces saveBankList and fills the same
                                // fields as the automatic selection above.
                                saveBankList = result;
                                mTvBankNameAccount.setText(StringUtils.null2Length0(saveBankList.getAliasName()) + StringUtils.null2Length0(saveBankList.getAccountName()));
                                mTvBankName.setText(StringUtils.null2Length0(saveBankList.getBankName()));
                                mTxBranchName.setText(StringUtils.null2Length0(saveBankList.getBranchName()));
                                mTxCardNumber.setText(StringUtils.null2Length0(saveBankList.getCardNumber()));
                                mTxAccountName.setText(StringUtils.null2Length0(saveBankList.getAccountName()));
                                mTxBankAddress.setText(StringUtils.null2Length0(saveBankList.getProvince()) + StringUtils.null2Length0(saveBankList.getCity()) + StringUtils.null2Length0(saveBankList.getArea()));
                                mTxBankNum.setText(StringUtils.null2Length0(saveBankList.getBankUnionNum()));
                            }
                        });
                        picker.show();
                    }
                }
            } else {
                mLlGetCashBankEmpty.setVisibility(View.VISIBLE);
                mTvAddBank.setVisibility(View.GONE);
                mLlGetCashBank.setVisibility(View.GONE);
            }
        });
        // The server message is toasted whether or not the save succeeded. Only on success are the
        // order-list and market-status refresh events posted, the detail screen opened with the
        // allotment code when one is known, and this screen finished.
        mMarketOrderViewModel.getSaveApplyMentResult().observe(this, baseResponse -> {
            hideLoading();
            ToastUtil.show2Txt(baseResponse.getMsg());
            if (baseResponse.isSuccess()) {
                EventBusUtil.post(new OrderListRefreshEvent1(0));
                EventBusUtil.post(new UpdateMarketStatusEvent());
                Bundle bundle = new Bundle();
                if (id!=null){
                    bundle.putString("sellerAllotGoodsCode", id);
                }
                start(bundle,GetCashDetailActivity.class);
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBankAccountEvent(AddBankAccountEvent event) {
        // Resetting to 0 makes the refetched list select its first account automatically,
        // overwriting the current selection instead of showing the picker.
        chooseBankType = 0;
        BankListBean bean = new BankListBean();
        bean.setBusinessesCode(businessesCode);
        mMarketOrderViewModel.getBankList(bean);
    }
}
