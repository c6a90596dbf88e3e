/*
 * Shows a single-choice list of PopListBean rows in a popup that drops down below an anchor view
 * and fills the space under it. The constructor inflates the layout, sizes the window, then wires
 * the list and the close area, so views exist before listeners are attached. A row click marks
 * that row as the only selected one, passes it to the callback and closes the popup. The selection
 * flags live on the beans in mList, which resetData also rewrites.
 */
package com.quatatra.etamine.mvp.ui.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.PopListBean;
import com.quatatra.etamine.mvp.ui.adapter.CompareClassifyPopAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompareGoodClassifyPop extends PopupWindow {
    private Context mContext;
    private PopWindowCallback popWindowCallback;
    private RecyclerView mRecyclerview;
    private View mPopView;
    private CompareClassifyPopAdapter mAdapter;

    private String[] keyArray = {"", "today_add", "week_add", "notFollowUp"};
    private String[] nameArray = {"全部", "棉花", "纱线", "坯布"};

    /**
     * The second constructor stores the caller's list itself, so selection flags set here change
     * the caller's beans too.
     */
    private List<PopListBean> mList = new ArrayList<>();

    /**
     * Only the first constructor sets this; the second leaves it 0.
     */
    protected int crmType = 0;

    /**
     * This constructor leaves mList empty, so the popup shows no rows unless the list is filled
     * later.
     */
    public CompareGoodClassifyPop(Context mContext, int crmType, PopWindowCallback popWindowCallback) {
        this.mContext = mContext;
        this.crmType = crmType;
        this.popWindowCallback = popWindowCallback;
        init(mContext);
        setPopupWindow();
    }

    public CompareGoodClassifyPop(Context mContext, PopWindowCallback popWindowCallback, List<PopListBean> mList) {
        this.mContext = mContext;
        this.popWindowCallback = popWindowCallback;
        this.mList = mList;
        init(mContext);
        setPopupWindow();
    }

    private void init(Context context) {

        mPopView = LayoutInflater.from(context).inflate(R.layout.compare_classify_pop, null);

    }

    /**
     * Must run after init, because setContentView and initData both use mPopView. The full screen
     * height set here is a starting value; showAsDropDown replaces it on API 24 and above.
     */
    private void setPopupWindow() {
        this.setContentView(mPopView);
        int screenHeight = ScreenUtils.getScreenHeight();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(screenHeight);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);

        initData();
    }

    private void initData() {
        LinearLayout ll_client_dismiss = mPopView.findViewById(R.id.ll_client_dismiss);
        mRecyclerview = mPopView.findViewById(R.id.rv_pop_client_filter_list);
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mRecyclerview.setLayoutManager(mManager);
        mAdapter = new CompareClassifyPopAdapter(mContext);
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.replaceData(mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly, which relies on the adapter showing mList
                // in the same order.
                PopListBean bean = mList.get(position);

                // Clear every flag before setting the clicked one, so exactly one row stays
                // selected.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelected(false);
                }
                bean.setSelected(true);
                adapter.notifyDataSetChanged();

                // The callback is optional; the popup still updates its selection and closes when
                // none is set.
                if (popWindowCallback != null) {
                    popWindowCallback.select(bean);
                }
                dismiss();
            }
        });

        // Tapping this area closes the popup without changing the selection or calling the
        // callback.
        ll_client_dismiss.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Marks the first row as selected and clears the rest; an empty list is left unchanged. The
     * adapter is not notified here, so visible rows update only when they are next bound.
     */
    public void resetData() {
        for (int i = 0; i < mList.size(); i++) {
            if (i == 0) {
                mList.get(i).setSelected(true);
            } else {
                mList.get(i).setSelected(false);
            }
        }
    }

    public void show(View view) {
        showAsDropDown(view);
    }

    /**
     * On API 24 and above the height becomes the distance from the anchor's bottom edge to the
     * bottom of the screen, for example 2000 - 300 = 1700 for an anchor ending at y = 300. When
     * the navigation bar is shown, the display metrics height is used instead. mContext must be an
     * Activity here, or the cast throws.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = ScreenUtils.getScreenHeight() - rect.bottom;
            if (com.quatatra.etamine.utils.ScreenUtils.isNavigationBarShow((Activity) mContext)) {
                h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            }
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public PopWindowCallback getPopWindowCallback() {
        return popWindowCallback;
    }

    public void setPopWindowCallback(PopWindowCallback popWindowCallback) {
        this.popWindowCallback = popWindowCallback;
    }

    /**
     * select receives the chosen bean after its selection flag is set and before the popup is
     * dismissed.
     */
    public interface PopWindowCallback {
        void select(PopListBean bean);
    }

}
