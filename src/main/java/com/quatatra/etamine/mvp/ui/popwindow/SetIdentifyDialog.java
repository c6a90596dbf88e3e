/*
 * A bottom-sheet dialog for picking one customer grade, which hands back the list with its check
 * flags. newInstance stores the grade list and the current code in the arguments. onCreate
 * deep-clones that list into mList and checks each entry whose value equals the code, and
 * onCreateDialog shows mList in a four-column grid where a tap leaves exactly one entry checked.
 * Confirm passes mList to the callback and dismisses, while the reset button only dismisses.
 * onStart pins the window full width to the bottom.
 */
package com.quatatra.etamine.mvp.ui.popwindow;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.ui.adapter.InterestItemAdapter;
import com.quatatra.etamine.ui.widget.MyDialogFragment;
import com.quatatra.etamine.utils.GridItemDecoration;
import com.quatatra.etamine.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SetIdentifyDialog extends MyDialogFragment {

    private RecyclerView mRecyclerView;
    private TextView mResetTv;
    private TextView mComfirmTv;
    private InterestItemAdapter mAdapter;
    private DialogWindowCallback mDialogWindowCallback;
    private List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> mList;

    //实例化
    public static SetIdentifyDialog newInstance(ArrayList<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> list, String selectdCode) {
        SetIdentifyDialog collectDialog = new SetIdentifyDialog();
        Bundle args = new Bundle();
        args.putSerializable("list", list);
        args.putString("selectdCode", selectdCode);
        collectDialog.setArguments(args);
        return collectDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // This reads back the list stored by newInstance. It relies on getArguments() being
        // non-null, which holds when the fragment was built with newInstance.
        ArrayList<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> list = (ArrayList<DictCategoryCodeResult.CRMCUSTOMERGRADEBean>) bundle.getSerializable("list");
        String selectdCode = bundle.getString("selectdCode");
        //复制list
        cloneList(list);
        // Every entry whose value equals the code is checked, so duplicate values all start
        // checked. For example, values A, B, C with code B checks only the second entry. If
        // cloning failed, mList is null and this step is skipped.
        if (mList != null && selectdCode != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getValue().equals(selectdCode)) {
                    mList.get(i).setCheck(true);
                }
            }
        }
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
            // The window is flagged fullscreen, sized full width with wrapped height, and set at
            // the bottom. A tap outside cancels it.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.filter_interest_pop, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(view);

        mRecyclerView = view.findViewById(R.id.rv_filter_panel);
        mResetTv = view.findViewById(R.id.tv_reset);
        mComfirmTv = view.findViewById(R.id.tv_comfirm);

        mResetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mComfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogWindowCallback != null)
                    mDialogWindowCallback.select(mList);
                dismiss();
            }
        });
        mAdapter = new InterestItemAdapter(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        mRecyclerView.addItemDecoration(new GridItemDecoration(getActivity(), 4, ConvertUtils.dp2px(16)));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every entry is cleared and then the tapped one is checked, so exactly one entry
                // stays checked. Tapping the same entry again keeps it checked.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((DictCategoryCodeResult.CRMCUSTOMERGRADEBean) adapter.getData().get(i)).setCheck(false);
                }
                ((DictCategoryCodeResult.CRMCUSTOMERGRADEBean) adapter.getData().get(position)).setCheck(true);
                adapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // If cloning failed, mList is null and the grid stays empty.
        if (mList != null)
            mAdapter.replaceData(mList);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //动画在此设置
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PopBottomAnimation;

    }

    /**
     * 复制list
     *
     * @param list
     */
    private void cloneList(List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> list) {
        // The copy is built in a local list, and mList is assigned only after every element has
        // cloned. A failure partway therefore leaves mList unchanged (null on the first call)
        // instead of half-filled.
        List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> mClone = new ArrayList<>();
        try {
            // A null list throws NullPointerException at list.size(). The general catch logs it,
            // and mList stays as it was.
            for (int i = 0; i < list.size(); i++) {
                DictCategoryCodeResult.CRMCUSTOMERGRADEBean crmcustomergradeBean = list.get(i).deepClone();
                mClone.add(crmcustomergradeBean);
            }
            mList = mClone;
        } catch (IOException e) {
            LogUtils.error(e);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    public void setDialogWindowCallback(DialogWindowCallback dialogWindowCallback) {
        this.mDialogWindowCallback = dialogWindowCallback;
    }

    public interface DialogWindowCallback {
        /**
         * select receives the grade list as held by the dialog when confirm is tapped.
         */
        void select(List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> list);

        void onResetData();

    }
}
