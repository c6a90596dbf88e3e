/*
 * Drives a screen that confirms a request for quotation. It reads intent extras, fills a goods
 * list grouped by supplier, the delivery address, buyer company, expiry date and contact fields,
 * and then submits either a shopping-cart request or a direct one. When an InquiryResultBean extra
 * is present, every field is filled locally from that bean; otherwise the presenter is asked for
 * the default address and for the goods list by id, and today's date and the stored member's name
 * and mobile prefill the form. The address id and enterprise id are shared state: the address
 * callbacks, the address event and the buyer-company result write them, and the submit click reads
 * them.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.address.AddressListActivity;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerConfirmInquiryComponent;
import com.quatatra.etamine.di.module.ConfirmInquiryModule;
import com.quatatra.etamine.mvp.contract.ConfirmInquiryContract;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.data.event.RefreshShoppingCartDataEvent;
import com.quatatra.etamine.mvp.data.event.UserAddressEvent;
import com.quatatra.etamine.mvp.model.bean.CartToInquiryBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmInquiryListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmInquiryListResultBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.SaveConfirmlnBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartSaveConfirmBean;
import com.quatatra.etamine.mvp.presenter.ConfirmInquiryPresenter;
import com.quatatra.etamine.mvp.ui.adapter.ConfirmInquiryListAdapter;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.SimpleDecoration;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认询价
 */
public class ConfirmInquiryActivity extends CustomBaseActivity<ConfirmInquiryPresenter> implements ConfirmInquiryContract.View {
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;

