/*
 * Shows a full-width filter popup for a merchant list, with two single-choice chip grids, a date
 * range picked through a time picker, and two numeric min/max ranges. Two FilterMerchantBean
 * copies are kept: mOriginFilterMerchantBean holds the last confirmed filter, and
 * mFilterMerchantBean is the working copy that the views read from and that confirm writes into.
 * Each show re-clones the confirmed copy into the working one, so edits left unconfirmed are
 * dropped. Confirm validates the ranges, deep-clones the working copy back into the confirmed one,
 * and hands it to the PopWindowCallback.
 */
package com.quatatra.etamine.merchant.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.adapter.FilterMerchantItemAdapter;
import com.quatatra.etamine.merchant.bean.FilterMerchantBean;
import com.quatatra.etamine.merchant.bean.FilterMerchantItemBean;
import com.quatatra.etamine.utils.GridItemDecoration;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.frame.util.ToastUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MerchantListFilterPop extends PopupWindow {

    private Context mContext;
    private FrameLayout mPopView;
    /**
     * Codes are matched to mStatusNameArray by index, so both arrays need the same length or
     * initFilterData reads past the end of this one.
     */
    private String[] mStatusValueArray = {"-1","0","1"};
    private String[] mStatusNameArray = {"全部","待更新","已更新"};
    /**
     * Paired index by index with mQualityNameArray, the same way the status arrays are paired.
     */
    private String[] mQualityValueArray = {"-1","0","1"};
    private String[] mQualityNameArray = {"全部","订单","市场"};

    private RecyclerView mStatusRv;
    private FilterMerchantItemAdapter mStatusAdapter;
    private RecyclerView mQualityRv;
    private FilterMerchantItemAdapter mQualityAdapter;
    private TextView mStartDateTv;
    private TextView mEndDateTv;
    private EditText mInventoryMinEt;
    private EditText mInventoryMaxEt;
    private EditText mGramMinEt;
    private EditText mGramMaxEt;
    private TextView mResetTv;
    private TextView mComfirmTv;
    /**
     * Working copy that the chips and text fields show and edit; it is replaced by a fresh deep
     * clone on every show and on construction.
     */
    private FilterMerchantBean mFilterMerchantBean;
    /**
     * Confirmed filter passed to PopWindowCallback.select; it changes only on confirm or
     * resetFilterData.
     */
    private FilterMerchantBean mOriginFilterMerchantBean;

    private PopWindowCallback popWindowCallback;

    /**
     * The order matters: initFilterData must build and clone the beans before setPopupWindow
     * reaches setFilterData, which reads mFilterMerchantBean.
     */
    public MerchantListFilterPop(Context context, PopWindowCallback popWindowCallback) {
        this.mContext = context;
        this.popWindowCallback = popWindowCallback;
        init(context);
        initFilterData();
        setPopupWindow();
    }

    public interface PopWindowCallback {
        /**
         * 确定回调，返回筛选后的数据
         */
        void select(FilterMerchantBean bean);

        /**
         * 重置回调
         */
        void onResetData();
    }

    /**
     * 克隆FilterMerchantBean，正在筛选的数据
     */
    private void cloneOriginalFilterBean(FilterMerchantBean bean){
        // If deepClone throws, the error is only logged and mFilterMerchantBean keeps whatever
        // object it held before.
        try {
            mFilterMerchantBean = bean.deepClone();
        } catch (IOException e) {
            LogUtils.error(e);
        } catch (ClassNotFoundException e) {
            LogUtils.error(e);
        }
    }

    /**
     * 克隆FilterMerchantBean，筛选后的原始数据
     */
    private void cloneTempFilterBean(FilterMerchantBean bean){
        // On failure mOriginFilterMerchantBean is left unchanged, so the callback would receive
        // the previously confirmed filter.
        try {
            mOriginFilterMerchantBean = bean.deepClone();
        } catch (IOException e) {
            LogUtils.error(e);
        } catch (ClassNotFoundException e) {
            LogUtils.error(e);
        }
    }

    /**
     * Builds the starting filter: three status items and three quality items, each named and coded
     * from the paired arrays, plus empty range beans for date, inventory and gram. It then clones
     * that filter into the working copy.
     */
    private void initFilterData(){
        mOriginFilterMerchantBean  = new FilterMerchantBean();
        List<FilterMerchantItemBean> statusList = new ArrayList<>();
        List<FilterMerchantItemBean> qualityList = new ArrayList<>();
        for (int i=0;i<mStatusNameArray.length;i++){
            FilterMerchantItemBean filterMerchantItemBean = new FilterMerchantItemBean();
            filterMerchantItemBean.setName(mStatusNameArray[i]);
            filterMerchantItemBean.setCode(mStatusValueArray[i]);
            statusList.add(filterMerchantItemBean);
        }
        mOriginFilterMerchantBean.setStatusList(statusList);

        for (int i=0;i<mQualityNameArray.length;i++){
            FilterMerchantItemBean filterMerchantItemBean = new FilterMerchantItemBean();
            filterMerchantItemBean.setName(mQualityNameArray[i]);
            filterMerchantItemBean.setCode(mQualityValueArray[i]);
            qualityList.add(filterMerchantItemBean);
        }
        mOriginFilterMerchantBean.setQualityList(qualityList);

        FilterMerchantBean.FilterRangeBean updateDateRangeBean = new FilterMerchantBean.FilterRangeBean();
        FilterMerchantBean.FilterRangeBean inventoryRangeBean = new FilterMerchantBean.FilterRangeBean();
        FilterMerchantBean.FilterRangeBean gramRangeBean = new FilterMerchantBean.FilterRangeBean();

        mOriginFilterMerchantBean.setUpdateDate(updateDateRangeBean);
        mOriginFilterMerchantBean.setInventory(inventoryRangeBean);
        mOriginFilterMerchantBean.setGram(gramRangeBean);

        cloneOriginalFilterBean(mOriginFilterMerchantBean);
    }

    private void init(Context context) {
        // Passing null as the parent inflates the layout without attaching it, so its root can
        // become the popup's content view.
        mPopView = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.filter_merchant_pop, null);
    }

    private void setPopupWindow() {
        this.setContentView(mPopView);// 设置View
        // This full-screen height is only the starting value; showAsDropDown recalculates it on
        // API 24 and above.
        int height = ScreenUtils.getScreenHeight();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(height);// 设置弹出窗口的高 
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        this.setBackgroundDrawable(new BitmapDrawable());// 设置背景透明
        this.setOutsideTouchable(true);// 点击窗口外部可关闭
        initData();
    }

    /**
     * Binds every view, fills them from the working bean, and wires the pickers, reset, confirm
     * and outside-area dismiss.
     */
    private void initData(){
        LinearLayout llClientDismiss = mPopView.findViewById(R.id.ll_client_dismiss);

        mStatusRv = mPopView.findViewById(R.id.rv_merchant_pop_status);
        mQualityRv = mPopView.findViewById(R.id.rv_merchant_pop_quality);
        mStartDateTv = mPopView.findViewById(R.id.tv_start_date);
        mEndDateTv = mPopView.findViewById(R.id.tv_end_date);
        mInventoryMinEt = mPopView.findViewById(R.id.et_inventory_min);
        mInventoryMaxEt = mPopView.findViewById(R.id.et_inventory_max);
        mGramMinEt = mPopView.findViewById(R.id.et_gram_min);
        mGramMaxEt = mPopView.findViewById(R.id.et_gram_max);
        mResetTv = mPopView.findViewById(R.id.tv_reset);
        mComfirmTv = mPopView.findViewById(R.id.tv_comfirm);

        //填充数据
        setFilterData();

        mStartDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker only writes formatted text into the date TextView; the bean is
                // updated later, when confirm reads that text back.
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A picked date becomes a yyyy-MM-dd string, so any time-of-day part is
                        // dropped before the confirm-time comparison.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String time = format.format(date);
                        mStartDateTv.setText(time);
                    }
                });
                TimePickerView timePickerView = timePickerBuilder
                        .setTitleText("请选择")
                        .setTitleColor(mContext.getResources().getColor(R.color.color_333333))
                        .setTitleBgColor(mContext.getResources().getColor(R.color.color_white))
                        .setTitleSize(18)
                        .setCancelColor(mContext.getResources().getColor(R.color.color_777777))
                        .setSubmitColor(mContext.getResources().getColor(R.color.color_FF0036))
                        .setDividerColor(mContext.getResources().getColor(R.color.color_white))
                        .setDecorView(mPopView)
                        .build();
                timePickerView.show();
            }
        });

        mEndDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String time = format.format(date);
                        mEndDateTv.setText(time);
                    }
                });
                TimePickerView timePickerView = timePickerBuilder
                        .setTitleText("请选择")
                        .setTitleColor(mContext.getResources().getColor(R.color.color_333333))
                        .setTitleBgColor(mContext.getResources().getColor(R.color.color_white))
                        .setTitleSize(18)
                        .setCancelColor(mContext.getResources().getColor(R.color.color_777777))
                        .setSubmitColor(mContext.getResources().getColor(R.color.color_FF0036))
                        .setDividerColor(mContext.getResources().getColor(R.color.color_white))
                        .setDecorView(mPopView)
                        .build();
                timePickerView.show();
            }
        });

        mResetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetData();
            }
        });

        mComfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field text is copied into the working bean before validation, so a failed
                // check still leaves these values in the working copy, but not in the confirmed
                // one.
                mFilterMerchantBean.getGram().setStart(mGramMinEt.getText().toString());
                mFilterMerchantBean.getGram().setEnd(mGramMaxEt.getText().toString());
                mFilterMerchantBean.getInventory().setStart(mInventoryMinEt.getText().toString());
                mFilterMerchantBean.getInventory().setEnd(mInventoryMaxEt.getText().toString());
                mFilterMerchantBean.getUpdateDate().setStart(mStartDateTv.getText().toString());
                mFilterMerchantBean.getUpdateDate().setEnd(mEndDateTv.getText().toString());

                // The range check runs only when both ends are filled, so min "50" with an empty
                // max passes. Min "50" and max "20" shows the toast and returns, and the popup
                // stays open.
                if (!TextUtils.isEmpty(mInventoryMinEt.getText().toString()) && !TextUtils.isEmpty(mInventoryMaxEt.getText().toString())){
                    try {
                        int min = Integer.parseInt(mInventoryMinEt.getText().toString());
                        int max = Integer.parseInt(mInventoryMaxEt.getText().toString());
                        if (min > max) {
                            ToastUtil.show2Txt("库存最小值不能大于库存最大值");
                            return;
                        }
                    } catch (NumberFormatException e){
                        LogUtils.error(e);
                    }
                }
                if (!TextUtils.isEmpty(mGramMinEt.getText().toString()) && !TextUtils.isEmpty(mGramMaxEt.getText().toString())){
                    try {
                        int min = Integer.parseInt(mGramMinEt.getText().toString());
                        int max = Integer.parseInt(mGramMaxEt.getText().toString());
                        if (min > max) {
                            ToastUtil.show2Txt("克重最小值不能大于克重最大值");
                            return;
                        }
                    } catch (NumberFormatException e){
                        LogUtils.error(e);
                    }
                }
                if (!TextUtils.isEmpty(mStartDateTv.getText().toString()) && !TextUtils.isEmpty(mEndDateTv.getText().toString())){
                    try {
                        // Dates are compared as timestamps, so the same day as start and end
                        // passes because only start greater than end is rejected.
                        long startDate = TimeUtils.getDateToStamp(mStartDateTv.getText().toString());
                        long endDate = TimeUtils.getDateToStamp(mEndDateTv.getText().toString());
                        if (startDate > endDate) {
                            ToastUtil.show2Txt("开始日期不能大于结束日期");
                            return;
                        }
                    } catch (NumberFormatException e){
                        LogUtils.error(e);
                    }
                }
                // Commits the working copy by deep-cloning it, so later edits to the working bean
                // do not reach the object handed to the callback.
                cloneTempFilterBean(mFilterMerchantBean);
                if (popWindowCallback != null){
                    popWindowCallback.select(mOriginFilterMerchantBean);
                }
                dismiss();
            }
        });
        // Tapping this area closes the popup without committing, and the next show discards those
        // edits.
        llClientDismiss.setOnClickListener(v -> dismiss());
    }

    /**
     * Builds new adapters on every call and rebinds both grids and all six text fields from the
     * working bean. null2Length0 turns a null range value into an empty string, which the confirm
     * checks treat as unset.
     */
    private void setFilterData(){
        mStatusAdapter = new FilterMerchantItemAdapter(mContext);
        mQualityAdapter = new FilterMerchantItemAdapter(mContext);

        initRecyclerView(mStatusRv,mStatusAdapter,mFilterMerchantBean.getStatusList());
        initRecyclerView(mQualityRv,mQualityAdapter,mFilterMerchantBean.getQualityList());

        mStartDateTv.setText(StringUtils.null2Length0(mFilterMerchantBean.getUpdateDate().getStart()));
        mEndDateTv.setText(StringUtils.null2Length0(mFilterMerchantBean.getUpdateDate().getEnd()));
        mInventoryMinEt.setText(StringUtils.null2Length0(mFilterMerchantBean.getInventory().getStart()));
        mInventoryMaxEt.setText(StringUtils.null2Length0(mFilterMerchantBean.getInventory().getEnd()));
        mGramMinEt.setText(StringUtils.null2Length0(mFilterMerchantBean.getGram().getStart()));
        mGramMaxEt.setText(StringUtils.null2Length0(mFilterMerchantBean.getGram().getEnd()));
    }

    /**
     * Lays the items out in a four-column grid with 10dp spacing, loads the given list into the
     * adapter, and installs the selection listener.
     */
    private void initRecyclerView(RecyclerView recyclerView, FilterMerchantItemAdapter qualityAdapter, List<FilterMerchantItemBean> qualityList) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,4);
        recyclerView.setLayoutManager(layoutManager);

        // Existing decorations are removed before one is added, because setFilterData runs this
        // again on each show and reset.
        for (int i=0;i<recyclerView.getItemDecorationCount();i++){
            recyclerView.removeItemDecorationAt(i);
        }

        recyclerView.addItemDecoration(new GridItemDecoration(mContext, 4, ConvertUtils.dp2px(10)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(qualityAdapter);
        // replaceData hands the adapter the bean's own list, so selection changes made in the grid
        // land directly in the working bean.
        qualityAdapter.replaceData(qualityList);

        qualityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice with toggle: every other item is cleared, then the tapped one
                // flips. For example, tapping index 1 while index 0 is selected leaves only index
                // 1 selected, and tapping index 1 again leaves nothing selected.
                for (int i=0;i<adapter.getData().size();i++){
                    if (i != position){
                        FilterMerchantItemBean bean = (FilterMerchantItemBean) adapter.getData().get(i);
                        bean.setSelected(false);
                    }
                }
                FilterMerchantItemBean bean = (FilterMerchantItemBean) adapter.getData().get(position);
                bean.setSelected(!bean.isSelected());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears every selection and range in the working bean and redraws the views; the confirmed
     * filter stays as it was until confirm or resetFilterData.
     */
    public void resetData(){
        for (int i=0;i<mFilterMerchantBean.getStatusList().size();i++){
            FilterMerchantItemBean bean = mFilterMerchantBean.getStatusList().get(i);
            bean.setSelected(false);
        }
        for (int i=0;i<mFilterMerchantBean.getQualityList().size();i++){
            FilterMerchantItemBean bean = mFilterMerchantBean.getQualityList().get(i);
            bean.setSelected(false);
        }
        mFilterMerchantBean.getUpdateDate().setStart("");
        mFilterMerchantBean.getUpdateDate().setEnd("");
        mFilterMerchantBean.getInventory().setStart("");
        mFilterMerchantBean.getInventory().setEnd("");
        mFilterMerchantBean.getGram().setStart("");
        mFilterMerchantBean.getGram().setEnd("");
        setFilterData();
    }

    /**
     * Resets the working copy and at once commits it as the confirmed filter, without invoking any
     * callback.
     */
    public void resetFilterData(){
        resetData();
        cloneTempFilterBean(mFilterMerchantBean);
    }

    /**
     * Reloads the views from the confirmed filter before showing, so the popup always opens on the
     * last confirmed state.
     */
    public void show(View view){
        replaceData();
        showAsDropDown(view);
    }


    @Override
    public void showAsDropDown(View anchor) {
        // The popup height is fitted to the space below the anchor. For example, a screen of 1920,
        // a navigation bar of 120 and an anchor bottom of 300 give 1920 - 120 - 300 = 1500.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height ;
            // mContext is cast to Activity here, so on API 24 and above this popup must be created
            // with an Activity context.
            if (com.quatatra.etamine.utils.ScreenUtils.isNavigationBarExist((Activity) mContext)){
                height  = ScreenUtils.getScreenHeight() - com.quatatra.etamine.utils.ScreenUtils.getNavigationBarHeight((Activity) mContext) - visibleFrame.bottom;
            } else {
                height  = ScreenUtils.getScreenHeight() - visibleFrame.bottom;
            }
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Discards any unconfirmed edits by re-cloning the confirmed filter into the working copy,
     * then rebinds the views to it.
     */
    public void replaceData(){
        cloneOriginalFilterBean(mOriginFilterMerchantBean);
        setFilterData();
    }

    public PopWindowCallback getPopWindowCallback() {
        return popWindowCallback;
    }

    /**
     * Replaces the listener given to the constructor; a null callback is allowed, and confirm then
     * only dismisses.
     */
    public void setPopWindowCallback(PopWindowCallback popWindowCallback) {
        this.popWindowCallback = popWindowCallback;
    }
}
