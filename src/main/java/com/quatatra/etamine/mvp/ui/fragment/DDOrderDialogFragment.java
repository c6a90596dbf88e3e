/*
 * Shows a non-cancelable order-confirmation dialog for a list of orders. The dialog displays a
 * header code, the summed quantity in 米, and the summed money total when requested. newInstance
 * packs the code, the list and the price flag into arguments, and onCreate reads them back.
 * onCreateDialog then inflates the layout and initView fills every view from that state, so
 * arguments must exist before onCreate. Confirm hands every order's code to OnConfirmClickListener
 * and leaves the dialog open, while cancel dismisses first and then notifies; show commits with
 * state loss allowed.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class DDOrderDialogFragment extends DialogFragment
{
    private RecyclerView mRv;
    private String mOrderManagerCode;
    private List<DDOrderListResultBean> mDataList;

    private DDOrderGoodsAdapter mAdapter;
    private OnConfirmClickListener onConfirmClickListener;
    /**
     * Fixed at creation and only toggles visibility of the total-price label and value; the price
     * total is computed and set either way.
     */
    private boolean mCurrentShowPrice;

    public static DDOrderDialogFragment newInstance(String orderManagerCode, List<DDOrderListResultBean> data,
                                                    boolean showPrice)
    {
        DDOrderDialogFragment fragment = new DDOrderDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderManagerCode", orderManagerCode);
        // The cast requires the passed List to implement Serializable (ArrayList does); another
        // implementation throws ClassCastException here, while null passes through.
        bundle.putSerializable("list", (Serializable) data);

        bundle.putBoolean("showPrice", showPrice);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();

        // Requires the arguments Bundle that newInstance sets; getArguments returns null
        // otherwise.
        mOrderManagerCode = arguments.getString("orderManagerCode");
        mDataList = (List<DDOrderListResultBean>) arguments.getSerializable("list");
        mCurrentShowPrice = arguments.getBoolean("showPrice");
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.setCanceledOnTouchOutside(false);//点击外部不取消
            // Width is 78% of the screen width, truncated: a 1080 px screen gives (int) 842.4 =
            // 842 px; height wraps the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.78), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_dd_order, null);
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog);//style id
        dialog.setContentView(view);
        initView(view);
        // Together with setCanceledOnTouchOutside(false) in onStart, neither back nor an outside
        // tap closes the dialog, so closing is left to the cancel button or the caller.
        setCancelable(false);
        return dialog;
    }

    TextView mCancelTv;
    TextView mConfirmTv;
    TextView mOrderNoTv;
    TextView mOrderDescriptionTv;
    TextView mTotalCountTv;
    TextView mTotalPriceDescTv;
    TextView mTotalPriceTv;

    public void initView(View view)
    {
        mCancelTv = (TextView) view.findViewById(R.id.tv_cancel);
        mConfirmTv = (TextView) view.findViewById(R.id.tv_confirm);
        mOrderNoTv = (TextView) view.findViewById(R.id.tv_order_id);
        mOrderDescriptionTv = (TextView) view.findViewById(R.id.tv_description);
        mTotalCountTv = (TextView) view.findViewById(R.id.tv_total_count);
        mTotalPriceTv = (TextView) view.findViewById(R.id.tv_total_price);
        mTotalPriceDescTv = (TextView) view.findViewById(R.id.tv_total_price_desc);
        if (mCurrentShowPrice)
        {
            mTotalPriceDescTv.setVisibility(View.VISIBLE);
            mTotalPriceTv.setVisibility(View.VISIBLE);
        }
        else
        {
            mTotalPriceDescTv.setVisibility(View.GONE);
            mTotalPriceTv.setVisibility(View.GONE);
        }
        mRv = (RecyclerView) view.findViewById(R.id.recyclerview);

        // With more than one order the list gets a fixed height of 320 converted by
        // ConvertUtils.toPx, so extra rows scroll inside it; with zero or one order the layout's
        // own height is kept.
        if (mDataList != null && mDataList.size() > 1)
        {
            ViewGroup.LayoutParams params = mRv.getLayoutParams();
            params.height = ConvertUtils.toPx(getActivity(), 320.0F);
            mRv.setLayoutParams(params);
        }

        mCancelTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Dismisses before notifying, so the listener runs with the dialog already
                // closing.
                dismiss();
                if (onConfirmClickListener != null)
                {
                    onConfirmClickListener.onCancelClick();
                }
            }
        });

        mConfirmTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Collects each order's code in list order and does not dismiss, leaving that to
                // the listener; mDataList must be non-null for this loop.
                if (onConfirmClickListener != null)
                {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < mDataList.size(); i++)
                    {
                        list.add(mDataList.get(i).getOrderManagerCode());
                    }
                    onConfirmClickListener.onConfirmClick(list);
                }
            }
        });

        mAdapter = new DDOrderGoodsAdapter(R.layout.dd_order_goods_item, getContext());

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRv.setLayoutManager(llm);
        mRv.setAdapter(mAdapter);

        mOrderNoTv.setText("" + mOrderManagerCode);
        //总计数量
        mTotalCountTv.setText(caculateCount(mDataList) + "米");

        // caculatePrice yields "" when any money value fails to parse, and that string is still
        // passed with 11 to OrderUtils.getMoneyStrAddUnit.
        mTotalPriceTv.setText(OrderUtils.getMoneyStrAddUnit("" + caculatePrice(mDataList), 11));

        if (mDataList != null && mDataList.size() > 0)
        {
            mAdapter.replaceData(mDataList);
            // Only the first order's purchaserIsConfirm picks the description: "0" and "1" choose
            // the two messages, and null or any other value leaves the layout's default text.
            if (mDataList.get(0).getPurchaserIsConfirm() != null)
            {
                if (mDataList.get(0).getPurchaserIsConfirm().equals("0"))
                {
                    mOrderDescriptionTv.setText("检测到本次码单确认关联的码单有：");

                }
                else if (mDataList.get(0).getPurchaserIsConfirm().equals("1"))
                {
                    mOrderDescriptionTv.setText("检测到本次确认收货关联的码单有：");
                }
            }

        }
    }

    /**
     * Sums each order's sellerAmount as a double and formats it with formatDouble, e.g. "1.5" and
     * "2.25" give "3.75"; a null list gives "0". A null or non-numeric amount throws inside the
     * try, so the whole result becomes "" rather than a partial sum.
     */
    public String caculateCount(List<DDOrderListResultBean> datas)
    {
        double sum = 0.00;
        try
        {
            if (datas != null)
            {
                for (int i = 0; i < datas.size(); i++)
                {
                    sum = sum + Double.parseDouble(datas.get(i).getSellerAmount());
                }
            }
            return formatDouble(sum);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * Same scheme over orderMoney: "10" and "5.5" give "15.5", a null or empty list gives "0", and
     * any unparsable value makes the result "".
     */
    public String caculatePrice(List<DDOrderListResultBean> datas)
    {
        double sum = 0.00;
        try
        {
            if (datas != null)
            {
                for (int i = 0; i < datas.size(); i++)
                {
                    sum = sum + Double.parseDouble(datas.get(i).getOrderMoney());
                }
            }

            return formatDouble(sum);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Rounds to two decimals away from zero, then drops a zero fraction: 2.341 becomes "2.35", 3.0
     * becomes "3", 2.5 stays "2.5". BigDecimal.valueOf uses the double's shortest string, so 0.1 +
     * 0.2 (0.30000000000000004) rounds up to "0.31".
     */
    public String formatDouble(double value)
    {

        BigDecimal db = BigDecimal.valueOf(value);
        // 保留两位小数，向上进位
        db = db.setScale(2, RoundingMode.UP);
        double d = db.doubleValue();
        if (Math.round(d) - d == 0)
        {
            long longVal = (long) d;
            return String.valueOf(longVal);
        }
        return String.valueOf(d);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener)
    {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * show
     *
     * @param manager       manager
     * @param fragmentTag fragmentTag
     */
    @Override
    public void show(FragmentManager manager, String fragmentTag)
    {

        try
        {
            // Sets the direct superclass's private mDismissed and mShownByMe flags by reflection,
            // matching what the superclass's own show sets, before adding the fragment itself.
            // That superclass is DialogFragment only when this exact class is instantiated. A
            // reflection failure is logged and the fragment is still added.
            Class cls = getClass().getSuperclass();
            if (cls == null)
            {
                return;
            }
            Field dismissedField = cls.getDeclaredField("mDismissed");
            Field shownByMeField = cls.getDeclaredField("mShownByMe");

            dismissedField.setAccessible(true);
            shownByMeField.setAccessible(true);

            dismissedField.setBoolean(this, false);
            shownByMeField.setBoolean(this, true);
        }
        catch (Exception e)
        {
            Log.e("DialogFragment", "show", e.fillInStackTrace());
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, fragmentTag);
        // Unlike commit, commitAllowingStateLoss does not throw once the host has saved its state;
        // the addition may then be lost on restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * 判断Dialog是否是显示状态
     *
     * @return Boolean
     */
    public boolean isDialogFragmentShowing()
    {
        boolean isShowing = false;
        // True only when a dialog exists and is showing; false before onCreateDialog has run.
        if (getDialog() != null && getDialog().isShowing())
        {
            isShowing = true;
        }
        return isShowing;
    }

    /**
     * onConfirmClick receives one orderManagerCode per list entry, in list order.
     */
    public interface OnConfirmClickListener
    {
        void onConfirmClick(List<String> codes);

        void onCancelClick();
    }
}
