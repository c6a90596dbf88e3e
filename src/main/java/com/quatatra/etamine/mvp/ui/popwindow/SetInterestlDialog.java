/*
 * Shows a dialog anchored to the bottom of the screen with a four-column grid of customer-grade
 * options that the user can toggle and then confirm. newInstance packs the full option list and
 * the already selected values into the arguments. onCreate deep-copies the options and checks
 * every copy whose value appears in the selected list, and onCreateDialog binds those copies to
 * the grid. Taps only flip flags on the copies, so the caller's beans stay unchanged until confirm
 * hands the whole copied list to the DialogWindowCallback, checked and unchecked items alike.
 */
package com.quatatra.etamine.mvp.ui.popwindow;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class SetInterestlDialog extends MyDialogFragment {
    /**
     * Deep copies of the passed options; the grid, the item toggles and the confirm callback all
     * share this one list.
     */
    private List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> mList;
    private InterestItemAdapter mAdapter;
    private DialogWindowCallback mDialogWindowCallback;
    private RecyclerView mRecyclerView;
    private TextView mResetTv;
    private TextView mComfirmTv;
    public SetInterestlDialog() {

    }

    /**
     * 创建对话框实例
     */
    public static SetInterestlDialog newInstance(ArrayList<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> list, List<String> selectList) {
        // The options travel as a Serializable and the selected values as a string list;
        // selectList must be an ArrayList or null, because it is cast before being stored.
        SetInterestlDialog filterDialog = new SetInterestlDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", list);
        bundle.putStringArrayList("selectList", (ArrayList<String>) selectList);
        filterDialog.setArguments(bundle);
        return filterDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> list = (ArrayList<DictCategoryCodeResult.CRMCUSTOMERGRADEBean>) bundle.getSerializable("list");
        List<String> selectList = (List<String>) bundle.getStringArrayList("selectList");
        // Copies each bean through deepClone so toggles never touch the caller's objects; if
        // copying fails the error is only logged, mList stays null, and the marking loop below is
        // skipped.
        cloneList(list);
        // Marks by value match: for options with values A, B, C and a selectList of [C], only the
        // copy holding C starts checked; a repeated value just sets the same flag again.
        if(mList != null && selectList != null){
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < selectList.size(); j++) {
                    if(mList.get(i).getValue().equals(selectList.get(j))){
                        mList.get(i).setCheck(true);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    // 全屏显示Dialog
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // 如果想要点击外面不消失设置为false
            dialog.setCanceledOnTouchOutside(true);
            // 设置全屏
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //设置宽度为屏宽、靠近屏幕底部。
            Window window = dialog.getWindow();
            // Full screen width with content height, together with bottom gravity, makes the
            // dialog a sheet along the bottom edge.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.filter_interest_pop, null);
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(dialogView);
        mRecyclerView = dialogView.findViewById(R.id.rv_filter_panel);
        mResetTv = dialogView.findViewById(R.id.tv_reset);
        mComfirmTv = dialogView.findViewById(R.id.tv_comfirm);
        mResetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset label only closes the dialog without calling the callback, and since
                // only copies were toggled the caller keeps its previous selection.
                dismiss();
            }
        });
        mComfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback set through setDialogWindowCallback, confirming just closes
                // the dialog.
                if (mDialogWindowCallback != null) {
                    mDialogWindowCallback.select(mList);
                }
                dismiss();
            }
        });
        mAdapter = new InterestItemAdapter(getContext());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        // The spacing decoration gets the same column count of four and a 16 dp gap converted to
        // pixels.
        mRecyclerView.addItemDecoration(new GridItemDecoration(getActivity(), 4, ConvertUtils.dp2px(16)));
        mRecyclerView.setLayoutManager(manager);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds the same bean objects as mList, so flipping the flag here is
                // exactly what confirm later passes on; only the tapped cell is redrawn.
                DictCategoryCodeResult.CRMCUSTOMERGRADEBean bean = (DictCategoryCodeResult.CRMCUSTOMERGRADEBean) adapter.getData().get(position);
                bean.setCheck(!bean.isCheck());
                adapter.notifyItemChanged(position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Fills the grid with the copies, so the check flags set in onCreate show on the first
        // draw.
        mAdapter.replaceData(mList);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateDialog, so the dialog exists here, and the slide animation style is
        // put on the window attributes before onStart shows it.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PopBottomAnimation;
    }

    private void cloneList(List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> list) {
        // Builds a fresh list and assigns mList only after every bean is copied, so a failure
        // midway leaves mList as it was (null on the first call) instead of partly filled.
        List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> clist = new ArrayList<>();
        try {
            for (int i = 0; i < list.size(); i++) {
                clist.add(list.get(i).deepClone());
            }
            mList = clist;
        } catch (IOException e) {
            LogUtils.error(e);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    public void setDialogWindowCallback(DialogWindowCallback dialogWindowCallback) {
        this.mDialogWindowCallback = dialogWindowCallback;
    }

    /**
     * select receives every copied option with its check flag, not only the checked ones.
     */
    public interface DialogWindowCallback {

        void select(List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> distanceResultBeans);

        void onResetData();
    }
}