    @BindView(R.id.ll_Address)
    LinearLayout llAddress;
    @BindView(R.id.tv_realName)
    TextView tvRealName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_emptyAddress)
    TextView tvEmptyAddress;
    @BindView(R.id.ll_confirmAddress)
    LinearLayout llConfirmAddress;
    @BindView(R.id.tv_expiry_date)
    TextView mExpiryDateTv;
    @BindView(R.id.et_contact)
    EditText mContactEt;
    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.et_buyerMessage)
    EditText mBuyerMessageEt;
    @BindView(R.id.tv_btn_commit)
    TextView tvBtnCommit;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_buy_company_name)
    TextView mBuyCompanyNameTv;
    @BindView(R.id.ll_buy_company)
    LinearLayout llBuyCompany;

    private ConfirmInquiryListAdapter mAdapter;
    private ProductDetailBean orderDetailResult;
    private UserAddressBean addressBean;
    /**
     * Written by response(OrderAddressResult) and onUserAddressEvent, and sent as commonAddressId.
     * While it is null, submit stops with a toast unless isEdit is true.
     */
    private String userDeliveryAddressId;
    /**
     * Id of the product passed from the detail screen; it becomes the single entry of the goods-id
     * request.
     */
    private String id;
    /**
     * Cart entries that carry goods ids and quantities; they drive the list request and later
     * supply each goods' buy number by id.
     */
    private List<CartToInquiryBean> mGoodsIdList;
    /**
     * Chooses between the cart save request and the direct save request when the commit button is
     * tapped.
     */
    private boolean fromShoppingCart = false;

    /**
     * Set from the edited inquiry or from the ChooseBuyerActivity result; while null, no
     * enterprise id is put into either request.
     */
    private String enterpriseId;

    private ProductDetailBean mProductBean;
    private String taxInclusivePrice;

    //如果此字段不为空：说明重新编辑，否则为新增
    private InquiryResultBean inquiryResultBean;
    /**
     * Read from its own extra, independent of inquiryResultBean; it disables the address check on
     * submit and selects the success message and refresh event in saveRFQ.
     */
    private boolean isEdit = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that receives this activity as the contract
        // view, then injects this activity.
        DaggerConfirmInquiryComponent
                .builder()
                .appComponent(appComponent)
                .confirmInquiryModule(new ConfirmInquiryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Shows the status bar with dark icons for the light background and returns this screen's
        // layout resource.
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
        return R.layout.activity_confirm_inquiry;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paints the status bar white and pushes the toolbar down by the status bar height so it
        // is not drawn under it.
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        toolbar.setOnBackClickListener(() -> finish());

        // The first three extras are deserialized objects. "goodsIds" is cast to a list without a
        // check, so it must hold CartToInquiryBean elements.
        orderDetailResult = (ProductDetailBean) getIntent().getSerializableExtra("orderDetailResult");
        inquiryResultBean=(InquiryResultBean) getIntent().getSerializableExtra("inquiryResultBean");
        mGoodsIdList = (List<CartToInquiryBean>) getIntent().getSerializableExtra("goodsIds");
        fromShoppingCart = getIntent().getBooleanExtra("fromShoppingCart", false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        // Supplier groups are separated by a 4 dp divider converted to pixels.
        mAdapter = new ConfirmInquiryListAdapter(R.layout.confirm_inquiry_item, this);
        recyclerView.addItemDecoration(new SimpleDecoration(this, ConvertUtils.toPx(mContext, 4), getResources().getColor(R.color.color_EEEEF1)));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // A child click opens a date picker for one goods row, identified by its group index and
        // its index inside that group.
        mAdapter.setOnListItemClickListener(new ConfirmInquiryListAdapter.onListItemClickListener() {
            @Override
            public void onItemChildClick(ConfirmInquiryListResultBean listResultBean, int parentPosition, int childPosition) {
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked day is formatted as yyyy-MM-dd and stored with " 23:59:59"
                        // appended, so the expected delivery is the last second of that day.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String timeDate = simpleDateFormat.format(date);
                        if (timeDate != null) {
                            mAdapter.getData().get(parentPosition).getGoods().get(childPosition).setExpireDate(timeDate + " 23:59:59");
                            // The whole group row is refreshed because the goods are nested inside
                            // the group item.
                            mAdapter.notifyItemChanged(parentPosition);
                        }
                    }
                }).setTitleText("请选择")
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setTitleBgColor(getResources().getColor(R.color.color_white))
                        .setTitleSize(18)
                        .setCancelColor(getResources().getColor(R.color.color_777777))
                        .setSubmitColor(getResources().getColor(R.color.color_FF0036))
                        .setDividerColor(getResources().getColor(R.color.color_white))
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();
                pvTime.show();
            }

            @Override
            public void onItemClick(ConfirmInquiryListResultBean listResultBean, int parentPosition) {

            }
        });
        recyclerView.setAdapter(mAdapter);

        // Edit path: the list, address, company, expiry and contacts all come from the passed
        // inquiry, with no presenter calls.
        if (inquiryResultBean!=null){
            List<ConfirmInquiryListResultBean> list=new ArrayList<>();
            ConfirmInquiryListResultBean bean=new ConfirmInquiryListResultBean();
            List<ProductDetailBean> listBeans=new ArrayList<>();

            // Each detail's goods snapshot becomes one goods row. The loop below relies on the
            // same index order to copy the expected time and quantity back onto each snapshot.
            for (int i = 0; i < inquiryResultBean.getDetails().size(); i++) {
                listBeans.add(inquiryResultBean.getDetails().get(i).getGoodsSnapshot()) ;
            }
            bean.setGoods(listBeans);

            for (int i = 0; i < bean.getGoods().size(); i++) {
                bean.getGoods().get(i).setExpireDate(inquiryResultBean.getDetails().get(i).getExpectTime());
                bean.getGoods().get(i).setBuyNumber(inquiryResultBean.getDetails().get(i).getRfqNum());
            }

            bean.setRemark(StringUtils.null2Length0(inquiryResultBean.getRemark()));

            // The supplier of the whole group is taken from the first detail only, so all details
            // are shown as one supplier group.
            if (inquiryResultBean.getDetails()!=null&&inquiryResultBean.getDetails().size()>0&&inquiryResultBean.getDetails().get(0)!=null
                    &&inquiryResultBean.getDetails().get(0).getGoodsSnapshot()!=null&&inquiryResultBean.getDetails().get(0).getGoodsSnapshot().getSupplier()!=null){
                bean.setSupplierId(inquiryResultBean.getDetails().get(0).getGoodsSnapshot().getSupplier().getSupplierId());
                bean.setSupplierName(inquiryResultBean.getDetails().get(0).getGoodsSnapshot().getSupplier().getSupplierName());
            }
            list.add(bean);
            mAdapter.addData(list);

            // Keeping the edited inquiry's enterprise id means a resubmission sends the same buyer
            // company unless the user picks another one.
            if (inquiryResultBean.getEnterpriseVisaInfo()!=null){
                enterpriseId=inquiryResultBean.getEnterpriseVisaInfo().getId();
                mBuyCompanyNameTv.setText(StringUtils.null2Length0(inquiryResultBean.getEnterpriseVisaInfo().getName()));
            }

            // The address is only displayed here and userDeliveryAddressId is not set, so on the
            // edit path the address check on submit depends on isEdit.
            llAddress.setVisibility(View.VISIBLE);
            tvEmptyAddress.setVisibility(View.GONE);
            tvRealName.setText("收货人："+inquiryResultBean.getReciveName());
            tvPhone.setText(inquiryResultBean.getRecivePhone());
            tvAddress.setText(inquiryResultBean.getProvinceName() + inquiryResultBean.getCityName() + inquiryResultBean.getRegionName() + inquiryResultBean.getAddress());

            if (inquiryResultBean.getExpire()!=null){
                // Shows only the first ten characters, the yyyy-MM-dd part of a value such as
                // "yyyy-MM-dd 23:59:59", so it assumes at least ten characters.
                mExpiryDateTv.setText(inquiryResultBean.getExpire().substring(0,10));
            }
            mContactEt.setText(StringUtils.null2Length0(inquiryResultBean.getContactName()));
            mPhoneEt.setText(StringUtils.null2Length0(inquiryResultBean.getContactPhone()));
        }else {
            // New inquiry: asks for the default address and for the goods list matching the
            // incoming ids.
            mPresenter.getAddressDefault();
            // Product detail entry takes priority over the cart list. If neither extra is present,
            // no list is requested and submit returns at its empty-list check.
            if (orderDetailResult != null) {
                //商品详情直接进入，取选择规格后的商品id
                id = orderDetailResult.getId();
                ConfirmInquiryListCommitBean bean = new ConfirmInquiryListCommitBean();
                List<String> list = new ArrayList<>();
                list.add(id);
                bean.setGoodsIds(list);
                mPresenter.getConfirmInquiryList(bean);

            } else if (mGoodsIdList != null) {
                //购物车进入
                ConfirmInquiryListCommitBean bean = new ConfirmInquiryListCommitBean();
                // Cart ids are sent in cart order, and duplicates are kept.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mGoodsIdList.size(); i++) {
                    list.add(mGoodsIdList.get(i).getGoodsId());
                }
                bean.setGoodsIds(list);
                mPresenter.getConfirmInquiryList(bean);

            }

            // format(Object) accepts the Long from currentTimeMillis, so the header expiry
            // defaults to today as yyyy-MM-dd.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String timeDate = simpleDateFormat.format(System.currentTimeMillis());
            if (timeDate != null) {
                mExpiryDateTv.setText(timeDate);
            }

            mContactEt.setText(StringUtils.null2Length0(MemberUtils.getUserInfo().getRealname()));
            mPhoneEt.setText(StringUtils.null2Length0(MemberUtils.getUserInfo().getMobile()));
        }
    }

    /**
     * Routes clicks from the four bound views: address, expiry date, commit and buyer company.
     */
    @OnClick({R.id.ll_confirmAddress, R.id.tv_expiry_date, R.id.tv_btn_commit, R.id.ll_buy_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_confirmAddress:
                // The address list is opened with a "confirmOrder" marker and the current address
                // id. Because this is startActivity rather than startActivityForResult, a choice
                // can only come back by another route such as onUserAddressEvent.
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("confirmOrder", "confirmOrder");
                intent.putExtra("addressId", userDeliveryAddressId);
                startActivity(intent);
                break;
            case R.id.tv_expiry_date:
                // The header expiry picker stores a bare yyyy-MM-dd. The time of day is appended
                // only on the direct submit path.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String timeDate = simpleDateFormat.format(date);
                        if (timeDate != null) {
                            mExpiryDateTv.setText(timeDate);
                        }
                    }
                }).setTitleText("请选择")
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setTitleBgColor(getResources().getColor(R.color.color_white))
                        .setTitleSize(18)
                        .setCancelColor(getResources().getColor(R.color.color_777777))
                        .setSubmitColor(getResources().getColor(R.color.color_FF0036))
                        .setDividerColor(getResources().getColor(R.color.color_white))
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();
                pvTime.show();
                break;
            case R.id.tv_btn_commit:
                // Nothing is submitted while the list is empty, for example when no list request
                // was made or the request returned nothing.
                if (mAdapter == null || mAdapter.getData() == null || mAdapter.getData().size() == 0) {
                    return;
                }

                // Every goods row needs an expected date and a quantity. The first row missing
                // either one stops submission with a toast that names that goods.
                if (mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).getGoods() != null) {
                            for (int j = 0; j < mAdapter.getData().get(i).getGoods().size(); j++) {
                                if (TextUtils.isEmpty(mAdapter.getData().get(i).getGoods().get(j).getExpireDate())) {
                                    ToastUtil.show2Txt("选择商品" + mAdapter.getData().get(i).getGoods().get(j).getName() + "期望交期");
                                    return;
                                }
                                if (TextUtils.isEmpty(mAdapter.getData().get(i).getGoods().get(j).getBuyNumber())) {
                                    ToastUtil.show2Txt("选择输入" + mAdapter.getData().get(i).getGoods().get(j).getName() + "询价数量");
                                    return;
                                }
                            }
                        }
                    }
                }

                // A new inquiry needs a chosen address; an edit can go through with
                // userDeliveryAddressId still null.
                if (!isEdit){
                    if (userDeliveryAddressId == null) {
                        ToastUtil.show2Txt("请选择收货地址信息");
                        return;
                    }
                }

                //询价（购物车暂存接口）
                if (fromShoppingCart) {
                    // The cart request sends one child per supplier group, each with the address,
                    // the optional enterprise, the group remark and its goods details. The header
                    // expiry and the contact fields are not part of this request.
                    ShoppingCartSaveConfirmBean shoppingCartBean = new ShoppingCartSaveConfirmBean();

                    List<ShoppingCartSaveConfirmBean.ShoppingSaveConfirmChildBean> list1 = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        ShoppingCartSaveConfirmBean.ShoppingSaveConfirmChildBean childBean = new ShoppingCartSaveConfirmBean.ShoppingSaveConfirmChildBean();
                        childBean.setCommonAddressId(userDeliveryAddressId);

                        if (enterpriseId != null) {
                            childBean.setEnterpriseId(enterpriseId);
                        }

                        childBean.setRemark(mAdapter.getData().get(i).getRemark());

                        List<ShoppingCartSaveConfirmBean.ShoppingSaveConfirmChildBean.DetailsBean> list = new ArrayList<>();
                        for (int j = 0; j < mAdapter.getData().get(i).getGoods().size(); j++) {
                            ShoppingCartSaveConfirmBean.ShoppingSaveConfirmChildBean.DetailsBean detailsBean = new ShoppingCartSaveConfirmBean.ShoppingSaveConfirmChildBean.DetailsBean();
                            detailsBean.setGoodsId(mAdapter.getData().get(i).getGoods().get(j).getId());
                            detailsBean.setRfqNum(mAdapter.getData().get(i).getGoods().get(j).getBuyNumber());
                            detailsBean.setUnitCode(mAdapter.getData().get(i).getGoods().get(j).getUnit());
                            detailsBean.setExpectTime(mAdapter.getData().get(i).getGoods().get(j).getExpireDate());
                            list.add(detailsBean);
                        }

                        childBean.setDetails(list);

                        list1.add(childBean);
                    }
                    shoppingCartBean.setCartRfq(list1);
                    mPresenter.shoppingCartSaveRFQ(shoppingCartBean);
                } else {
                    //询价（询单接口）
                    SaveConfirmlnBean bean = new SaveConfirmlnBean();
                    // The header date becomes the end of that day, for example "yyyy-MM-dd" + "
                    // 23:59:59".
                    bean.setExpire(mExpiryDateTv.getText().toString() + " 23:59:59");
                    bean.setContactName(mContactEt.getText().toString());
                    bean.setContactPhone(mPhoneEt.getText().toString());
                    bean.setCommonAddressId(userDeliveryAddressId);

                    // When editing, the existing inquiry's id is included with the request.
                    if (inquiryResultBean!=null&&inquiryResultBean.getRfqInfoId()!=null){
                        bean.setRfqInfoId(inquiryResultBean.getRfqInfoId());
                    }
                    if (enterpriseId != null) {
                        bean.setEnterpriseId(enterpriseId);
                    }

                    List<SaveConfirmlnBean.DetailsBean> list1 = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).getGoods() != null) {
                            for (int j = 0; j < mAdapter.getData().get(i).getGoods().size(); j++) {
                                SaveConfirmlnBean.DetailsBean detailsBean = new SaveConfirmlnBean.DetailsBean();
                                detailsBean.setGoodsId(mAdapter.getData().get(i).getGoods().get(j).getId());
                                detailsBean.setRfqNum(mAdapter.getData().get(i).getGoods().get(j).getBuyNumber());
                                detailsBean.setUnitCode(mAdapter.getData().get(i).getGoods().get(j).getUnit());
                                detailsBean.setExpectTime(mAdapter.getData().get(i).getGoods().get(j).getExpireDate());
                                list1.add(detailsBean);
                            }
                        }

                        //备注
                        bean.setRemark(mAdapter.getData().get(i).getRemark());
                    }
                    bean.setDetails(list1);
                    mPresenter.getSaveRFQ(bean);
                }
                break;

            case R.id.ll_buy_company:
                // Request code 20 is the one onActivityResult checks for the chosen buyer company.
                startActivityForResult(new Intent(this, ChooseBuyerActivity.class), 20);
                break;
        }
    }

    @Override
    public void response(OrderAddressResult result) {
        if (result != null) {
            llAddress.setVisibility(View.VISIBLE);
            tvEmptyAddress.setVisibility(View.GONE);
            tvRealName.setText("收货人：" + StringUtils.null2Length0(result.getRealName()));
            tvPhone.setText(result.getTelPhone());
            tvAddress.setText(result.getProvince() + result.getCity() + result.getArea() + result.getAddress());
            userDeliveryAddressId = result.getUserDeliveryAddressId();
        } else {
            llAddress.setVisibility(View.GONE);
            tvEmptyAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void response(ProductDetailBean result) {

    }

    @Override
    public void responseConfirmList(List<ConfirmInquiryListResultBean> mPrList) {
        if (mPrList != null && mPrList.size() > 0) {
            for (int i = 0; i < mPrList.size(); i++) {
                if (mPrList.get(i).getGoods() != null && mPrList.get(i).getGoods().size() > 0) {
                    for (int j = 0; j < mPrList.get(i).getGoods().size(); j++) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String timeDate = simpleDateFormat.format(System.currentTimeMillis());
                        mPrList.get(i).getGoods().get(j).setExpireDate(timeDate + " 23:59:59");
                        if (mGoodsIdList != null) {
                            for (int k = 0; k < mGoodsIdList.size(); k++) {
                                if ((mGoodsIdList.get(k).getGoodsId()).equals(mPrList.get(i).getGoods().get(j).getId())) {
                                    mPrList.get(i).getGoods().get(j).setBuyNumber(mGoodsIdList.get(k).getNumber() + "");
                                }
                            }
                        }
                    }
                }
            }
            // The list is replaced only for a non-empty result, so an empty or null response keeps
            // whatever is already shown.
            mAdapter.replaceData(mPrList);
        }
    }

    @Override
    public void responseCartSave() {
        // After a cart save, the cart screen is told to refresh through an event and this screen
        // closes.
        ToastUtil.show2Txt("提交成功");
        EventBusUtil.post(new RefreshShoppingCartDataEvent());
        finish();
    }

    @Override
    public void responseCalculate(ConfirmOrderResult result) {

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

    @Override
    public void failConfirmList() {

    }

    @Override
    public void failCalculate() {
        tvBtnCommit.setEnabled(false);
    }

    @Override
    public void failCartSave() {

    }

    @Override
    public void saveRFQ() {
        // Edits also post a list refresh event with argument 0; both cases close the screen.
        if (isEdit){
            ToastUtil.show2Txt("修改成功");
            EventBusUtil.post(new OrderListRefreshEvent1(0));
        }else {
            ToastUtil.show2Txt("提交成功");
        }
        finish();
    }

    /**
     * Runs on the main thread. A null bean shows the empty hint but keeps the last
     * userDeliveryAddressId, so a previously chosen id can still be submitted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAddressEvent(UserAddressEvent event) {
        addressBean = event.getBean();
        if (addressBean == null) {
            tvEmptyAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        } else {
            tvEmptyAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            tvRealName.setText("收货人：" + StringUtils.null2Length0(addressBean.getRealName()));
            tvPhone.setText(addressBean.getTelPhone());
            // Unlike the default-address display, this text is prefixed with an address label.
            tvAddress.setText("收货地址：" + addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getAddress());
            userDeliveryAddressId = addressBean.getUserDeliveryAddressId();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 20 with a "bean" extra changes the company. Cancelling
        // keeps the previous enterpriseId and the name shown.
        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                EnterPriseVisaListResult enterPriseVisaListResult = (EnterPriseVisaListResult) data.getSerializableExtra("bean");
                if (enterPriseVisaListResult != null) {
                    enterpriseId = enterPriseVisaListResult.getId();
                    mBuyCompanyNameTv.setText(enterPriseVisaListResult.getName());
                }
            }
        }
    }
}
