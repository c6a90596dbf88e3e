/*
 * Shows a full-width, top-anchored dialog that lists the enterprise entries passed to newInstance,
 * and reports the one the user taps. The list and the selected record id travel through the
 * arguments bundle, are read back in onCreate, and are handed to the adapter in onCreateDialog.
 * Tapping a row passes that entry's id, business scope, name and audit status to the listener set
 * through setOnConfirmClickListener, then closes the dialog. The add entry opens
 * MarketDetailActivity on a web page instead of returning a choice.
 */
package com.quatatra.etamine.home.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.home.adapter.EnterPriseListAdapter;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;

import java.io.Serializable;
import java.util.List;

//企业下单主体弹框
public class DialogEnterpriseFragment extends DialogFragment {

    /**
     * Entries restored from the arguments in onCreate; null or empty selects the empty view
     * instead of filling the adapter.
     */
    private List<EnterPriseVisaListResult> bean;

    /**
     * The list is cast to Serializable, so a List implementation that is not Serializable throws
     * ClassCastException here; keeping both values in the arguments lets them be read back when
     * the fragment is recreated.
     */
    public static DialogEnterpriseFragment newInstance(List<EnterPriseVisaListResult> bean, String enterpriseRecordId) {
        DialogEnterpriseFragment dialogFragment = new DialogEnterpriseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (Serializable) bean);
        bundle.putString("enterpriseRecordId", enterpriseRecordId);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    private EnterPriseListAdapter mAdapter;
    private String enterpriseRecordId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The bundle is read without a null check, so the fragment must be created through
        // newInstance.
        bean = (List<EnterPriseVisaListResult>) bundle.getSerializable("bean");
        enterpriseRecordId = bundle.getString("enterpriseRecordId");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.setCanceledOnTouchOutside(true);
            // Runs in onStart, after the dialog exists, so this window layout takes effect over
            // the size from the dialog style: full screen width, height of its content, pinned to
            // the top.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.TOP);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_enterprise, null);
        // The view is inflated without a parent because it becomes the dialog's content view
        // directly.
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(view);

        RecyclerView rv = view.findViewById(R.id.recyclerView);
        ImageView iv_enterprise_close = view.findViewById(R.id.iv_enterprise_close);
        TextView tv_enterPriseAdd = view.findViewById(R.id.tv_enterPriseAdd);

        // The add entry does not return a choice to the caller; it opens MarketDetailActivity on
        // the fixed status page with sharing turned off.
        tv_enterPriseAdd.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            //要跳转的链接
            String url = Api.ENTER_PRISE_VISA_STATUS;
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("web_url", url);
            intent.putExtra("haveShare", false);
            startActivity(intent);
        });
        iv_enterprise_close.setOnClickListener(v -> dismiss());

        // The current record id goes to the adapter, separate from the list, which is loaded
        // below.
        mAdapter = new EnterPriseListAdapter(R.layout.item_enterpriselist, getContext(), enterpriseRecordId);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (onConfirmClickListener != null) {
                // The row is taken from the adapter's own data by position, so it matches what
                // replaceData loaded.
                EnterPriseVisaListResult item = mAdapter.getData().get(position);
                onConfirmClickListener.onConfirmClick(item.getEnterpriseRecordId(), item.getBusinessScope(), item.getName(), item.getAuditStatus());
            }
            // The dialog closes on every tap, even when no listener is set.
            dismiss();
        });
        if (bean == null || bean.size() == 0) {
            mAdapter.setEmptyView(R.drawable.iv_empty, "暂无下单主体，请新建主体～");
        } else {
            mAdapter.replaceData(bean);
        }
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The animation is set here because getDialog is already created once onCreateDialog has
        // run.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PopTopAnimation;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String enterpriseRecordId, String businessScope, String enterpriseRecordName, String enterpriseStatus);
    }

    /**
     * Not kept in the arguments, so after the fragment is recreated it stays null until set again.
     */
    private OnConfirmClickListener onConfirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }
}
