/*
 * Shows a non-cancelable dialog with enterprise record details, contact entries and bank-card
 * entries taken from one HomeMsgResult. newInstance stores the bean as a Serializable argument and
 * onCreate restores it. onCreateDialog inflates the layout, binds views with ButterKnife on the
 * dialog, and only then fills them in initData. The confirm button forwards to
 * OnConfirmClickListener without dismissing, and the bindings are released in onDestroyView.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.HomeMsgResult;
import com.quatatra.etamine.mvp.ui.adapter.HomeAddressAdapter;
import com.quatatra.etamine.mvp.ui.adapter.HomeFullNameAdapter;

import java.lang.reflect.Field;

/**
 * 消息弹出
 */
public class HomeMsgDialogFragment extends DialogFragment
{
    /**
     * Assigned in onCreateDialog and released in onDestroyView; a second unbind on the same
     * binding throws, so each bind pairs with one unbind.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_confirm_force)
    TextView tvCheckUpdateForce;
    @BindView(R.id.tv_fullName)
    TextView tvFullName;
    @BindView(R.id.tv_enterpriseAddress)
    TextView tvEnterpriseAddress;
    @BindView(R.id.tv_creditCode)
    TextView tvCreditCode;
    @BindView(R.id.recyclerView_fullName)
    RecyclerView recyclerViewFullName;
    @BindView(R.id.recyclerView_address)
    RecyclerView recyclerViewAddress;
    private OnConfirmClickListener onConfirmClickListener;
    private HomeMsgResult bean;
    private HomeFullNameAdapter mHomeFullNameAdapter;
    private HomeAddressAdapter mHomeAddressAdapter;

    public static HomeMsgDialogFragment newInstance(HomeMsgResult bean) {
        HomeMsgDialogFragment fragment = new HomeMsgDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Requires the arguments set by newInstance; a null bean is tolerated by initData and
        // leaves all views at their layout defaults.
        bean = (HomeMsgResult) arguments.getSerializable("bean");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.setCanceledOnTouchOutside(false);//点击外部不取消
            // Width is 78% of the screen width, e.g. (int)(1080 × 0.78) = 842 px; height wraps
            // content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.78), ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_home_msg, null);
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog);//style id
        dialog.setContentView(view);
        // Binding to a Dialog finds views in its content, so it must follow setContentView; it
        // also wires the confirm click to onViewClicked.
        unbinder = ButterKnife.bind(this, dialog);
        setCancelable(false);
        initData();
        return dialog;
    }

    /**
     * Each section is filled independently: a null record DTO leaves the three text views
     * untouched, and a null or empty list leaves its RecyclerView without an adapter.
     */
    void initData() {
        if (bean != null) {

            if (bean.getEnterpriseReordConfirmDTO() != null) {
                // null2Length0 turns a null value into an empty string; the credit code is set
                // without that conversion.
                tvFullName.setText(StringUtils.null2Length0(bean.getEnterpriseReordConfirmDTO().getNatureEnterprise()));
                tvEnterpriseAddress.setText(StringUtils.null2Length0(bean.getEnterpriseReordConfirmDTO().getFullName()));
                tvCreditCode.setText(bean.getEnterpriseReordConfirmDTO().getCreditCode());

            }
            if (bean.getContactInfoConfirmDTOList() != null && bean.getContactInfoConfirmDTOList().size() > 0) {
                mHomeFullNameAdapter = new HomeFullNameAdapter(getContext());
                recyclerViewFullName.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerViewFullName.setAdapter(mHomeFullNameAdapter);
                mHomeFullNameAdapter.replaceData(bean.getContactInfoConfirmDTOList());
            }
            if (bean.getBankCardConfirmDTOList() != null && bean.getBankCardConfirmDTOList().size() > 0) {
                mHomeAddressAdapter = new HomeAddressAdapter(getContext());
                recyclerViewAddress.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerViewAddress.setAdapter(mHomeAddressAdapter);
                mHomeAddressAdapter.replaceData(bean.getBankCardConfirmDTOList());
            }
        }
    }

    /**
     * Reached through ButterKnife's debounced listener; it does not dismiss, leaving that to the
     * listener.
     */
    @OnClick({R.id.tv_confirm_force})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_force://确认
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick();
                }
                break;
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * show
     *
     * @param manager       manager
     * @param fragmentTag fragmentTag
     */
    @Override
    public void show(FragmentManager manager, String fragmentTag) {

        try {
            // Sets the superclass's private mDismissed and mShownByMe flags by reflection before
            // adding the fragment directly; any reflection failure is only logged. The commit
            // allows state loss, so it does not throw after the host saved its state.
            Class cls = getClass().getSuperclass();
            if (cls == null) {
                return;
            }
            Field dismissedField = cls.getDeclaredField("mDismissed");
            Field shownByMeField = cls.getDeclaredField("mShownByMe");

            dismissedField.setAccessible(true);
            shownByMeField.setAccessible(true);

            dismissedField.setBoolean(this, false);
            shownByMeField.setBoolean(this, true);
        } catch (Exception e) {
            Log.e("DialogFragment", "show", e.fillInStackTrace());
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, fragmentTag);
        ft.commitAllowingStateLoss();
    }


    /**
     * Called with no arguments each time the confirm button is clicked.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
