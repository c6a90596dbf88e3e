/*
 * Runs the order-confirmation screen for one product. The product comes either as an intent extra
 * or as an id that the presenter fetches. The default address and the buyer enterprise are loaded
 * in parallel. Each quantity change asks the presenter for a discount calculation, and the results
 * return through the view callbacks. Commit needs a buyer enterprise, a quantity and an address
 * id. The address can be replaced by a UserAddressEvent from the address list, and the enterprise
 * can be replaced by a result with request code 20.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.address.AddressListActivity;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerConfirmOrderComponent;
import com.quatatra.etamine.di.module.ConfirmOrderModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.ConfirmOrderContract;
import com.quatatra.etamine.mvp.data.event.UserAddressEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.OrderCommitBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.presenter.ConfirmOrderPresenter;
import com.quatatra.etamine.mvp.ui.adapter.ConfirmOrderAdapter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.mvvm.viewmodel.EnterPriseViewModel;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.etamine.utils.NumberDecimalFilter;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends CustomBaseActivity<ConfirmOrderPresenter>
    implements ConfirmOrderContract.View, CommonDialogFragment.IDialogListener {
    @BindView(R.id.toolbar)
    QBToolBarView            toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView             recyclerView;
    @BindView(R.id.tv_realName)
    TextView                 tvRealName;
    @BindView(R.id.tv_phone)
    TextView                 tvPhone;
    @BindView(R.id.tv_address)
    TextView                 tvAddress;
    @BindView(R.id.tv_emptyAddress)
    TextView                 tvEmptyAddress;
    @BindView(R.id.ll_Address)
    LinearLayout             llAddress;
    private ConfirmOrderAdapter mAdapter;
    /**
     * origin, discount and total are copied from a matching calculation result and shown by
     * updatePrice. total is also sent as the order's totalMoney, so it stays null until a
     * calculation matches.
     */
    private String           origin;
    private String           discount;
    private String           total;
    @BindView(R.id.tv_price)
    TextView                 tvPrice;
    @BindView(R.id.tv_priceNum)
    TextView                 tvPriceNum;
    @BindView(R.id.tv_discount)
    TextView                 tvDiscount;
    @BindView(R.id.tv_total)
    TextView                 tvTotal;

    @BindView(R.id.tv_btn_commit)
    TextView                 tvBtnCommit;
    @BindView(R.id.ed_buyNum)
    EditText                 edBuyNum;
    @BindView(R.id.tv_buyNumPrice)
    TextView                 tvBuyNumPrice;
    @BindView(R.id.tv_origin)
    TextView                 tvOrigin;
    @BindView(R.id.ed_buyerMessage)
    EditText                 edBuyerMessage;
    @BindView(R.id.discount_dis)
    TextView                 discountDis;
    /**
     * The product passed by intent or, failing that, the first fetched detail. It supplies the
     * unit, the price and the group-order activity id.
     */
    private ProductDetailBean orderDetailResult;
    private String           id;
    /**
     * Switched to "groupBuyGoods" by initData when isGroup is set.
     */
    private String           orderType = "buyGoods";
    private String           taxInclusivePrice;
    private boolean          isGroup;
    /**
     * Last quantity parsed from the input. It is forced to 1 when the field is empty or zero.
     */
    private double           number;
    /**
     * Set by the default-address response or by an address event. While it is null, commit only
     * shows a toast.
     */
    private String           userDeliveryAddressId;
    private UserAddressBean  addressBean;
    private EnterPriseViewModel mEnterPriseViewModel;
    /**
     * First buyer enterprise returned, or the one picked through request code 20. While it is
     * null, commit shows the authorisation dialog, and the order carries no enterprise fields.
     */
    private EnterPriseVisaListResult mEnterPriseVisaListResult;
    @BindView(R.id.tv_buy_company_name)
    TextView                 mBuyCompanyNameTv;
    @BindView(R.id.ll_confirmAddress)
    LinearLayout             llConfirmAddress;
    private CommonDialogFragment dialogFragment;
    /**
     * Latest fetched product detail. It is preferred over orderDetailResult for the activity id of
     * non-group orders.
     */
    private ProductDetailBean mProductBean;
    /**
     * Copied from the calculation result whose item quantity matches the input.
     */
    private int mActivityFlag = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component around this view and injects mPresenter, which initData uses
        // straight away.
        DaggerConfirmOrderComponent.builder()
            .appComponent(appComponent)
            .confirmOrderModule(new ConfirmOrderModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
        // Created here so that the ViewModel exists before initData calls getEnterpriseCode and
        // initObserve registers the observer.
        mEnterPriseViewModel = new ViewModelProvider(this).get(EnterPriseViewModel.class);
        return R.layout.activity_confirmorder;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
        // Pushes the toolbar below the status bar by a top margin equal to its height.
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        toolbar.setOnBackClickListener(() -> {
            finish();
        });
        // The default address arrives later in response(OrderAddressResult).
        mPresenter.getAddressDefault();
        // When this extra is absent, the "productId" extra is used to fetch the detail, and
        // display waits for response(ProductDetailBean).
        orderDetailResult = (ProductDetailBean) getIntent().getSerializableExtra("orderDetailResult");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        mAdapter = new ConfirmOrderAdapter(this, R.layout.item_confirmorder);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        if (orderDetailResult != null) {
            id = orderDetailResult.getId();
            initData(false);
        } else {
            id = getIntent().getStringExtra("productId");
            mPresenter.getProductDetail(id);
        }
        // The loading indicator stays until the enterprise observer receives a response.
        showLoading();
        //获取订购方信息
        mEnterPriseViewModel.getEnterpriseCode(id);
        //设置数量输入规则
        if (null != edBuyNum) {
            // Length is capped at nine characters, and the decimal filter is set with 2 digits.
            edBuyNum.setFilters(new InputFilter[] {new NumberDecimalFilter().setDigits(2),
                                                   new InputFilter.LengthFilter(9)});
        }
        if (null != edBuyNum) {
            edBuyNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty or zero quantity is replaced by 1. The setText call fires this
                    // watcher again, so the calculation can be requested twice. For example,
                    // clearing the field sets number to 1 and writes it back; the nested pass then
                    // finds a non-zero value and calls calculatePrice, and the outer pass calls it
                    // as well.
                    if (!TextUtils.isEmpty(edBuyNum.getText().toString())) {
                        number = Double.parseDouble(edBuyNum.getText().toString());
                        if (Double.parseDouble(edBuyNum.getText().toString()) == 0) {
                            number = 1;
                            edBuyNum.setText(Utils.nullDouble(number) + "");
                        }
                    } else {
                        number = 1;
                        edBuyNum.setText(Utils.nullDouble(number) + "");
                    }
                    // A NumberFormatException raised inside calculatePrice is logged instead of
                    // crashing the text watcher.
                    try {
                        calculatePrice();
                    } catch (NumberFormatException exception) {
                        LogUtils.error(exception);
                    }
                }
            });
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only ProductDetailBean rows open the product detail screen.
                Object o = adapter.getData().get(position);
                if (o instanceof ProductDetailBean) {
                    MarketDetailActivity.startGoodsDetail(ConfirmOrderActivity.this, ((ProductDetailBean) o).getId());
                }
            }
        });

        initObserve();
    }

    private void initObserve() {
        // Loading is hidden on every response. A successful non-empty list takes its first entry,
        // shows the enterprise name and recalculates, so the enterprise ids enter the order. A
        // successful empty list opens the authorisation dialog. A failed response changes nothing
        // else.
        mEnterPriseViewModel.mEnterpriseCodeResult.observe(this, response -> {
            hideLoading();
            if (response.isSuccess() && response.getBody() != null) {
                List<EnterPriseVisaListResult> body = response.getBody();
                if (body != null && body.size() > 0) {
                    mEnterPriseVisaListResult = body.get(0);
                    if (mEnterPriseVisaListResult != null) {
                        if (null != mEnterPriseVisaListResult.getName()) {
                            mBuyCompanyNameTv.setText(mEnterPriseVisaListResult.getName());
                        }
                    }
                    calculatePrice();
                } else {
                    showAuthTipsDialog();
                }
            }
        });
    }

    /**
     * Returns at once without a product. Otherwise it sets the group order type, the unit and
     * price labels, and adds the product to the list. isGetDetail would also refetch the detail,
     * but both shown calls pass false.
     */
    private void initData(boolean isGetDetail) {
        if (orderDetailResult == null) {
            return;
        }
        if (isGroup) {
            orderType = "groupBuyGoods";
        }
        tvBuyNumPrice.setText(StringUtils.null2Length0(orderDetailResult.getUnit()));
        if (orderDetailResult.getPrice() != null) {
            taxInclusivePrice = String.valueOf(orderDetailResult.getPrice().getValue());
            tvPriceNum.setText(taxInclusivePrice);
        }
        if (orderDetailResult.getUnit() != null) {
            // The price label reads 元/ followed by the unit, or only 元 when there is no unit.
            tvPrice.setText("元/" + StringUtils.null2Length0(orderDetailResult.getUnit()));
        } else {
            tvPrice.setText("元");
        }
        // Reached once per screen: either right after the intent extra, or on the first detail
        // response while orderDetailResult is still null.
        mAdapter.addData(orderDetailResult);
        mAdapter.notifyDataSetChanged();
        if (isGetDetail) {
            mPresenter.getProductDetail(id);
        }
    }

    /**
     * Sends the current order to the presenter. The answer arrives in responseCalculate on success
     * or failCalculate on failure.
     */
    private void calculatePrice() {
        mPresenter.calculateDiscount(makeOrderBean());
    }

    private void updatePrice() {
        // Shows the three amounts with a ¥ prefix, exactly as the strings were returned.
        tvOrigin.setText("¥ " + origin);
        tvDiscount.setText("¥ " + discount);
        tvTotal.setText("¥ " + total);
    }

    @OnClick({R.id.tv_btn_commit, R.id.ll_confirmAddress, R.id.ll_Address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_confirmAddress:
                Intent intent = new Intent(this, AddressListActivity.class);
                // Marks that the list was opened from order confirmation and passes the current
                // address id. The chosen address comes back as a UserAddressEvent.
                intent.putExtra("confirmOrder", "confirmOrder");
                intent.putExtra("addressId", userDeliveryAddressId);
                startActivity(intent);
                break;
            case R.id.tv_btn_commit:
                if (mEnterPriseVisaListResult == null) {
                    showAuthTipsDialog();
                } else {
                    if (!TextUtils.isEmpty(edBuyNum.getText().toString())) {
                        if (userDeliveryAddressId != null) {
                            mPresenter.getSaveOrder(makeOrderBean());
                        } else {
                            ToastUtil.show2Txt("请选择收货地址信息");
                        }
                    } else {
                        ToastUtil.show2Txt("请输入购买数量");
                    }
                }
                break;
        }
    }

    /**
     * Builds a single-item order. The same shape is used both for the calculation and for the
     * commit.
     */
    private OrderCommitBean makeOrderBean() {
        OrderCommitBean orderBuy = new OrderCommitBean();
        if (mEnterPriseVisaListResult != null) {
            orderBuy.setEnterpriseRecordId(mEnterPriseVisaListResult.getEnterpriseRecordId());
            orderBuy.setEnterpriseName(mEnterPriseVisaListResult.getName());
            orderBuy.setSourceOrgCode(mEnterPriseVisaListResult.getSourceOrgCode());
        }
        orderBuy.setOrderType(orderType);
        orderBuy.setTradeType("APP");
        orderBuy.setRemark(edBuyerMessage.getText().toString());
        orderBuy.setTotalMoney(total);
        orderBuy.setUserDeliveryAddressId(userDeliveryAddressId);
        List<OrderCommitBean.OrderItemsBean> orderItemsBeans = new ArrayList<OrderCommitBean.OrderItemsBean>();
        OrderCommitBean.OrderItemsBean orderItemsBean = new OrderCommitBean.OrderItemsBean();
        orderItemsBean.setGoodsId(id);
        // For a group order, the activity comes only from the product passed in. Otherwise the
        // freshly fetched product's activity wins, falling back to the passed one.
        // Until orderDetailResult is set, no activity is taken from it.
        if (isGroup) {
            if (orderDetailResult != null && orderDetailResult.getActivityPrice() != null && orderDetailResult.getActivityPrice().getActivityId() != null) {
                orderItemsBean.setActivityId(orderDetailResult.getActivityPrice().getActivityId());
            }
        } else {
            if (mProductBean != null && mProductBean.getActivityPrice() != null
                && mProductBean.getActivityPrice().getActivityId() != null) {
                orderItemsBean.setActivityId(mProductBean.getActivityPrice().getActivityId());
            } else {
                if (orderDetailResult != null && orderDetailResult.getActivityPrice() != null && orderDetailResult.getActivityPrice().getActivityId() != null) {
                    orderItemsBean.setActivityId(orderDetailResult.getActivityPrice().getActivityId());
                }
            }
        }
        // The quantity is sent as the raw field text, not as the parsed number, and is null when
        // the field is empty.
        orderItemsBean.setNumber(!TextUtils.isEmpty(edBuyNum.getText().toString())
                                 ? edBuyNum.getText().toString() : null);
        orderItemsBeans.add(orderItemsBean);
        orderBuy.setOrderItems(orderItemsBeans);
        return orderBuy;
    }

    @Override
    public void response(OrderAddressResult result) {
        // A null result shows the empty-address placeholder and leaves userDeliveryAddressId
        // unchanged.
        if (result != null) {
            llAddress.setVisibility(View.VISIBLE);
            tvEmptyAddress.setVisibility(View.GONE);
            tvRealName.setText(result.getRealName() + "");
            tvPhone.setText(result.getTelPhone());
            tvAddress.setText(result.getProvince() + result.getCity() + result.getArea() + result.getAddress());
            userDeliveryAddressId = result.getUserDeliveryAddressId();
        } else {
            llAddress.setVisibility(View.GONE);
            tvEmptyAddress.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void responseCalculate(ConfirmOrderResult result) {
        if (result != null) {
            tvBtnCommit.setEnabled(true);
            if (result.getOrderItems() != null) {
                for (int i = 0; i < result.getOrderItems().size(); i++) {
                    if (result.getOrderItems().get(i).getNumber().equals(edBuyNum.getText().toString().trim())) {
                        this.total = result.getTotalMoney();
                        this.discount = result.getActivityMoney();
                        this.origin = result.getProductMoney();
                        mActivityFlag = result.getActivityFlag();
                    }
                }
            }

            updatePrice();
            // The note appears when the first item has one. Each listed price followed by 元 is
            // coloured, on its first occurrence only and excluding the 元. For example, with the
            // note 满100元减10元 and prices 100 and 10, "100元" is found at index 1 and colours 1–4,
            // and "10元" is found at index 6 and colours 6–8.
            if (result.getOrderItems() != null && result.getOrderItems().size() > 0 && !TextUtils.isEmpty(result.getOrderItems().get(0)
                .getActivityNote())) {
                discountDis.setVisibility(View.VISIBLE);
                List<String> prices = result.getOrderItems().get(0).getActivityNotes();
                if (prices != null && prices.size() > 0) {
                    String activityNote = result.getOrderItems().get(0).getActivityNote();
                    SpannableString spannableString = new SpannableString(activityNote);
                    for (String price : prices) {
                        int index = activityNote.indexOf(price + "元");
                        // Prices not found in the note are skipped.
                        if (index < 0) {
                            continue;
                        }
                        int end = index + price.length();
                        spannableString.setSpan(new ForegroundColorSpan(0xFFFF0036), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    discountDis.setText(spannableString);
                }
            } else {
                discountDis.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void failCalculate() {
        tvBtnCommit.setEnabled(false);
    }

    @Override
    public void responseEnterpriseCode(List<EnterPriseVisaListResult> body) {
        if (body != null && body.size() > 0) {
            mEnterPriseVisaListResult = body.get(0);
            if (mEnterPriseVisaListResult != null) {
                if (null != mEnterPriseVisaListResult.getName()) {
                    mBuyCompanyNameTv.setText(mEnterPriseVisaListResult.getName());
                }
            }
        } else {
            showAuthTipsDialog();
        }
    }

    @Override
    public void failEnterpriseCode() {

    }

    /**
     * Confirm opens the certification web page in MarketDetailActivity. Cancel finishes this
     * screen, and onBack from the dialog listener does the same. Each call creates a new dialog
     * and replaces the field.
     */
    private void showAuthTipsDialog() {
        String confirmOrderDialog = getResources().getString(R.string.dialog_auth_tips);
        dialogFragment = CommonDialogFragment.newInstance(getResources().getString(R.string.dialog_auth_tips_title),
                                                          confirmOrderDialog);
        dialogFragment.setConfirmText(getResources().getString(R.string.dialog_auth_tips_confirm));
        dialogFragment.setDialogListener(this);
        dialogFragment.setOnConfirmClickListener(new CommonDialogFragment.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                String url = Api.CHOOSE_CERTIFICATION;
                Intent intent = new Intent(mContext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", url);
                intent.putExtra("haveShare", false);
                startActivity(intent);
            }

            @Override
            public void onCancelClick() {
                finish();
            }
        });
        FragmentManager beginTransaction = getSupportFragmentManager();
        dialogFragment.show(beginTransaction, getClass().getName());
    }

    @Override public void onBack() {
       finish(); 
    }

    @Override
    public void response(ProductDetailBean result) {
        //获取商品详情
        if (orderDetailResult == null) {
            orderDetailResult = result;
            initData(false);
        }
        mProductBean = result;
        mAdapter.setProductBean(result);
    }

    @Override
    public void response(ConfirmOrderResult result) {
        if (result != null) {
            Intent intent = new Intent(this, OrderSucceedActivity.class);
            intent.putExtra("id", result.getOrderId());
            startActivity(intent);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAddressEvent(UserAddressEvent event) {
        addressBean = event.getBean();
        if (addressBean == null) {
            tvEmptyAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        } else {
            tvEmptyAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            tvRealName.setText("收货人：" + addressBean.getRealName());
            tvPhone.setText(addressBean.getTelPhone());
            tvAddress.setText("收货地址：" + addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getAddress());
            userDeliveryAddressId = addressBean.getUserDeliveryAddressId();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replaces the buyer enterprise with the serialized "bean" extra, which may be null,
        // without recalculating the price.
        if(requestCode == 20 && resultCode == RESULT_OK && data != null){
            mEnterPriseVisaListResult = (EnterPriseVisaListResult) data.getSerializableExtra("bean");
            if (mEnterPriseVisaListResult != null) {
                if (null != mEnterPriseVisaListResult.getName()) {
                    mBuyCompanyNameTv.setText(mEnterPriseVisaListResult.getName());
                }
            }
        }
    }
}
