/*
 * Collects a merchant's bank account details and saves them through MarketOrderViewModel. initData
 * finds the views, reads businessesCode from the intent, wires the toolbar back and save actions,
 * registers the result observers and asks for the province list. The province response is
 * flattened into the three-level list the region dialog takes, and the chosen region comes back as
 * an AddressEvent and is stored in mUserAddressBean. Tapping the bank row requests the bank list,
 * and the response opens a picker that sets bankListName. Saving checks the fields, asks for
 * confirmation, builds a SaveBusinessesBankBean from the shared fields and closes the screen when
 * the save result reports success.
 */
package com.quatatra.etamine.merchant.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.address.area.AddressEvent;
import com.quatatra.etamine.address.area.AddressListBean;
import com.quatatra.etamine.address.area.DialogBottomAddressFragment;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.base.MerchantBaseActivity;
import com.quatatra.etamine.merchant.bean.BankListResult;
import com.quatatra.etamine.merchant.bean.SaveBusinessesBankBean;
import com.quatatra.etamine.merchant.event.AddBankAccountEvent;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleDialogFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.mvvm.viewmodel.MarketOrderViewModel;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.etamine.utils.picker.SinglePicker;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankAddActivity extends MerchantBaseActivity {


    /**
     * Dialog for choosing province, city and district, built from beanList.
     */
    private DialogBottomAddressFragment dialogBottomAddressFragment;
    private LinearLayout mLlChooseBank;
    TextView mTvBankName;
    private ClearEditText mEdBranchName;
    private ClearEditText mEdCardNumber;
    private ClearEditText mEdAccountName;
    private LinearLayout mLlChooseBankAddress;
    private TextView mTvBankNameAddress;
    private ClearEditText mEdBankUnionNum;
    private QBToolBarView mToolBar;
    private CommonNoTitleDialogFragment dialogFragment;
    private CommonNoTitleDialogFragment saveDialogFragment;
    String bankNameCode;
    /**
     * Set when a bank is picked; used both as the saved bank name and as the start of the
     * account's alias name.
     */
    String bankListName;
    /**
     * Stays null until a region is chosen; while null the save leaves every region field of the
     * request unset.
     */
    private UserAddressBean mUserAddressBean;
    /**
     * Replaced on each province response and handed to the region dialog; null until the first
     * response arrives.
     */
    private AddressListBean beanList;
    private MarketOrderViewModel mMarketOrderViewModel;
    /**
     * Merchant code sent with the saved account, read from the intent extra "businessesCode".
     */
    private String businessesCode;

    @Override
    public int initView(Bundle savedInstanceState) {
        DisplayUtils.transparentStatusBar(this);//透明状态栏且全屏
        // ViewModelProvider keeps one view model per activity store, so every observer and request
        // below share this instance.
        mMarketOrderViewModel = new ViewModelProvider(this).get(MarketOrderViewModel.class);
        return R.layout.activity_bank_add;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mLlChooseBank = (LinearLayout) findViewById(R.id.ll_choose_bank);
        mTvBankName = (TextView) findViewById(R.id.tv_bankName);
        mEdBranchName = (ClearEditText) findViewById(R.id.ed_branchName);
        mEdCardNumber = (ClearEditText) findViewById(R.id.ed_cardNumber);
        mEdAccountName = (ClearEditText) findViewById(R.id.ed_accountName);
        mLlChooseBankAddress = (LinearLayout) findViewById(R.id.ll_choose_bank_address);
        mTvBankNameAddress = (TextView) findViewById(R.id.tv_bankName_address);
        mEdBankUnionNum = (ClearEditText) findViewById(R.id.ed_bankUnionNum);

        businessesCode = getIntent().getStringExtra("businessesCode");


        mToolBar = (QBToolBarView) findViewById(R.id.toolbar);
        mToolBar.setOnBackClickListener(new QBToolBarView.OnBackClickListener() {
            @Override
            public void onBackClick() {
                // Leaving needs confirmation; dismissing the dialog keeps the form open.
                dialogFragment = CommonNoTitleDialogFragment.newInstance("您未完成账号填写，信息将不会被\n保存，是否确认退出？",

                        "确定");
                dialogFragment.setOnConfirmClickListener(new CommonNoTitleDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        finish();
                    }
                });
                dialogFragment.show(getSupportFragmentManager(), getClass().getName());
            }
        });
        DisplayUtils.setStatusBarColor(this, mToolBar);

        businessesCode = getIntent().getStringExtra("businessesCode");
        // The checks run in order and the first failure shows its message and returns, so at most
        // one message appears per tap and nothing is sent until all pass.
        mToolBar.setRightEvent("保存", R.color.color_FF0036, view -> {

            if (TextUtils.isEmpty(mTvBankName.getText().toString().trim())) {
                ToastUtil.show2Txt("请选择开户银行");
                return;
            }
            if (TextUtils.isEmpty(mEdBranchName.getText().toString().trim())) {
                ToastUtil.show2Txt("请输入开户支行");
                return;
            }
            if (TextUtils.isEmpty(mEdCardNumber.getText().toString().trim())) {
                ToastUtil.show2Txt("请输入银行卡号");
                return;
            }
            // The trimmed number must have at least 9 characters: "12345678" (8) is rejected,
            // "123456789" is accepted.
            if (mEdCardNumber.getText().toString().trim().length() < 9) {
                ToastUtil.show2Txt("请输入正确的银行卡号");
                return;
            }
            if (TextUtils.isEmpty(mEdAccountName.getText().toString().trim())) {
                ToastUtil.show2Txt("请输入开户名");
                return;
            }


            // The account is sent only after this second confirmation; the result comes back in
            // the save observer.
            saveDialogFragment = CommonNoTitleDialogFragment.newInstance("确认添加银行账号？",
                    "确定");
            saveDialogFragment.setOnConfirmClickListener(() -> {
                //    保存银行账号
                SaveBusinessesBankBean businessesBankBean = new SaveBusinessesBankBean();
                businessesBankBean.setBusinessesCode(businessesCode);
                // Alias is the bank name followed by whatever Utils.getCardTailNum returns for the
                // trimmed card number.
                businessesBankBean.setAliasName(bankListName + Utils.getCardTailNum(mEdCardNumber.getText().toString().trim()));
                businessesBankBean.setBankName(bankListName);
                businessesBankBean.setBranchName(mEdBranchName.getText().toString().trim());
                businessesBankBean.setCardNumber(mEdCardNumber.getText().toString().trim());
                businessesBankBean.setAccountName(mEdAccountName.getText().toString().trim());

                // The region is optional, as it is not among the checks above.
                if (mUserAddressBean != null) {
                    businessesBankBean.setProvinceCode(mUserAddressBean.getProvinceCode());
                    businessesBankBean.setProvince(mUserAddressBean.getProvince());
                    businessesBankBean.setCityCode(mUserAddressBean.getCityCode());
                    businessesBankBean.setCity(mUserAddressBean.getCity());
                    businessesBankBean.setAreaCode(mUserAddressBean.getAreaCode());
                    businessesBankBean.setArea(mUserAddressBean.getArea());
                }
                businessesBankBean.setBankUnionNum(mEdBankUnionNum.getText().toString().trim());
                businessesBankBean.setSouce("1");
                // The outcome is delivered to the observer of getSaveBusinessesAccountBankResult.
                mMarketOrderViewModel.getSaveBusinessesAccountBank(businessesBankBean);
            });
            saveDialogFragment.show(getSupportFragmentManager(), getClass().getName());
        });
        // Observers are registered before the province request is made.
        initObserve();
        showLoading();
        mMarketOrderViewModel.getProvinceList();
    }

    private void initObserve() {

        /*获取省市区*/
        mMarketOrderViewModel.getProvinceListResult().observe(this, response -> {
            // Loading is hidden for every response, including a null one.
            hideLoading();
            // Flattens the province, city and district tree into three lists linked by aboveId: a
            // province's aboveId is its own code, a city's is its province code and a district's
            // is its city code. Example: province P with city C holding districts D1 and D2 gives
            // provinces [P above P], cities [C above P] and districts [D1 above C, D2 above C].
            List<AddressListBean.AddressItemBean> provinceList = new ArrayList<>();
            List<AddressListBean.AddressItemBean> cityList = new ArrayList<>();
            List<AddressListBean.AddressItemBean> countryList = new ArrayList<>();

            if (response != null) {
                if (response.getResult() != null) {
                    if (response.getResult().getList() != null) {
                        for (int i = 0; i < response.getResult().getList().size(); i++) {
                            AddressBean provinceBean = response.getResult().getList().get(i);
                            AddressListBean.AddressItemBean addressItemProvinceListBean = new AddressListBean.AddressItemBean();
                            addressItemProvinceListBean.setAboveId(provinceBean.getProvinceCode());
                            addressItemProvinceListBean.setId(provinceBean.getProvinceCode());
                            addressItemProvinceListBean.setName(provinceBean.getProvinceName());
                            provinceList.add(addressItemProvinceListBean);

                            for (int j = 0; j < provinceBean.getCites().size(); j++) {
                                AddressBean.CitesBean citesBean = provinceBean.getCites().get(j);
                                AddressListBean.AddressItemBean addressItemCityListBean = new AddressListBean.AddressItemBean();
                                addressItemCityListBean.setAboveId(provinceBean.getProvinceCode());
                                addressItemCityListBean.setId(citesBean.getCityCode());
                                addressItemCityListBean.setName(citesBean.getCityName());
                                cityList.add(addressItemCityListBean);
                                for (int k = 0; k < citesBean.getCountries().size(); k++) {
                                    AddressBean.CitesBean.CountriesBean countriesBean = citesBean.getCountries().get(k);
                                    AddressListBean.AddressItemBean addressItemCountryListBean = new AddressListBean.AddressItemBean();
                                    addressItemCountryListBean.setAboveId(citesBean.getCityCode());
                                    addressItemCountryListBean.setId(countriesBean.getCountryCode());
                                    addressItemCountryListBean.setName(countriesBean.getCountryName());
                                    countryList.add(addressItemCountryListBean);
                                }
                            }
                        }
                    }

                }
            }
            // Built even when the response or its list is null, so beanList then holds three empty
            // lists.
            beanList = new AddressListBean();
            beanList.setProvince(provinceList);
            beanList.setCity(cityList);
            beanList.setDistrict(countryList);
        });

        /*开户行*/
        mMarketOrderViewModel.getBankAddListResult().observe(this, response -> {
            // The loading shown when the bank row was tapped is hidden here.
            hideLoading();
            // A failed request carries no result, so the result and the list inside it are checked.
            if (response.getResult() != null && response.getResult().getList() != null) {
                //集合数据
                List<BankListResult> data = response.getResult().getList();

                // A new picker is built and shown for each bank list response.
                SinglePicker<BankListResult> picker = new SinglePicker<>(this, data);
                picker.setDividerVisible(false);
                picker.setTitleTextColor(ColorUtils.getColor(R.color.color_333333));
                picker.setTitleTextSize(18);
                picker.setTopLineVisible(false);
                picker.setCancelTextColor(ColorUtils.getColor(R.color.color_777777));
                picker.setCancelTextSize(16);
                picker.setSubmitTextColor(ColorUtils.getColor(R.color.color_FF0036));
                picker.setSubmitTextSize(16);
                picker.setCanceledOnTouchOutside(true);
                // Starts with the second bank in the list selected.
                picker.setSelectedIndex(1);
                picker.setTitleText("请选择开户行");
                picker.setCycleDisable(true);
                picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<BankListResult>() {
                    @Override
                    public void onItemPicked(int index, BankListResult item) {
                        // The label, name and code are updated together from the picked entry.
                        mTvBankName.setText(item.getBankName());
                        bankListName = item.getBankName();
                        bankNameCode = item.getBankCode();
                    }
                });
                picker.show();
            }
        });

        /*保存银行账号*/
        mMarketOrderViewModel.getSaveBusinessesAccountBankResult().observe(this, response -> {
            // The server message is shown whether or not the save succeeded; only on success is
            // the event posted and the screen closed, so a failed save keeps the form for retry.
            ToastUtil.show2Txt(response.getMsg());
            if (response.isSuccess()) {
                EventBusUtil.post(new AddBankAccountEvent());
                finish();
            }
        });

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key also closes the screen only after
        // confirmation.
        dialogFragment = CommonNoTitleDialogFragment.newInstance("您未完成账号填写，信息将不会被\n保存，是否确认退出？",
                "确定");
        dialogFragment.setOnConfirmClickListener(new CommonNoTitleDialogFragment.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                finish();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), getClass().getName());
    }

    /**
     * Runs on the main thread. The address string is parsed as a JSON array whose elements 0, 1
     * and 2 become province, city and district; further elements are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent event) {
        // The existing bean is reused, so a level missing from a new selection keeps its earlier
        // value; on the first selection such a level stays null, and e.g. a two-element array
        // shows "A-B-null".
        if (mUserAddressBean == null) {
            mUserAddressBean = new UserAddressBean();
        }
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(event.getAddress());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString("name").trim();
                String id = jsonObject.getString("id").trim();
                if (i == 0) {
                    mUserAddressBean.setProvince(name);
                    mUserAddressBean.setProvinceCode(id);
                } else if (i == 1) {
                    mUserAddressBean.setCity(name);
                    mUserAddressBean.setCityCode(id);
                } else if (i == 2) {
                    mUserAddressBean.setArea(name);
                    mUserAddressBean.setAreaCode(id);
                }
            }
            mTvBankNameAddress.setText(mUserAddressBean.getProvince() + "-" + mUserAddressBean.getCity() + "-" + mUserAddressBean.getArea());
        } catch (JSONException e) {
            // On a parse error the label is unchanged, but levels read before the bad element are
            // already stored in the bean.
            LogUtils.error(e);
        }

    }

    @OnClick({R.id.ll_choose_bank, R.id.ll_choose_bank_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_bank:
                // The picker opens only when the bank list response reaches its observer.
                showLoading();
                mMarketOrderViewModel.getBankAddList();
                break;
            case R.id.ll_choose_bank_address:
                // Uses whatever beanList holds at tap time, so the region list depends on the
                // province response having arrived.
                dialogBottomAddressFragment = DialogBottomAddressFragment.newInstance(beanList);
                dialogBottomAddressFragment.show(getSupportFragmentManager(), getClass().getName());
                break;
        }
    }
}
