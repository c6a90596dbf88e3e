/*
 * Confirms an order built from an inquiry. It reads the inquiry and its detail lines from the
 * launching Intent, drops lines without a tax price, lists the rest and shows the inquiry's
 * delivery address. It then asks the enterprise view model for the buyer's certified enterprise,
 * using the first line's goods snapshot id. When an enterprise comes back, its name is shown and
 * the presenter prices the order; that reply fills the totals and enables submit, while an empty
 * reply opens a dialog that leads to certification or closes the screen. Submitting sends the
 * order, posts a list-refresh event and opens the success screen.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.address.AddressListActivity;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerConfirmOrderComponent;
import com.quatatra.etamine.di.module.ConfirmOrderModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.ConfirmOrderContract;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.data.event.UserAddressEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.OrderCommitBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.presenter.ConfirmOrderPresenter;
import com.quatatra.etamine.mvp.ui.adapter.ConfirmInquiryOrderAdapter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.mvvm.viewmodel.EnterPriseViewModel;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmInquiryOrderActivity extends CustomBaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {

    private UserAddressBean addressBean;
    /**
     * Sent as the order type in both the price request and the submit request.
     */
    private String orderType = "inquirySheet";
    private ProductDetailBean mProductBean;
    /*
    选择的企业信息
    * */
    private EnterPriseVisaListResult mEnterPriseVisaListResult;

    @BindView(R.id.tv_realName)
    TextView tvRealName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_btn_commit)
    TextView tvBtnCommit;
    @BindView(R.id.ll_Address)
    LinearLayout llAddress;
    @BindView(R.id.tv_emptyAddress)
    TextView tvEmptyAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ed_buyerMessage)
    EditText edBuyerMessage;
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.ll_confirmAddress)
    LinearLayout llConfirmAddress;
    @BindView(R.id.discount_dis)
    TextView discountDis;
    private ConfirmInquiryOrderAdapter mAdapter;
    private String id;
    /**
     * Only set from a UserAddressEvent; passed to the address list so that screen receives the
     * current choice.
     */
    private String userDeliveryAddressId;   //地址id
    private InquiryResultBean inquiryResultBean;
    /**
     * Detail lines from the Intent, filtered in initData; both request builders read each line's
     * goods snapshot id and quoted quantity, so each kept line must have a snapshot.
     */
    private List<InquiryResultBean.DetailsBean> orderDetailResult;
    private CommonDialogFragment dialogFragment;
    /*
    切换界面的状态
    * */
    private int tag;
    @BindView(R.id.tv_buy_company_name)
    TextView mBuyCompanyNameTv;
    private EnterPriseViewModel mEnterPriseViewModel;
    /**
     * Price strings filled from the server's price reply; total is also sent as the order's total
     * money on submit.
     */
    private String taxInclusivePrice, origin, discount, total;
    private OrderAddressResult orderAddressResult;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract view, and inject() assigns mPresenter
        // through the members injector.
        DaggerConfirmOrderComponent
                .builder()
                .appComponent(appComponent)
                .confirmOrderModule(new ConfirmOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        mEnterPriseViewModel = new ViewModelProvider(this).get(EnterPriseViewModel.class);

        // The returned id is the layout the base activity inflates, so bound views exist only
        // after this returns.
        return R.layout.activity_confirmlnquiryorder;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
        // Pushes the toolbar down by the status bar height so it is not drawn under the visible
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        toolbar.setOnBackClickListener(() -> finish());
        /*
         *地址实体类
         * */
        inquiryResultBean = (InquiryResultBean) getIntent().getSerializableExtra("orderDetailResult");
        // Unchecked cast of the serialized extra; null when the extra is absent, which switches to
        // the product-id branch below.
        orderDetailResult = (List<InquiryResultBean.DetailsBean>) getIntent().getSerializableExtra("orderDetailList");
        tag = getIntent().getIntExtra("tag", 0);
        /*
        去除未含税价格为空数据
        * */
        if (orderDetailResult != null) {
            // After a removal the next element shifts into slot i, so i is stepped back to test
            // it. Example: prices "", "", "5" remove index 0 twice, then keep "5".
            for (int i = 0; i < orderDetailResult.size(); i++) {
                // TextUtils.isEmpty is true for both null and "", so either removes the line.
                if (TextUtils.isEmpty(orderDetailResult.get(i).getPriceTax())) {
                    orderDetailResult.remove(orderDetailResult.get(i));
                    i--;
                }
            }
        }
        mAdapter = new ConfirmInquiryOrderAdapter(this, R.layout.item_confirm_inquiry_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        /*
        请求网络
        * */
        if (orderDetailResult != null) {
            /*
            数据解析
            * */
            initData(true);
        } else {
            // The product id is read only when no detail list was passed.
            id = getIntent().getStringExtra("productId");
            mPresenter.getProductDetail(id);
        }
        /**
         * 请求企业证
         */
        if (orderDetailResult != null && orderDetailResult.size() > 0 && orderDetailResult.get(0) != null && orderDetailResult.get(0).getGoodsSnapshot() != null) {
            // Only the first remaining line's goods snapshot id is used; the reply is handled by
            // the observer set up in initObserve.
            mEnterPriseViewModel.getEnterpriseCode(orderDetailResult.get(0).getGoodsSnapshot().getId());
        }
        if (inquiryResultBean != null) {
            // null2Length0 turns null into "", so missing inquiry fields show as blank text.
            edBuyerMessage.setText(StringUtils.null2Length0(inquiryResultBean.getRemark()));
            llAddress.setVisibility(View.VISIBLE);
            tvRealName.setText(StringUtils.null2Length0(inquiryResultBean.getReciveName()));
            tvPhone.setText(StringUtils.null2Length0(inquiryResultBean.getRecivePhone()));
            tvAddress.setText("收货地址：" + StringUtils.null2Length0(inquiryResultBean.getProvinceName()) + StringUtils.null2Length0(inquiryResultBean.getCityName())
                    + StringUtils.null2Length0(inquiryResultBean.getRegionName()) + StringUtils.null2Length0(inquiryResultBean.getAddress()));
        }

        initObserve();

    }

    private void initObserve() {
        /**
         * 企业信息请求
         */
        mEnterPriseViewModel.mEnterpriseCodeResult.observe(this, listResponse -> {
            // Hides loading for every reply, successful or not.
            hideLoading();
            // A failed reply changes nothing, leaving the enterprise and prices as they were.
            if (listResponse.isSuccess()) {
                List<EnterPriseVisaListResult> body = listResponse.getBody();
                if (body != null && body.size() > 0) {
                    // Only the first enterprise in the list is used.
                    mEnterPriseVisaListResult = body.get(0);
                    if (mEnterPriseVisaListResult != null && mEnterPriseVisaListResult.getName() != null) {
                        mBuyCompanyNameTv.setText(mEnterPriseVisaListResult.getName());
                    }
                    // Pricing starts only once an enterprise is found, so the totals and the
                    // submit button depend on this branch.
                    calculatePrice();
                } else {
                    /*
                     *该要货单的采购商没有认证资质不能新增要货详情
                     * */
                    showAuthTipsDialog();
                }
            }
        });
    }

    /**
     * Shows the filtered lines in the adapter; with isSucceed true it also asks the presenter for
     * product detail using id.
     */
    private void initData(boolean isSucceed) {
        if (orderDetailResult == null) {
            return;
        }
        // replaceData swaps the adapter's whole list; notifyDataSetChanged then redraws every row.
        mAdapter.replaceData(orderDetailResult);
        mAdapter.notifyDataSetChanged();
        if (isSucceed) {
            mPresenter.getProductDetail(id);
        }
    }

    /**
     * The presenter answers through responseCalculate on success or failCalculate on failure.
     */
    private void calculatePrice() {
        mPresenter.calculateDiscount(makePriceBean());
    }

    private void updatePrice() {
        // Each amount is shown as the server string after a currency sign.
        tvOrigin.setText("¥ " + origin);
        tvDiscount.setText("¥ " + discount);
        tvTotal.setText("¥ " + total);
    }

    @OnClick({R.id.ll_confirmAddress, R.id.tv_btn_commit, R.id.ll_Address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_confirmAddress:
                // Opens the address list with a marker extra and the current address id; the
                // chosen address comes back through onUserAddressEvent, not through an activity
                // result.
                Intent intent = new Intent(ConfirmInquiryOrderActivity.this, AddressListActivity.class);
                intent.putExtra("confirmOrder", "confirmOrder");
                intent.putExtra("addressId", userDeliveryAddressId);
                startActivity(intent);
                break;
            case R.id.tv_btn_commit:
                /**
                 * 判断当要货单的企业为空时，视为采购商没有认证资质
                 * 禁止新增要货详情
                 */
                if (mEnterPriseVisaListResult == null) {
                    // Blocks submitting until an enterprise is known, whether from the lookup or
                    // from onActivityResult.
                    ToastUtil.show2Txt("请选择企业");
                    return;
                }
                /*
                 *确认订单
                 * */
                mPresenter.getSaveInquiryOrderCommit(makeOrderBean());
                break;
        }
    }

    /**
     * Builds the pricing request: order type, trade type "APP", the inquiry's RFQ id and one item
     * per line. Each item's quantity string is parsed with Double.parseDouble, which throws on
     * null or non-numeric text. Needs inquiryResultBean and orderDetailResult to be non-null.
     */
    private OrderCommitBean makePriceBean() {
        OrderCommitBean orderCommitBean = new OrderCommitBean();
        orderCommitBean.setOrderType(orderType);
        orderCommitBean.setTradeType("APP");
        orderCommitBean.setRfqInfoId(inquiryResultBean.getRfqInfoId());
        List<OrderCommitBean.OrderItemsBean> orderItems = new ArrayList<>();
        for (int i = 0; i < orderDetailResult.size(); i++) {
            OrderCommitBean.OrderItemsBean orderItemsBean = new OrderCommitBean.OrderItemsBean();
            orderItemsBean.setGoodsId(orderDetailResult.get(i).getGoodsSnapshot().getId());
            // Reset for each item, so an item carries only its own quantity; for example "3" gives
            // 3.0.
            double quoNum = 0;
            if (orderDetailResult != null && orderDetailResult.size() > 0) {
                quoNum = quoNum + Double.parseDouble(orderDetailResult.get(i).getQuoNum());
            }
            orderItemsBean.setNumber(Utils.nullDouble(quoNum));
            orderItems.add(orderItemsBean);
        }
        orderCommitBean.setOrderItems(orderItems);
        return orderCommitBean;
    }

    /**
     * Builds the submit request. It adds the enterprise fields, the remark typed by the buyer, the
     * last priced total, a delivery address and one item per line, keeping each quantity as the
     * raw string.
     */
    private OrderCommitBean makeOrderBean() {
        OrderCommitBean orderCommitBean = new OrderCommitBean();
        if (mEnterPriseVisaListResult != null) {
            orderCommitBean.setEnterpriseRecordId(mEnterPriseVisaListResult.getEnterpriseRecordId());
            orderCommitBean.setEnterpriseName(mEnterPriseVisaListResult.getName());
            orderCommitBean.setSourceOrgCode(mEnterPriseVisaListResult.getSourceOrgCode());
        }
        orderCommitBean.setOrderType(orderType);
        orderCommitBean.setTradeType("APP");
        orderCommitBean.setRemark(edBuyerMessage.getText().toString());
        orderCommitBean.setRfqInfoId(inquiryResultBean.getRfqInfoId());
        orderCommitBean.setTotalMoney(total);
        OrderCommitBean.OrderDeliveryAddressBean orderDeliveryAddress = new OrderCommitBean.OrderDeliveryAddressBean();
        // A picked address wins; otherwise the receiver details stored on the inquiry are sent.
        if (addressBean != null) {
            orderDeliveryAddress.setProvince(addressBean.getProvince());
            orderDeliveryAddress.setProvinceCode(addressBean.getProvinceCode());
            orderDeliveryAddress.setCity(addressBean.getCity());
            orderDeliveryAddress.setCityCode(addressBean.getCityCode());
            orderDeliveryAddress.setArea(addressBean.getArea());
            orderDeliveryAddress.setAreaCode(addressBean.getAreaCode());
            orderDeliveryAddress.setAddress(addressBean.getAddress());
            orderDeliveryAddress.setRealName(addressBean.getRealName());
            orderDeliveryAddress.setTelPhone(addressBean.getTelPhone());
        } else {
            orderDeliveryAddress.setProvince(inquiryResultBean.getProvinceName());
            orderDeliveryAddress.setProvinceCode(inquiryResultBean.getProvinceCode());
            orderDeliveryAddress.setCity(inquiryResultBean.getCityName());
            orderDeliveryAddress.setCityCode(inquiryResultBean.getCityCode());
            orderDeliveryAddress.setArea(inquiryResultBean.getRegionName());
            orderDeliveryAddress.setAreaCode(inquiryResultBean.getRegionCode());
            orderDeliveryAddress.setAddress(inquiryResultBean.getAddress());
            orderDeliveryAddress.setRealName(inquiryResultBean.getReciveName());
            orderDeliveryAddress.setTelPhone(inquiryResultBean.getRecivePhone());
        }
        orderCommitBean.setOrderDeliveryAddress(orderDeliveryAddress);
        List<OrderCommitBean.OrderItemsBean> orderItems = new ArrayList<>();
        for (int i = 0; i < orderDetailResult.size(); i++) {
            OrderCommitBean.OrderItemsBean orderItemsBean = new OrderCommitBean.OrderItemsBean();
            orderItemsBean.setGoodsId(orderDetailResult.get(i).getGoodsSnapshot().getId());
            String quoNum = null;
            if (orderDetailResult != null && orderDetailResult.size() > 0) {
                quoNum = orderDetailResult.get(i).getQuoNum();
            }
            orderItemsBean.setNumber(quoNum);
            orderItems.add(orderItemsBean);
        }
        orderCommitBean.setOrderItems(orderItems);
        return orderCommitBean;
    }

    @Override
    public void response(ProductDetailBean result) {

    }

    @Override
    public void responseCalculate(ConfirmOrderResult result) {
        // A null reply leaves the button and the prices as they were.
        if (result != null) {
            // Submit is enabled only after a successful price reply; failCalculate disables it
            // again.
            tvBtnCommit.setEnabled(true);
            total = result.getTotalMoney();
            discount = result.getActivityMoney();
            origin = result.getProductMoney();
            updatePrice();
            // The note is shown only when the first returned item has a non-empty activity note;
            // notes on other items are not shown.
            if (result.getOrderItems() != null && result.getOrderItems().size() > 0 && !TextUtils.isEmpty(result.getOrderItems().get(0).getActivityNote())) {
                discountDis.setVisibility(View.VISIBLE);
                // Each amount in the list is coloured where it first appears followed by "元".
                List<String> list = result.getOrderItems().get(0).getActivityNotes();
                if (list != null && list.size() > 0) {
                    String pcs = result.getOrderItems().get(0).getActivityNote();
                    SpannableString textView1 = new SpannableString(pcs);
                    for (String s : list) {
                        String amount = s;
                        int start = pcs.indexOf(amount + "元");
                        // The span covers only the digits, not the trailing "元". Example: note
                        // "A100元B20元" with amounts "100" and "20" colours indices 1–4 and 6–8.
                        int end = start + amount.length();
                        // An amount that does not appear in the note is skipped rather than given
                        // a negative span.
                        if (start < 0) {
                            continue;
                        }
                        textView1.setSpan(new ForegroundColorSpan(0xFFFF0036), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    discountDis.setText(textView1);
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
    public void response(OrderAddressResult result) {

    }

    @Override
    public void responseEnterpriseCode(List<EnterPriseVisaListResult> bean) {
        // Same handling as the view-model observer, but it neither hides loading nor starts
        // pricing.
        if (bean != null && bean.size() > 0) {
            mEnterPriseVisaListResult = bean.get(0);
            if (mEnterPriseVisaListResult != null && mEnterPriseVisaListResult.getName() != null) {
                mBuyCompanyNameTv.setText(mEnterPriseVisaListResult.getName());
            }
        } else {
            /*
             *该要货单的采购商没有认证资质不能新增要货详情
             * */
            showAuthTipsDialog();
        }
    }

    @Override
    public void failEnterpriseCode() {

    }

    /**
     * Builds the no-certification dialog from string resources. Confirm opens the certification
     * web page without sharing; cancel closes this screen, so the buyer cannot continue without an
     * enterprise.
     */
    private void showAuthTipsDialog() {
        String tips = getResources().getString(R.string.dialog_auth_tips);
        dialogFragment = CommonDialogFragment.newInstance(getResources().getString(R.string.dialog_auth_tips_title), tips);
        dialogFragment.setConfirmText(getResources().getString(R.string.dialog_auth_tips_confirm));
        dialogFragment.setOnConfirmClickListener(new CommonDialogFragment.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                /**
                 * 企业认证页面跳转
                 */
                String content = Api.CHOOSE_CERTIFICATION;
                Intent intent = new Intent(mContext, MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", content);
                intent.putExtra("haveShare", false);
                startActivity(intent);
            }

            @Override
            public void onCancelClick() {
                finish();
            }
        });
        // The class name is used as the fragment tag.
        dialogFragment.show(getSupportFragmentManager(), getClass().getName());
    }

    @Override
    public void response(ConfirmOrderResult result) {
        // Posted before the null check, so order lists refresh even when no result is returned.
        EventBusUtil.post(new OrderListRefreshEvent1(tag));
        if (result != null) {
            // The success screen opens only for a non-null result, and this screen then finishes.
            Intent intent = new Intent(ConfirmInquiryOrderActivity.this, OrderSucceedActivity.class);
            intent.putExtra("id", result.getOrderId());
            startActivity(intent);
            finish();
        }
    }

    /*
     *收货地址
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAddressEvent(UserAddressEvent event) {
        // A null bean hides the address block and shows the empty prompt, but
        // userDeliveryAddressId keeps its previous value.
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
        // Request code 20 with RESULT_OK replaces the enterprise with the returned one and shows
        // its name; prices are not recalculated here.
        if (requestCode == 20 && resultCode == RESULT_OK && data != null) {
            mEnterPriseVisaListResult = (EnterPriseVisaListResult) data.getSerializableExtra("bean");
            if (mEnterPriseVisaListResult != null && mEnterPriseVisaListResult.getName() != null) {
                mBuyCompanyNameTv.setText(mEnterPriseVisaListResult.getName());
            }
        }
    }


}
