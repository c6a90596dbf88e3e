/*
 * Binds each quote-management list row to its view holder. convert first hides the status-specific
 * sections and fills the shared enquiry fields. It then branches twice on the row's status string:
 * once to fill a status section and icon, and once to set the status label, buttons and, for
 * ALL_QUO and BARGAINING, the two comparison panels through getAllParams. Rows whose status is
 * neither ALL_QUO nor EXPIRE and that carry an expire time get a countdown whose finish callback
 * hides action views by adapter position. setProductData fills a nested two-column grid per row
 * and turns a finger lift on it into a call on the listener set through
 * setOnListItemClickListener.
 */
package com.quatatra.etamine.merchant.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.ui.view.DeleteLineTextView;
import com.quatatra.etamine.ui.view.MerchantCountDownView;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.etamine.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Statuses are compared against the four string constants at the bottom of the class; every other
 * field comes from MyQuoteManageResult and its nested DTOs.
 */
public class MyQuoteManageListAdapter extends BaseQuickAdapter<MyQuoteManageResult, BaseViewHolder> {

    /**
     * Stores the caller's context in the inherited mContext. Every resource lookup, inflation and
     * nested adapter in this class reads it, so it must be non-null.
     */
    public MyQuoteManageListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    /**
     * Called once per bind, and holders are recycled. That is why the three status sections, the
     * two price tags, the date row and the expected-price row are hidden first, so that only the
     * branch for the current status turns its own views back on.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyQuoteManageResult item) {

        helper.setGone(R.id.ll_quote_item_all, false);
        helper.setGone(R.id.ll_quote_item_publish, false);
        helper.setGone(R.id.ll_quote_item_expire, false);

        helper.setGone(R.id.tv_supplier_item_price2, false);
        helper.setGone(R.id.tv_supplier_item_price4, false);

        helper.setGone(R.id.ll_quote_item_date, false);
        helper.setGone(R.id.ll_expectedPrice, false);

        // The product name is drawn only when the commodity DTO exists; otherwise the text view
        // keeps whatever it already held.
        if (item.getSupplierCommodityRspDTO() != null) {
            OrderUtils.setProductName(new SpannableStringBuilder(""), (TextView) helper.getView(R.id.product_name)
                    , item.getSupplierCommodityRspDTO(), mContext, true);
        }
        // The enquiry due time is shown as a date only ("yyyy-MM-dd"). The else branch blanks the
        // field so a recycled row does not keep an older item's date.
        if (item.getSupplierEnquiryDetailRspDTO() != null && item.getSupplierEnquiryDetailRspDTO().getDueTime() != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            helper.setText(R.id.tv_item_quote_list_time, TimeUtils.formatDate(item.getSupplierEnquiryDetailRspDTO().getDueTime(), formatter));
        } else {
            helper.setText(R.id.tv_item_quote_list_time, "");
        }

        // Quantity and unit are joined by a space; null2Length0 turns a null unit into an empty
        // string, so num "50" with unit "kg" gives "50 kg" and with no unit gives "50 ".
        if (item.getSupplierEnquiryDetailRspDTO() != null && item.getSupplierEnquiryDetailRspDTO().getNum() != null) {
            helper.setText(R.id.tv_item_quote_list_num, item.getSupplierEnquiryDetailRspDTO().getNum() + " " + StringUtils.null2Length0(item.getSupplierEnquiryDetailRspDTO().getUnitCode()));
        } else {
            helper.setText(R.id.tv_item_quote_list_num, "");
        }

        // Expected price is shown as yen per unit. For example, price "12.5" and unit "kg" give "¥
        // 12.5/kg".
        if (item.getSupplierEnquiryDetailRspDTO() != null && item.getSupplierEnquiryDetailRspDTO().getExpectedPrice() != null) {
            helper.setText(R.id.tv_item_quote_list_price,
                    "¥ "
                            + item.getSupplierEnquiryDetailRspDTO().getExpectedPrice()
                            + "/"
                            + StringUtils.null2Length0(item.getSupplierEnquiryDetailRspDTO().getUnitCode()));
        } else {
            helper.setText(R.id.tv_item_quote_list_price, "");
        }
        // The label prefix is always written; a null customer name leaves just the label.
        helper.setText(R.id.tv_quote_item_custName, "客户名称：" + StringUtils.null2Length0(item.getCustName()));

        // Creation time is formatted to minute precision after the enquiry-time label, and the
        // label alone is written when there is no time.
        if (item.getCreateTime() != null) {
            helper.setText(R.id.tv_quote_item_createTime, "询价时间：" + (TimeUtils.formatTimetoDate(item.getCreateTime(), "yyyy-MM-dd HH:mm")));
        } else {
            helper.setText(R.id.tv_quote_item_createTime, "询价时间：");
        }

        // These four views are fetched up front because the ALL_QUO branch below styles them
        // directly rather than through the helper.
        DeleteLineTextView DeleteLineTextView1 = (DeleteLineTextView) helper.getView(R.id.tv_supplier_item_price1);
        TextView numView2 = (TextView) helper.getView(R.id.tv_supplier_item_price2);
        DeleteLineTextView DeleteLineTextView3 = (DeleteLineTextView) helper.getView(R.id.tv_supplier_item_price3);
        final TextView numView4 = (TextView) helper.getView(R.id.tv_supplier_item_price4);
        // First status pass: show the matching section and set its fields and the status icon. An
        // empty status skips this pass entirely, so every section stays hidden.
        if (!TextUtils.isEmpty(item.getStatus())) {
            if (item.getStatus().equals(ALL_QUO_STATUS)) {
                helper.setGone(R.id.ll_quote_item_all, true);

                if (item.getQuoInfoDTOS() != null) {
                    // The test is whether the newest bargain entry (the last in the list) of the
                    // first quote has fromType "1". If so, the two price tags get the a9 / unprice
                    // backgrounds; in every other case, including a null quote list, they get the
                    // ff0036 / price pair.
                    if (item.getQuoInfoDTOS() != null && item.getQuoInfoDTOS().size() > 0
                            && item.getQuoInfoDTOS().get(0) != null
                            && item.getQuoInfoDTOS().get(0).getBargainInfoList() != null
                            && item.getQuoInfoDTOS().get(0).getBargainInfoList().size() > 0
                            && item.getQuoInfoDTOS().get(0).getBargainInfoList().get(item.getQuoInfoDTOS().get(0).getBargainInfoList().size() - 1).getFromType() != null
                            && item.getQuoInfoDTOS().get(0).getBargainInfoList().get(item.getQuoInfoDTOS().get(0).getBargainInfoList().size() - 1).getFromType()
                            .equals("1")) {

                        numView2.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_a9_50));
                        numView4.setBackground(mContext.getResources().getDrawable(R.drawable.iv_supplier_unprice));
                    } else {
                        numView2.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_ff0036_50));
                        numView4.setBackground(mContext.getResources().getDrawable(R.drawable.iv_supplier_price));
                    }
                } else {
                    numView2.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_ff0036_50));
                    numView4.setBackground(mContext.getResources().getDrawable(R.drawable.iv_supplier_price));

                }


                //报价
                if (item.getQuoInfoDTOS() != null && item.getQuoInfoDTOS().size() > 0
                        && item.getQuoInfoDTOS().get(0).getGoods() != null
                        && item.getQuoInfoDTOS().get(0).getGoods().size() > 0) {

                    // Both supplier tags are shown only when the first quote has at least one
                    // goods entry. The quantity tag reads "报 " + num + unit, e.g. "报 50kg" with no
                    // space before the unit.
                    helper.setGone(R.id.tv_supplier_item_price2, true);
                    helper.setGone(R.id.tv_supplier_item_price4, true);
                    helper.setText(R.id.tv_supplier_item_price2,
                            "报 " + StringUtils.null2Length0(item.getQuoInfoDTOS().get(0).getGoods().get(0).getNum()) +
                                    StringUtils.null2Length0(item.getQuoInfoDTOS().get(0).getGoods().get(0).getUnitCode()));

                    // Starts from the first goods price; the loop below replaces it with the
                    // supplier price from the newest bargain entry of fromType "2" it reaches
                    // while walking back.
                    String supplierPrice = item.getQuoInfoDTOS().get(0).getGoods().get(0).getPrice();

                    if (item.getQuoInfoDTOS().get(0).getBargainInfoList() != null
                            && item.getQuoInfoDTOS().get(0).getBargainInfoList().size() > 0) {

                        List<MyQuoteManageResult.BargainInfoListBean> bargainInfoList = item.getQuoInfoDTOS().get(0).getBargainInfoList();
                        for (int i = bargainInfoList.size() - 1; i > 0; i--) {
                            if ("2".equals(bargainInfoList.get(i).getFromType())) {
                                supplierPrice = bargainInfoList.get(i).getSupplierPrice();
                                break;
                            }
                        }
                    }

                    // A null price after the scan shows as "报 ¥" with nothing after it.
                    helper.setText(R.id.tv_supplier_item_price4, "报 ¥" + StringUtils.null2Length0(supplierPrice));
                } else {
                    helper.setGone(R.id.tv_supplier_item_price2, false);
                    helper.setGone(R.id.tv_supplier_item_price4, false);
                }

                //询价
                if (item.getSupplierEnquiryDetailRspDTO() != null && !TextUtils.isEmpty(item.getSupplierEnquiryDetailRspDTO().getNum())) {
                    // Enquiry quantity and expected price go into the two DeleteLineTextViews,
                    // with their line colour set to the D8D8D8 resource.
                    DeleteLineTextView1.setDeleteColor(mContext.getResources().getColor(R.color.color_D8D8D8));
                    DeleteLineTextView1.setText(item.getSupplierEnquiryDetailRspDTO().getNum() + StringUtils.null2Length0(item.getSupplierEnquiryDetailRspDTO().getUnitCode()));
                }
                if (item.getSupplierEnquiryDetailRspDTO() != null && item.getSupplierEnquiryDetailRspDTO() != null) {
                    DeleteLineTextView3.setDeleteColor(mContext.getResources().getColor(R.color.color_D8D8D8));
                    DeleteLineTextView3.setText("报 ¥" + StringUtils.null2Length0(item.getSupplierEnquiryDetailRspDTO().getExpectedPrice()));
                }
                // Each status has its own icon in iv_quote_detail_status; BARGAINING only sets its
                // icon in this pass, so its sections stay hidden from the reset at the top.
                helper.setImageResource(R.id.iv_quote_detail_status, R.drawable.icon_quote_waited);

            } else if (item.getStatus().equals(PUBLISH_STATUS)) {
                // PUBLISH fills the publish section with enquiry quantity, unit (prefixed by a
                // space) and expected price. The price is written only when both the commodity and
                // enquiry DTOs are present.
                helper.setGone(R.id.ll_quote_item_publish, true);
                //未报价
                //询价
                if (item.getSupplierEnquiryDetailRspDTO() != null) {
                    helper.setText(R.id.tv_quote_item_publish_num, StringUtils.null2Length0(item.getSupplierEnquiryDetailRspDTO().getNum()));
                    helper.setText(R.id.tv_quote_item_publish_unitCode, " " + StringUtils.null2Length0(item.getSupplierEnquiryDetailRspDTO().getUnitCode()));

                }
                //商品信息
                if (item.getSupplierCommodityRspDTO() != null && item.getSupplierEnquiryDetailRspDTO() != null) {
                    helper.setText(R.id.tv_quote_item_publish_price, "¥ " + StringUtils.null2Length0(item.getSupplierEnquiryDetailRspDTO().getExpectedPrice()));
                }
                helper.setImageResource(R.id.iv_quote_detail_status, R.drawable.icon_quote_wait);

            } else if (item.getStatus().equals(EXPIRE)) {
                // EXPIRE shows the expire section with "num unit" and "¥ price" from the enquiry
                // DTO, each null part blanked by null2Length0.
                helper.setGone(R.id.ll_quote_item_expire, true);
                //失效
                //询价

                if (item.getSupplierEnquiryDetailRspDTO() != null) {
                    helper.setText(R.id.tv_supplier_item_expire_num, StringUtils.null2Length0(item.getSupplierEnquiryDetailRspDTO().getNum()) + " " +
                            StringUtils.null2Length0(item.getSupplierEnquiryDetailRspDTO().getUnitCode()));
                    //商品信息
                    helper.setText(R.id.tv_supplier_item_expire_price, "¥ " + StringUtils.null2Length0(item.getSupplierEnquiryDetailRspDTO().getExpectedPrice()));

                }
                helper.setImageResource(R.id.iv_quote_detail_status, R.drawable.icon_quote_fail);

            } else if (item.getStatus().equals(BARGAINING)) {
                helper.setImageResource(R.id.iv_quote_detail_status, R.drawable.icon_quote_reply);
            }
        }

        helper.setText(R.id.tv_order_id, "" + item.getRfqNo());

        // True for ALL_QUO and EXPIRE; only rows where this is false can get a countdown.
        boolean isStatus; //判断是否已报价或已失效

        if (item.getStatus() != null && (item.getStatus().equals(ALL_QUO_STATUS) || item.getStatus().equals(EXPIRE))) {
            isStatus = true;
        } else {
            isStatus = false;
        }


        // The countdown needs an expire string and a status other than ALL_QUO or EXPIRE. That
        // covers PUBLISH, BARGAINING, an empty status or any other value.
        if (item.getExpire() != null && !isStatus) {    //如果为已报价或已失效状态，不需要显示倒计时
            helper.setGone(R.id.tv_date, true);
            helper.setGone(R.id.iv_date, true);

            // The expire string must match "yyyy-MM-dd HH:mm:ss"; anything else throws
            // ParseException, which is logged while the date views stay visible.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                long expireDate = sdf.parse(item.getExpire()).getTime();
                long currentDate = new Date().getTime();
                // A timer starts only for a future expire time. For example, an expire 90 minutes
                // ahead gives millisInFuture = 5,400,000. A past time starts nothing, though the
                // date views were already made visible above.
                if (expireDate > currentDate) {
                    long millisInFuture = expireDate - currentDate;
                    ((MerchantCountDownView) helper.getView(R.id.tv_date)).setTime(millisInFuture, new MerchantCountDownView.TimerListener() {
                        // The int handed back is used as an adapter position to look up this row's
                        // views; the holder's adapter position is passed to setTime alongside the
                        // listener.
                        @Override
                        public void onFinish(int value) {
                            // On finish, the date row, both action buttons and both comparison
                            // panels at that position are hidden.
                            getViewByPosition(value, R.id.ll_quote_item_date).setVisibility(View.GONE);
                            getViewByPosition(value, R.id.tv_btn_quote).setVisibility(View.GONE);
                            getViewByPosition(value, R.id.tv_reply_quote).setVisibility(View.GONE);
                            getViewByPosition(value, R.id.ll_quote_item_lastQuote).setVisibility(View.GONE);
                            getViewByPosition(value, R.id.ll_quote_item_ClientQuote).setVisibility(View.GONE);
                        }
                    }, helper.getAdapterPosition());
                }

            } catch (ParseException e) {
                LogUtils.error(e);
            }
        } else {
            // With no countdown, the date views are hidden so a recycled row does not show another
            // item's timer.
            helper.setGone(R.id.tv_date, false);
            helper.setGone(R.id.iv_date, false);
        }

        // Registers tv_reply_quote for the adapter's item-child click callback, so the host screen
        // receives taps on the reply button.
        helper.addOnClickListener(R.id.tv_reply_quote);

        RecyclerView productRecyclerView = helper.getView(R.id.rv_product);

        if (item.getSupplierCommodityRspDTO() != null) {
            // The nested grid receives the current adapter position, which its touch listener
            // later reports.
            setProductData(productRecyclerView, item.getSupplierCommodityRspDTO().getPropertiesListShow(), helper.getAdapterPosition());
        }


        //商品状态
        TextView orderStatus = helper.getView(R.id.order_status);
        // Second status pass: status label text and colour, the quote and reply buttons, and the
        // comparison panels. It must run after the first pass because it changes
        // ll_quote_item_date visibility again.
        if (!TextUtils.isEmpty(item.getStatus())) {
            if (item.getStatus().equals(PUBLISH_STATUS)) {

                // PUBLISH shows the date row and the quote button, and hides the reply button and
                // both comparison panels.
                helper.setGone(R.id.ll_quote_item_date, true);
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                //未报价
                orderStatus.setText("待报价");
                helper.setGone(R.id.tv_btn_quote, true);
                helper.setGone(R.id.tv_reply_quote, false);
                helper.setGone(R.id.ll_quote_item_lastQuote, false);
                helper.setGone(R.id.ll_quote_item_ClientQuote, false);
            } else if (item.getStatus().equals(ALL_QUO_STATUS) || item.getStatus().equals(BARGAINING)) {
                //已报价
                helper.setGone(R.id.ll_quote_item_date, true);
                // ALL_QUO and BARGAINING share this branch; only the label differs ("议价中" for
                // BARGAINING, "已报价" otherwise). getAllParams then decides which comparison panels
                // show.
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_11A875));
                orderStatus.setText(item.getStatus().equals(BARGAINING) ? "议价中" : "已报价");
                helper.setGone(R.id.tv_btn_quote, false);

                //报价
                getAllParams(item, helper);

                // The reply button appears only when the newest bargain entry has fromType "1",
                // the same test used for the tag backgrounds in the first pass.
                if (item.getQuoInfoDTOS() != null && item.getQuoInfoDTOS().size() > 0
                        && item.getQuoInfoDTOS().get(0) != null
                        && item.getQuoInfoDTOS().get(0).getBargainInfoList() != null
                        && item.getQuoInfoDTOS().get(0).getBargainInfoList().size() > 0
                        && item.getQuoInfoDTOS().get(0).getBargainInfoList().get(item.getQuoInfoDTOS().get(0).getBargainInfoList().size() - 1).getFromType() != null
                        && item.getQuoInfoDTOS().get(0).getBargainInfoList().get(item.getQuoInfoDTOS().get(0).getBargainInfoList().size() - 1).getFromType().equals("1")) {

                    helper.setGone(R.id.tv_reply_quote, true);
                } else {
                    helper.setGone(R.id.tv_reply_quote, false);
                }
            } else if (item.getStatus().equals(EXPIRE)) {
                //失效
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.color_9EA5B9));
                // EXPIRE hides both buttons, both panels and the date row, and shows the "已失效"
                // label.
                helper.setGone(R.id.tv_reply_quote, false);
                helper.setGone(R.id.tv_btn_quote, false);
                orderStatus.setText("已失效");
                helper.setGone(R.id.ll_quote_item_lastQuote, false);
                helper.setGone(R.id.ll_quote_item_ClientQuote, false);
                helper.setGone(R.id.ll_quote_item_date, false);
            }
        }
    }

    /**
     * Works out what the two comparison panels show for a quoted or bargaining row. Supplier
     * values come first from the first goods entry of the first quote and are then overridden by
     * the newest bargain entry of fromType "2". Client values come from the newest entry of
     * fromType "1". The fromType of the very newest entry decides which side goes in which panel.
     */
    private void getAllParams(MyQuoteManageResult item, BaseViewHolder helper){
        // Both lists stay null unless non-empty, so the later checks only need a null test.
        List<MyQuoteManageResult.QuoInfoDTOSBean> quoInfoDTOS = null;
        List<MyQuoteManageResult.BargainInfoListBean> bargainInfoList = null;
        if (item.getQuoInfoDTOS() != null && item.getQuoInfoDTOS().size() > 0){
            quoInfoDTOS = item.getQuoInfoDTOS();
        }
        if (quoInfoDTOS != null && quoInfoDTOS.get(0) != null &&
                item.getQuoInfoDTOS().get(0).getBargainInfoList() != null &&
                item.getQuoInfoDTOS().get(0).getBargainInfoList().size()> 0) {
            bargainInfoList = item.getQuoInfoDTOS().get(0).getBargainInfoList();
        }

        boolean fromType = false;

        //报价
        String supplierPrice = "";
        String supplierNum = "";
        String supplierExpire = "";
        String supplierUnitCode = "";
        int length2 = 0;

        String clientRfqPrice = "";
        String clientRfqNum = "";
        String clientTimme = "";
        // Heading text for the supplier's panel; it becomes "上次报价" when the newest bargain entry
        // has fromType "1".
        String tips = "最新报价";
        // Goods-derived defaults: price, quantity, unit and an expire-time line formatted to
        // minutes. Without goods they all stay empty strings.
        if (quoInfoDTOS != null && quoInfoDTOS.get(0) != null &&
                !CollectionUtils.isEmpty(quoInfoDTOS.get(0).getGoods())) {
            supplierPrice = quoInfoDTOS.get(0).getGoods().get(0).getPrice();
            supplierNum = quoInfoDTOS.get(0).getGoods().get(0).getNum();
            supplierExpire = "失效时间：" + TimeUtils.formatTimetoDate(quoInfoDTOS.get(0).getGoods().get(0).getExpire(), "yyyy-MM-dd HH:mm");
            supplierUnitCode = quoInfoDTOS.get(0).getGoods().get(0).getUnitCode();
            length2 = quoInfoDTOS.get(0).getGoods().size();
        }
        if (bargainInfoList != null && bargainInfoList.size() > 0) {
            // Walks from the newest entry backwards and stops at the first fromType "1". Only
            // those entries supply the rfq price, rfq quantity and a bargain-time line built from
            // their creation time.
            for (int i = bargainInfoList.size() - 1; i >= 0; i--) {
                if (bargainInfoList.get(i).getFromType() != null && bargainInfoList.get(i).getFromType().equals("1")) {
                    clientRfqPrice = bargainInfoList.get(i).getRfqPrice();
                    clientRfqNum = bargainInfoList.get(i).getRfqNum();
                    clientTimme = "议价时间：" + TimeUtils.formatTimetoDate(bargainInfoList.get(i).getCreateTime(), "yyyy-MM-dd HH:mm");
                    break;
                }
            }
            // A second backward walk takes the supplier price and quantity from the newest
            // fromType "2" entry, replacing the goods values. The unit and expire line still come
            // from the goods entry.
            for (int i = bargainInfoList.size() - 1; i >= 0; i--) {
                if (bargainInfoList.get(i).getFromType() != null && bargainInfoList.get(i).getFromType().equals("2")) {
                    supplierPrice = bargainInfoList.get(i).getSupplierPrice();
                    supplierNum = bargainInfoList.get(i).getSupplierNum();
                    break;
                }
            }
            // A null fromType on the newest entry counts as not "1".
            fromType = "1".equals(bargainInfoList.get(bargainInfoList.size() - 1).getFromType());

            // Example: entries [fromType "2", price 10] then [fromType "1", rfq 9]. The client
            // gets 9, the supplier 10, fromType is true and the heading switches to "上次报价".
            if (quoInfoDTOS != null && quoInfoDTOS.get(0) != null && !CollectionUtils.isEmpty(quoInfoDTOS.get(0).getGoods()) &&
                    bargainInfoList.size() > 0 &&
                    fromType) {
                tips = "上次报价";
            }
        }

        //设置控件背景色
        helper.setBackgroundColor(R.id.ll_quote_item_lastQuote, mContext.getResources().getColor(R.color.color_F4FFE8));
        // Both panels are given their default colours and badge shapes on every bind, before the
        // branch below may swap them. A recycled holder that last showed swapped colours is put
        // back this way.
        helper.setBackgroundColor(R.id.ll_quote_item_ClientQuote, mContext.getResources().getColor(R.color.color_FFFEE8));

        helper.setTextColor(R.id.tv_quote_item_lastQuote_price, mContext.getResources().getColor(R.color.color_6DD400));
        helper.setTextColor(R.id.tv_quote_item_client_price, mContext.getResources().getColor(R.color.color_F7B500));
        helper.setTextColor(R.id.tv_quote_item_lastQuote_num, mContext.getResources().getColor(R.color.color_6DD400));
        helper.setTextColor(R.id.tv_quote_item_client_num, mContext.getResources().getColor(R.color.color_F7B500));
        helper.setTextColor(R.id.tv_quote_item_lastQuote_dueTime, mContext.getResources().getColor(R.color.color_6DD400));
        helper.setTextColor(R.id.tv_quote_item_client_dueTime, mContext.getResources().getColor(R.color.color_F7B500));

        helper.setBackgroundRes(R.id.tv_lastQuote, R.drawable.shape_round_6dd400_2);
        helper.setBackgroundRes(R.id.tv_quote_client, R.drawable.shape_round_f7b500_2);

        // Without goods in the first quote, both panels are hidden. With goods, the three branches
        // cover no bargain entries, newest entry "1", and newest entry not "1".
        if (quoInfoDTOS != null && quoInfoDTOS.get(0) != null) {
            if (CollectionUtils.isEmpty(quoInfoDTOS.get(0).getGoods())) {
                helper.setGone(R.id.ll_quote_item_lastQuote, false);
                helper.setGone(R.id.ll_quote_item_ClientQuote, false);
            } else {
                // No bargaining yet: only the supplier panel shows, with "¥ price/unit", "num
                // unit" run together, and the expire line.
                if (CollectionUtils.isEmpty(bargainInfoList) && quoInfoDTOS.size() > 0) {
                    //供应商报价
                    helper.setGone(R.id.ll_quote_item_lastQuote, true);
                    helper.setGone(R.id.ll_quote_item_ClientQuote, false);
                    helper.setText(R.id.tv_lastQuote, tips);
                    helper.setText(R.id.tv_quote_item_lastQuote_price, "¥ " + supplierPrice + "/" + supplierUnitCode);
                    helper.setText(R.id.tv_quote_item_lastQuote_num, supplierNum + supplierUnitCode);
                    helper.setText(R.id.tv_quote_item_lastQuote_dueTime, supplierExpire);
                } else if (!CollectionUtils.isEmpty(bargainInfoList) &&
                        fromType) {
                    //客户最新报价
                    helper.setGone(R.id.ll_quote_item_lastQuote, true);
                    helper.setGone(R.id.ll_quote_item_ClientQuote, true);
                    helper.setText(R.id.tv_lastQuote, tips);
                    helper.setText(R.id.tv_quote_item_lastQuote_price, "¥ " + supplierPrice + "/" + supplierUnitCode);
                    helper.setText(R.id.tv_quote_item_lastQuote_num, supplierNum + supplierUnitCode);
                    helper.setText(R.id.tv_quote_item_lastQuote_dueTime, supplierExpire);

                    helper.setText(R.id.tv_quote_client, "客户议价");
                    helper.setText(R.id.tv_quote_item_client_price, "¥ " + clientRfqPrice + "/" + supplierUnitCode);
                    helper.setText(R.id.tv_quote_item_client_num, clientRfqNum + supplierUnitCode);
                    helper.setText(R.id.tv_quote_item_client_dueTime, clientTimme);

                } else if (!CollectionUtils.isEmpty(bargainInfoList) &&
                        !fromType) {
                    //供应商最新报价
                    helper.setGone(R.id.ll_quote_item_lastQuote, true);
                    helper.setGone(R.id.ll_quote_item_ClientQuote, true);
                    helper.setText(R.id.tv_lastQuote, "客户议价");
                    helper.setText(R.id.tv_quote_item_lastQuote_price, "¥ " + clientRfqPrice + "/" + supplierUnitCode);
                    helper.setText(R.id.tv_quote_item_lastQuote_num, clientRfqNum + supplierUnitCode);
                    helper.setText(R.id.tv_quote_item_lastQuote_dueTime, clientTimme);

                    helper.setText(R.id.tv_quote_client, tips);
                    helper.setText(R.id.tv_quote_item_client_price, "¥ " + supplierPrice + "/" + supplierUnitCode);
                    helper.setText(R.id.tv_quote_item_client_num, supplierNum + supplierUnitCode);
                    helper.setText(R.id.tv_quote_item_client_dueTime, supplierExpire);

                    //设置背景色
                    helper.setBackgroundColor(R.id.ll_quote_item_lastQuote, mContext.getResources().getColor(R.color.color_FFFEE8));

                    helper.setTextColor(R.id.tv_quote_item_lastQuote_price, mContext.getResources().getColor(R.color.color_F7B500));
                    helper.setTextColor(R.id.tv_quote_item_lastQuote_num, mContext.getResources().getColor(R.color.color_F7B500));
                    helper.setTextColor(R.id.tv_quote_item_lastQuote_dueTime, mContext.getResources().getColor(R.color.color_F7B500));

                    helper.setBackgroundRes(R.id.tv_lastQuote, R.drawable.shape_round_f7b500_2);

                    helper.setBackgroundColor(R.id.ll_quote_item_ClientQuote, mContext.getResources().getColor(R.color.color_F4FFE8));

                    helper.setTextColor(R.id.tv_quote_item_client_price, mContext.getResources().getColor(R.color.color_6DD400));
                    helper.setTextColor(R.id.tv_quote_item_client_num, mContext.getResources().getColor(R.color.color_6DD400));
                    helper.setTextColor(R.id.tv_quote_item_client_dueTime, mContext.getResources().getColor(R.color.color_6DD400));

                    helper.setBackgroundRes(R.id.tv_quote_client, R.drawable.shape_round_6dd400_2);
                }
            }
        }
    }

