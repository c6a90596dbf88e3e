/*
 * Shows a non-cancelable dialog that lists the related orders passed to newInstance, together with
 * their total amount and, when requested, their total money. onCreate reads the arguments,
 * onCreateDialog builds the views through initView, and onStart sizes the window. Confirm gives
 * the registered OnConfirmClickListener the order manager code of each listed order and does not
 * dismiss; cancel dismisses first and then notifies the listener. show is overridden to set
 * DialogFragment's internal shown flags by reflection and then add the fragment with a commit that
 * tolerates state loss.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.DDOrderListResultBean;
import com.quatatra.etamine.mvp.ui.adapter.DDOrderGoodsAdapter;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.utils.ConvertUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class PGDDOrderDialogFragment extends DialogFragment {

    TextView mCancelTv;
    TextView mConfirmTv;
    TextView mOrderNoTv;
    TextView mOrderDescriptionTv;
    TextView mTotalCountTv;
    TextView mTotalPriceTv;
    TextView mTotalPriceDescTv;
    private RecyclerView mRv;
    private DDOrderGoodsAdapter mAdapter;
    private String mOrderManagerCode;
    private List<DDOrderListResultBean> mDataList;
    private boolean mCurrentShowPrice;

    /**
     * At run time the list must be Serializable for the cast to succeed; the bundle carries it to
     * onCreate.
     */
    public static PGDDOrderDialogFragment newInstance(String orderCode, List<DDOrderListResultBean> list, boolean showPrice){
        PGDDOrderDialogFragment dialogFragment =new PGDDOrderDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderManagerCode", orderCode);
        bundle.putSerializable("list", (Serializable) list);
        bundle.putBoolean("showPrice", showPrice);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are assumed present, since newInstance always sets them.
        mOrderManagerCode = bundle.getString("orderManagerCode");
        // The related orders (DDOrderListResultBean), as newInstance stored them.
        mDataList = (List<DDOrderListResultBean>) bundle.getSerializable("list");
        mCurrentShowPrice = bundle.getBoolean("showPrice");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 设置宽度
     */
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null){
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.setCanceledOnTouchOutside(false);
            // Width is 78% of the screen: a 1080 px display gives (int) 842.4 = 842 px. Height
            // wraps the content.
            int w = (int) (dm.widthPixels * 0.78);
            dialog.getWindow().setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_dd_order, null);
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(view);
        initView(view);
        // Together with setCanceledOnTouchOutside(false) in onStart, neither a back press nor an
        // outside tap closes the dialog.
        this.setCancelable(false);
        return dialog;
    }

    public void initView(View view){
        mCancelTv = view.findViewById(R.id.tv_cancel);
        mConfirmTv = view.findViewById(R.id.tv_confirm);
        mOrderNoTv = view.findViewById(R.id.tv_order_id);
        mOrderDescriptionTv = view.findViewById(R.id.tv_description);
        mTotalCountTv = view.findViewById(R.id.tv_total_count);
        mTotalPriceTv = view.findViewById(R.id.tv_total_price);
        mTotalPriceDescTv = view.findViewById(R.id.tv_total_price_desc);
        if(mCurrentShowPrice){
            mTotalPriceDescTv.setVisibility(View.VISIBLE);
            mTotalPriceTv.setVisibility(View.VISIBLE);
        } else {
            mTotalPriceDescTv.setVisibility(View.GONE);
            mTotalPriceTv.setVisibility(View.GONE);
        }
        mRv = view.findViewById(R.id.recyclerview);

        // With more than one order, the list gets a fixed 320 dp height so the dialog does not
        // grow with it.
        if(mDataList != null && mDataList.size() > 1){
            //单独给RecyclerView设置一个高度
            ViewGroup.LayoutParams layoutParams = mRv.getLayoutParams();
            layoutParams.height = ConvertUtils.toPx(getActivity(), 320);
            mRv.setLayoutParams(layoutParams);
        }


        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs with the dialog already
                // closing.
                dismiss();
                if(onConfirmClickListener != null) {
                    onConfirmClickListener.onCancelClick();
                }
            }
        });

        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onConfirmClickListener != null){
                    // Collects each order's manager code in list order; the dialog stays open, so
                    // closing it is left to the caller.
                    List<String> orderCodeList = new ArrayList<>();
                    for(int i = 0; i < mDataList.size(); i++){
                        orderCodeList.add(mDataList.get(i).getOrderManagerCode());
                    }
                    onConfirmClickListener.onConfirmClick(orderCodeList);
                }
            }
        });

        mAdapter = new DDOrderGoodsAdapter(R.layout.dd_order_goods_item, getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setAdapter(mAdapter);
        // Appending an empty string shows a null code as the text null.
        mOrderNoTv.setText(mOrderManagerCode + "");
        // caculateCount returns an empty string when any amount fails to parse, which leaves only
        // the unit on screen.
        mTotalCountTv.setText(caculateCount(mDataList) + "米");
        mTotalPriceTv.setText(OrderUtils.getMoneyStrAddUnit(caculatePrice(mDataList) +"", 11));
        if(mDataList != null && mDataList.size() > 0){
            mAdapter.replaceData(mDataList);
            // The first order's purchaserIsConfirm picks the description: "0" and "1" each have
            // their own text, and any other value keeps the text from the layout.
            if(mDataList.get(0) .getPurchaserIsConfirm() != null){
                if(mDataList.get(0) .getPurchaserIsConfirm().equals("0")){
                    mOrderDescriptionTv.setText("检测到本次码单确认关联的码单有：");
                } else if(mDataList.get(0) .getPurchaserIsConfirm().equals("1")){
                    mOrderDescriptionTv.setText("检测到本次确认收货关联的码单有：");
                }
            }
        }
    }

    /**
     * Sums each order's sellerAmount as a double; a null or non-numeric value anywhere is caught,
     * and the whole result becomes an empty string. For example, 12.5 and 7.5 give 20.0, which
     * prints as 20.
     */
    public String caculateCount(List<DDOrderListResultBean> beanList){
        double totalCount = 0;
        try {
            if(beanList != null){
                for(int i = 0; i < beanList.size(); i++){
                    totalCount += Double.parseDouble(beanList.get(i).getSellerAmount());
                }
            }
            return formatDouble(totalCount);
        } catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Works like caculateCount but over orderMoney; a null list gives the formatted zero, 0.
     */
    public String caculatePrice(List<DDOrderListResultBean> beanList){
        double totalCount = 0;
        try {
            if(beanList != null){
                for(int i = 0; i < beanList.size(); i++){
                    totalCount += Double.parseDouble(beanList.get(i).getOrderMoney());
                }
            }
            return formatDouble(totalCount);
        } catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Rounds up to two decimals, away from zero, and drops the fraction when the result is whole.
     * For example, 3.141 becomes 3.15 and prints 3.15; 20.0 becomes 20.00, Math.round gives 20,
     * the difference is 0, so it prints 20.
     */
    public String formatDouble(double in) {
        BigDecimal bd = BigDecimal.valueOf(in); bd = bd.setScale(2, RoundingMode.UP);
        double baseAmount = bd.doubleValue();
        double end = Math.round(baseAmount) - baseAmount;
        if ( end == 0) {
            return String.valueOf((long) baseAmount);
        } else {
            return String.valueOf(baseAmount);
        }
    }

    private OnConfirmClickListener onConfirmClickListener;

    /**
     * Without a listener, confirm does nothing and cancel only dismisses.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener){
        onConfirmClickListener = listener;
    }

    public interface OnConfirmClickListener{
        void onConfirmClick(List<String> orderCodeList);
        void onCancelClick();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try{
          // 先得到DialogFragment的类对象
            Class dialogFragmentClass = getClass().getSuperclass();
            if (dialogFragmentClass == null) {
                return;
            }
            // 通过类对象得到两个字段对象
            Field dismissedField = dialogFragmentClass.getDeclaredField("mDismissed");
            Field shownByMeField = dialogFragmentClass.getDeclaredField("mShownByMe");
            // 将字段对象的是否可访问设置为true
            dismissedField.setAccessible(true);
            shownByMeField.setAccessible(true);
            // 将mDismissed设置为false，mShownByMe设置为true
            // 这里相当于调用了DialogFragment对象中的show方法
            dismissedField.setBoolean(this, false);
            shownByMeField.setBoolean(this, true);
        }catch (Exception e) {
            // If the fields cannot be reached, the failure is only logged and the fragment is
            // still added below.
            Log.e("DialogFragment", "show", e.fillInStackTrace());
        }
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public boolean isDialogFragmentShowing(){
        // True only while a dialog exists and is on screen; it is false before onCreateDialog runs
        // and after the dialog is dismissed.
        if (getDialog() != null && getDialog().isShowing()) {
            return true;
        }
        return false;
    }

}
