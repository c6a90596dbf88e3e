/*
 * Shows one inquiry in detail. initData reads the intent extras, builds the selectable product
 * list and asks the presenter for the inquiry named by the "inquiryId" extra; when the screen is
 * opened from an unread message, it also asks the presenter to mark that message read. The
 * presenter answers through the contract callbacks, mainly responseDetail, which stores the result
 * in mInquiryBean, preselects orderable items and picks the header colours and bottom-bar buttons
 * from status and expiry. The bottom-bar handlers then read mInquiryBean and the items' selected
 * flags to open order confirmation or editing, or to delete the inquiry. A scroll listener fades
 * in a floating title bar, and an OrderListRefreshEvent1 reloads the same inquiry.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerInquiryDetailComponent;
import com.quatatra.etamine.di.module.InquiryDetailModule;
import com.quatatra.etamine.mvp.contract.InquiryDetailContract;
import com.quatatra.etamine.mvp.data.event.NotificationDetailEvent;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.data.event.UserAddressEvent;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvp.presenter.InquiryDetailPresenter;
import com.quatatra.etamine.mvp.ui.adapter.InquiryDetailProductListAdapter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.ObservableScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InquiryDetailActivity extends CustomBaseActivity<InquiryDetailPresenter> implements
        InquiryDetailContract.View {

    @BindView(R.id.iv_back)
    ImageView mBackTv;
    @BindView(R.id.tvTitle)
    TextView mTitleTv;
    @BindView(R.id.cl_title)
    View mTitleBar;
    @BindView(R.id.iv_title_bar_icon)
    ImageView mTitleBarIconIv;
    @BindView(R.id.tv_status)
    TextView mInquiryStatusTv;
    @BindView(R.id.tv_inquiry_no)
    TextView mInquiryNoTv;
    @BindView(R.id.tv_inquiry_date)
    TextView mInquiryDateTv;
    @BindView(R.id.tv_expiry_date)
    TextView mExpiryDateTv;
    @BindView(R.id.tv_inquiry_contact)
    TextView mInquiryContactTv;
    @BindView(R.id.tv_inquiry_phone)
    TextView mInquiryPhoneTv;
    @BindView(R.id.tv_buyerMessage)
    TextView mBuyerMessageTv;
    @BindView(R.id.ll_bottom_bar)
    View mBottomBar;
    @BindView(R.id.tv_btn_update)
    TextView mUpdateTv;
    @BindView(R.id.tv_btn_delete)
    TextView mDeleteTv;
    @BindView(R.id.tv_btn_commit)
    TextView mCommitTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollview)
    ObservableScrollView mScrollview;
    @BindView(R.id.cl_float_title)
    ConstraintLayout mFloatTitleCl;
    @BindView(R.id.iv_float_back)
    ImageView mFloatBackIv;
    @BindView(R.id.tv_float_title)
    TextView mFloatTitleTv;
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
    @BindView(R.id.tv_inquiry_no_copy)
    TextView mInquiryNoCopyTv;
    @BindView(R.id.ll_confirmAddress)
    LinearLayout llConfirmAddress;

    /**
     * Inquiry id from the intent; fetching, deleting and the refresh-event reload all use it and
     * skip their work when it is empty.
     */
    private String id;
    private InquiryDetailProductListAdapter mAdapter;
    private String taxInclusivePrice;

    private LinearLayout mLlInquiryDetail;
    private LinearLayout mLlInquiryDetailError;
    private TextView mTvEmpty;
    /**
     * Caller-supplied value, -1 when absent; it is passed on to ConfirmInquiryOrderActivity and
     * carried in the OrderListRefreshEvent1 posted after a delete.
     */
    private int tag = -1;
    /**
     * Id of the message that opened this screen; it is both the entry sent for marking read and
     * the payload of NotificationDetailEvent.
     */
    private String mDetailId;
    /**
     * 0 when the extra is missing, so a message opened without it counts as unread.
     */
    private int isRead = 0;
    private String messageContentType;
    /**
     * Latest detail from responseDetail, null until one arrives; the commit handler does nothing
     * while it is null.
     */
    private InquiryResultBean mInquiryBean;
    private CommonDialogFragment dialogFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInquiryDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .inquiryDetailModule(new InquiryDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Transparent status bar with light mode off so the coloured header shows behind it;
        // failDetail turns light mode on for the plain error page.
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.transparentStatusBar(this);
        return R.layout.activity_inquiry_detail; //设置 View 布局
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These three views are looked up by hand rather than bound, and only failDetail uses
        // them, to swap the content for the error layout.
        mLlInquiryDetail = findViewById(R.id.ll_inquiry_detail);
        mLlInquiryDetailError = findViewById(R.id.ll_inquiry_detail_error);
        mTvEmpty = findViewById(R.id.tv_empty);

        tag = getIntent().getIntExtra("tag", -1);
        mDetailId = getIntent().getStringExtra("mDetailId");
        isRead = getIntent().getIntExtra("isRead", 0);
        messageContentType = getIntent().getStringExtra("messageContentType");

        mAdapter = new InquiryDetailProductListAdapter(R.layout.inquiry_product_item, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Item selection toggles only while the inquiry is partly or fully quoted; in other
            // states taps do nothing. getInquriyStatus may be null when the detail carried no
            // status, and then taps also do nothing.
            if ("PART_QUO".equals(mAdapter.getInquriyStatus()) || "ALL_QUO".equals(mAdapter.getInquriyStatus())) {
                // Flips the model's selected flag and redraws just that row; the commit handler
                // later collects items by this flag.
                mAdapter.getData().get(position).setSelected(!mAdapter.getData().get(position).isSelected());
                adapter.notifyItemChanged(position);

            }
        });

        recyclerView.setAdapter(mAdapter);

        id = getIntent().getStringExtra("inquiryId");
        // With no id no request is made, and the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(id)) {
            mPresenter.getInquiryDetail(id);
        }

        // Marks the message read only when both message extras are present and isRead is 0; the
        // request carries a one-element id list plus the current user's id and the message type.
        if (mDetailId != null && messageContentType != null && isRead == 0) {

            UpdateMessageBean updateMessageBean = new UpdateMessageBean();
            List<String> list = new ArrayList<>();
            list.add(mDetailId);
            updateMessageBean.setDetailIdList(list);
            updateMessageBean.setUserId(MemberUtils.getUserInfo().getEnduserId());
            updateMessageBean.setMessageContentType(messageContentType);

            mPresenter.getUpdateMessage(updateMessageBean);

        }

        mScrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
                // Example: y = 40 gives alpha 0.4, and y = 250 is clamped to 100, giving 1.0; abs
                // keeps a negative overscroll offset from producing a negative alpha.
                float scrollY = Math.abs(y * 1.0f);
                scrollY = scrollY >= 100 ? 100 : scrollY;
                float alpha = scrollY / 100;
                mFloatTitleCl.setBackgroundColor(Utils.changeAlpha(getResources().getColor(android.R.color.white), alpha));
                // Any scroll above zero shows the floating title and back button over the page and
                // hides the in-page ones; back at y = 0 they swap back.
                if (alpha > 0) {
                    mFloatTitleTv.setVisibility(View.VISIBLE);
                    mFloatBackIv.setVisibility(View.VISIBLE);
                    mTitleTv.setVisibility(View.INVISIBLE);
                    mBackTv.setVisibility(View.INVISIBLE);
                } else {
                    mFloatTitleTv.setVisibility(View.INVISIBLE);
                    mFloatBackIv.setVisibility(View.INVISIBLE);
                    mTitleTv.setVisibility(View.VISIBLE);
                    mBackTv.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * One handler serves both back buttons, the bottom-bar buttons and the copy button; ids that
     * no case matches fall to default and do nothing.
     */
    @OnClick({2131298231, 2131297151, 2131298353, 2131298401, 2131296922, 2131298257, 2131298235, 2131296968})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_float_back:
                finish();
                break;
            case R.id.tv_btn_commit:

                // Collects only items whose selected flag is set, either preselected in
                // responseDetail or toggled by a tap.
                List<InquiryResultBean.DetailsBean> orderDetailList = new ArrayList<>();

                // Before a detail has loaded, or with an empty list, the tap does nothing at all,
                // not even a toast.
                if (mInquiryBean != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).isSelected()) {
                            orderDetailList.add(mAdapter.getData().get(i));
                        }
                    }

                    if (orderDetailList.size() > 0) {
                        Intent intent = new Intent(mContext, ConfirmInquiryOrderActivity.class);
                        intent.putExtra("orderDetailResult", mInquiryBean);
                        // The cast is needed because putExtra has no List overload; the ArrayList
                        // built above is Serializable.
                        intent.putExtra("orderDetailList", (Serializable) orderDetailList);
                        intent.putExtra("tag", tag);
                        startActivity(intent);

                    } else {
                        // Shown when zero items are selected; nothing is opened.
                        ToastUtil.show2Txt("\u8bf7\u9009\u62e9\u5546\u54c1");
                    }
                }

                break;
            case R.id.tv_btn_delete:
                dialogFragment = CommonDialogFragment.newInstance("\u63d0\u9192", "\u786e\u8ba4\u5220\u9664\u8be5\u8be2\u4ef7\u5355\uff1f");
                // Deletion runs only after the user confirms in the dialog and only with a
                // non-empty id; the outcome comes back through responseDelete.
                dialogFragment.setOnConfirmClickListener(() -> {
                    if (!TextUtils.isEmpty(id)) {
                        mPresenter.deleteInquiry(id);
                    }
                });
                dialogFragment.show(getSupportFragmentManager(), this.getClass().getName());
                break;
            case R.id.tv_btn_update:
                // Opens the edit screen in edit mode with the bean as last loaded, or null if no
                // detail has arrived.
                Intent updateIntent = new Intent(mContext, ConfirmInquiryActivity.class);
                updateIntent.putExtra("inquiryResultBean", mInquiryBean);
                updateIntent.putExtra("isEdit", true);
                startActivity(updateIntent);
                break;
            case R.id.tv_inquiry_no_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the whole displayed text, which responseDetail sets to a label prefix
                // followed by rfqNo, so the clip holds the prefix as well.
                cmb.setPrimaryClip(ClipData.newPlainText("simple text", mInquiryNoTv.getText().toString()));
                ToastUtil.show2Txt("\u590d\u5236\u6210\u529f");
                break;
            default:
                break;
        }
    }


    @Override
    public void saveRFQ() {
        ToastUtil.show2Txt("\u63d0\u4ea4\u6210\u529f");
        finish();
    }

    @Override
    public void responseDetail(InquiryResultBean result) {
        if (result != null) {
            mInquiryBean = result;

            // Preselects each item that has a tax price and no order yet. Example: of three items,
            // one priced with a null orderId, one priced with an order and one unpriced, only the
            // first starts selected. The loop expects getDetails() to be non-null.
            for (int i = 0; i < result.getDetails().size(); i++) {
                if (!TextUtils.isEmpty(result.getDetails().get(i).getPriceTax()) && result.getDetails().get(i).getOrderId() == null) {

                    result.getDetails().get(i).setSelected(true);
                }
            }


            // Status and expiry are handed to the adapter before the data, so rows bind with them,
            // and the item tap check reads this status.
            mAdapter.setInquriyStatus(result.getStatus());
            mAdapter.setIsExpire(result.getIsExpire());
            mAdapter.replaceData(result.getDetails());

            if (!TextUtils.isEmpty(result.getStatus())) {
                // Any isExpire other than exactly "N", including empty or null, takes the expired
                // branch with the gray header and delete button, whatever the status is.
                if (TextUtils.isEmpty(result.getIsExpire()) || !result.getIsExpire().equals("N")) {
                    mInquiryStatusTv.setText("\u5df2\u5931\u6548");
                    mTitleBar.setBackgroundResource(R.drawable.inquiry_detail_top_gray);
                    mTitleBarIconIv.setImageResource(R.drawable.inquiry_detail_top_icon_gray);
                    mBottomBar.setVisibility(View.VISIBLE);
                    mDeleteTv.setVisibility(View.VISIBLE);


                } else {

                    // Statuses other than the three handled here leave the header, status text and
                    // bottom bar as they were.
                    if (result.getStatus().equals("PUBLISH")) {
                        mInquiryStatusTv.setText("\u672a\u62a5\u4ef7");
                        mTitleBar.setBackgroundResource(R.drawable.inquiry_detail_top_red);
                        mTitleBarIconIv.setImageResource(R.drawable.inquiry_detail_top_icon_red);
                        mBottomBar.setVisibility(View.VISIBLE);
                        mUpdateTv.setVisibility(View.VISIBLE);


                    } else if (result.getStatus().equals("PART_QUO")) {
                        mInquiryStatusTv.setText("\u90e8\u5206\u62a5\u4ef7");
                        mTitleBar.setBackgroundResource(R.drawable.inquiry_detail_top_orange);
                        mTitleBarIconIv.setImageResource(R.drawable.inquiry_detail_top_icon_orange);
                        mBottomBar.setVisibility(View.VISIBLE);
                        mCommitTv.setVisibility(View.VISIBLE);
                        // Both quoted states then let hasNoOrderHideBottom hide the whole bar when
                        // nothing is left to order.
                        hasNoOrderHideBottom(result);


                    } else if (result.getStatus().equals("ALL_QUO")) {
                        mInquiryStatusTv.setText("\u5df2\u62a5\u4ef7");
                        mTitleBar.setBackgroundResource(R.drawable.inquiry_detail_top_green);
                        mTitleBarIconIv.setImageResource(R.drawable.inquiry_detail_top_icon_green);
                        mBottomBar.setVisibility(View.VISIBLE);
                        mCommitTv.setVisibility(View.VISIBLE);
                        hasNoOrderHideBottom(result);

                    }

                }
            }

            mInquiryNoTv.setText("\u8be2\u4ef7\u5355\u53f7\uff1a" + result.getRfqNo());
            // Creation time uses an explicit "yyyy-MM-dd HH:mm" pattern; the expiry below uses the
            // TimeUtils default format.
            mInquiryDateTv.setText("\u8be2\u5355\u65e5\u671f\uff1a" + TimeUtils.formatTimetoDate(result.getCreateTime(), "yyyy-MM-dd HH:mm"));

            if (!TextUtils.isEmpty(result.getExpire())) {
                mExpiryDateTv.setText("\u5931\u6548\u65e5\u671f\uff1a" + TimeUtils.formatTimetoDate(result.getExpire()));
            }

            // Empty optional fields leave their views as they were, so the layout text or the text
            // from an earlier load stays.
            if (!TextUtils.isEmpty(result.getContactName())) {
                mInquiryContactTv.setText("\u8054  \u7cfb  \u4eba\uff1a" + result.getContactName());
            }

            if (!TextUtils.isEmpty(result.getContactPhone())) {
                mInquiryPhoneTv.setText("\u8054\u7cfb\u7535\u8bdd\uff1a" + result.getContactPhone());
            }

            if (!TextUtils.isEmpty(result.getRemark())) {
                mBuyerMessageTv.setText(result.getRemark());
            }

            // The address block is always shown from the receiver fields, joined with no separator
            // between province, city, region and address.
            tvEmptyAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            tvRealName.setText(result.getReciveName());
            tvPhone.setText(result.getRecivePhone());
            tvAddress.setText(result.getProvinceName() + result.getCityName() + result.getRegionName() + result.getAddress());

        }


    }

    // Hides the bottom bar when no quoted item is left without an order
    private void hasNoOrderHideBottom(InquiryResultBean result) {
        // hasHide becomes true when an orderable item exists, using the same priced-and-no-order
        // test as the preselection. Example: if every priced item already has an orderId, it stays
        // false and the bar is hidden.
        boolean hasHide = false;
        for (int i = 0; i < result.getDetails().size(); i++) {
            if (!TextUtils.isEmpty(result.getDetails().get(i).getPriceTax()) && result.getDetails().get(i)
                    .getOrderId() == null) {
                hasHide = true;
                break;
            }
        }

        if (!hasHide) {
            mBottomBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void failDetail(String message) {
        // Light mode suits the plain error page, and the floating back button is made visible so
        // the user can still leave.
        BarUtils.setStatusBarLightMode(this, true);

        mLlInquiryDetail.setVisibility(View.GONE);
        mLlInquiryDetailError.setVisibility(View.VISIBLE);

        mFloatTitleTv.setVisibility(View.VISIBLE);
        mFloatBackIv.setVisibility(View.VISIBLE);

        // A null message becomes an empty string.
        mTvEmpty.setText(StringUtils.null2Length0(message));
    }


    @Override
    public void responseDelete() {
        // finish only schedules closing, so the event below is still posted, with the tag so list
        // screens can tell which list to refresh.
        ToastUtil.show2Txt("\u5220\u9664\u6210\u529f");
        finish();
        EventBusUtil.post(new OrderListRefreshEvent1(tag));
    }

    @Override
    public void failDelete() {

    }


    @Override
    public void responseMessage() {
        // Sent after the read request succeeds, carrying the id of the message that was marked.
        EventBusUtil.post(new NotificationDetailEvent(mDetailId));
    }

    /**
     * Reloads the same inquiry on the main thread. After an order is placed, items that now have
     * an orderId lose their preselection, and the bar may hide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent(OrderListRefreshEvent1 event) {

        if (!TextUtils.isEmpty(id)) {
            mPresenter.getInquiryDetail(id);
        }
    }

    @Override
    public void responseCalculate(ConfirmOrderResult result) {

    }

    @Override
    public void failCalculate() {

    }

    @Override
    public void response(ConfirmOrderResult result) {
        // A null result is ignored. Otherwise the success screen gets the new order id and this
        // screen closes.
        if (result != null) {
            Intent intent = new Intent(this, OrderSucceedActivity.class);
            intent.putExtra("id", result.getOrderId());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void response(OrderAddressResult result) {

    }

    @Override
    public void response(ProductDetailBean result) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAddressEvent(UserAddressEvent event) {

    }

}