    /**
     * Reuses the nested adapter and layout manager already attached to this row's RecyclerView,
     * creating them only on the first bind of that view. A null list empties the grid through the
     * adapter's clear().
     */
    private void setProductData(RecyclerView recyclerView, List<ProductQuoteBean.PropertiesListShowBean> list, final int position) {
        MyQuoteManageListItemAdapter adapter;
        if (recyclerView.getAdapter() == null) {
            adapter = new MyQuoteManageListItemAdapter(R.layout.item_my_quote, mContext);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (MyQuoteManageListItemAdapter) recyclerView.getAdapter();
        }
        if (list != null) {
            adapter.replaceData(list);
        } else {
            adapter.clear();
        }

        if (recyclerView.getLayoutManager() == null) {
            // Two columns; set only once because the recycled RecyclerView keeps its layout
            // manager.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        }
        // The listener is replaced on every bind, so it always reports the position of the item
        // last bound to this row.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lift triggers the callback, and returning false leaves the event
                // unconsumed so the grid still scrolls and handles its own touches.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mOnListItemClickListener != null) {
                        mOnListItemClickListener.onItemClick(position);
                    }
                }

                return false;
            }
        });

    }

    /**
     * Empties the adapter's backing list and redraws every row.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Loads the commodity image through Utils.setImageResizeHeight with 80, falling back to the
     * loading drawable for a missing DTO or image. Glide caches the decoded resource on disk.
     */
    private void setImageList(MyQuoteManageResult item, Context context, ImageView img) {

        if (item.getSupplierCommodityRspDTO() != null && item.getSupplierCommodityRspDTO().getCommodityImg() != null) {
            String url = item.getSupplierCommodityRspDTO().getCommodityImg();

            Glide.with(context)
                    .load(Utils.setImageResizeHeight(context, 80, url))
                    .placeholder(R.drawable.iv_loading)
                    .error(R.drawable.iv_loading)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(img);
        } else {

            Glide.with(context)
                    .load(R.drawable.iv_loading)
                    .placeholder(R.drawable.iv_loading)
                    .error(R.drawable.iv_loading)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(img);
        }
    }

    /**
     * Receives the row position when the nested product grid is touched; null means those touches
     * are ignored.
     */
    private onListItemClickListener mOnListItemClickListener;

    public void setOnListItemClickListener(onListItemClickListener onListItemClickListener) {
        mOnListItemClickListener = onListItemClickListener;
    }

    public interface onListItemClickListener {
        void onItemClick(int position);

    }

    /**
     * Inflates the shared empty layout, fills its text and image, and hands the view to the
     * inherited setEmptyView.
     */
    public void setEmptyView(int imgRes, String desc) {
        View view = View.inflate(mContext, R.layout.item_empty, null);
        TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        ImageView imgEmpty = (ImageView) view.findViewById(R.id.iv_empty);
        tvEmpty.setText(desc);
        imgEmpty.setImageResource(imgRes);
        setEmptyView(view);
    }

    /**
     * Status values are compared with equals, so they must match the server strings exactly,
     * including case.
     */
    public static final String ALL_QUO_STATUS = "ALL_QUO"; //询价全部
    public static final String EXPIRE = "EXPIRE"; //失效
    public static final String PUBLISH_STATUS = "PUBLISH"; //待报价
    public static final String BARGAINING = "BARGAINING"; //议价中

    public void finishCountDown() {
    }
}
