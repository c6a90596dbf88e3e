/*
 * Shows a drop-down panel with three comparison slots filled from the shared goods list in
 * CompareGoodsManager. The user can remove a single item, clear them all, or start a comparison.
 * The constructor inflates the views, configures the window and wires the slots and buttons in
 * that order. Removing or resetting items changes the manager's list directly and posts refresh
 * events so other screens can update. Starting a comparison first checks that at least two goods
 * of one category are chosen, then opens CompareGoodsDetailActivity.
 */
package com.quatatra.etamine.mvp.ui.popwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.data.event.RefreshCompareDataListEvent;
import com.quatatra.etamine.mvp.data.event.RefreshCompareSelectorEvent;
import com.quatatra.etamine.mvp.model.bean.CompareGoodsSelectorBean;
import com.quatatra.etamine.mvp.model.bean.MoreFunctionPopBean;
import com.quatatra.etamine.mvp.ui.activity.CompareGoodsDetailActivity;
import com.quatatra.etamine.mvp.ui.adapter.CompareSelectorPopAdapter;
import com.quatatra.etamine.statistics.StatisticsUtils;
import com.quatatra.etamine.utils.CompareGoodsManager;
import com.quatatra.etamine.utils.GridItemDecoration;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CompareGoodsPop extends PopupWindow {
    private Context mContext;
    private PopWindowCallback popWindowCallback;
    private View mPopView;
    private ImageView mCloseIv;
    private TextView mCompareTv;
    private TextView mResetTv;
    private RecyclerView mCompareRv;
    private CompareSelectorPopAdapter mCompareSelectorAdapter;

    /**
     * The three slot beans the grid shows; refreshGoodSelector rebuilds them from the manager list
     * each time.
     */
    private List<CompareGoodsSelectorBean> mCompareGoodsList = new ArrayList<>();
    /**
     * Only resetData reads or changes this list.
     */
    private List<MoreFunctionPopBean> mList = new ArrayList<>();

    /**
     * This constructor leaves the callback null and mList empty.
     */
    public CompareGoodsPop(Context mContext) {
        this.mContext = mContext;
        init(mContext);
        setPopupWindow();
    }

    public CompareGoodsPop(Context mContext, PopWindowCallback popWindowCallback, List<MoreFunctionPopBean> mList) {
        this.mContext = mContext;
        this.popWindowCallback = popWindowCallback;
        this.mList = mList;
        init(mContext);
        setPopupWindow();
    }

    /**
     * Must run before setPopupWindow, because initData attaches click listeners to the views
     * looked up here.
     */
    private void init(Context context) {

        mPopView = LayoutInflater.from(context).inflate(R.layout.compare_goods_pop, null);
        mCloseIv = mPopView.findViewById(R.id.iv_close);
        mCompareTv = mPopView.findViewById(R.id.tv_comfirm);
        mResetTv = mPopView.findViewById(R.id.tv_reset);

    }

    private void setPopupWindow() {
        this.setContentView(mPopView);
        int screenHeight = ScreenUtils.getScreenHeight();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(screenHeight);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        // With clipping disabled the window may extend past the screen edges, so the full-height
        // content is not cut off.
        this.setClippingEnabled(false);
        initData();
    }

    private void initData() {
        LinearLayout ll_client_dismiss = mPopView.findViewById(R.id.ll_client_dismiss);
        mCompareRv = mPopView.findViewById(R.id.rv_compare);
        // This must come before refreshGoodSelector, because it creates mCompareSelectorAdapter,
        // which the refresh writes to.
        initCompareSelector();
        refreshGoodSelector();

        mCompareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the chosen ids joined by commas with a trailing comma, for example "a,b,"
                // for ids a and b; it stays null when nothing is chosen. It is logged before
                // toCompare runs, so rejected attempts are recorded too.
                String str = null;
                for (int i = 0; i < CompareGoodsManager.getInstance().mGoodsList.size(); i++) {
                    str = (str == null ? "" : str) + CompareGoodsManager.getInstance().mGoodsList.get(i).getId() + ",";
                }
                StatisticsUtils.onProductPage(mContext, str);
                toCompare();
            }
        });
        mResetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetGoodSelector();
            }
        });

        ll_client_dismiss.setOnClickListener(view -> {
            dismiss();
        });

        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Needs more than one chosen item; otherwise it shows a toast and opens nothing. Each later
     * item's category code is compared with the first item's, and a pair where either code is null
     * is skipped. For codes [X, X, Y] the third item differs, so a toast is shown and the activity
     * is not started.
     */
    private void toCompare() {
        boolean isStart = true;
        if (CompareGoodsManager.getInstance().mGoodsList != null && CompareGoodsManager.getInstance().mGoodsList.size() > 1) {
            for (int i = 1; i < CompareGoodsManager.getInstance().mGoodsList.size(); i++) {
                if (CompareGoodsManager.getInstance().mGoodsList.get(0).getCategoryCode() != null && CompareGoodsManager.getInstance().mGoodsList.get(i).getCategoryCode() != null) {
                    if (!CompareGoodsManager.getInstance().mGoodsList.get(0).getCategoryCode().equals(CompareGoodsManager.getInstance().mGoodsList.get(i).getCategoryCode())) {
                        ToastUtil.show2Txt("所选商品不为同一种类型");
                        isStart = false;
                        break;
                    }
                }
            }
            if (isStart) {
                Intent intent = new Intent(mContext, CompareGoodsDetailActivity.class);
                mContext.startActivity(intent);
            }
        } else {
            ToastUtil.show2Txt("请选择两个及以上商品");
        }
    }

    /**
     * Rebuilds three empty slots, then fills them in order from the manager list. For two goods,
     * slots 0 and 1 are filled and slot 2 stays empty; goods after the third are not shown. When
     * the manager list is null, the slots keep their current contents.
     */
    public void refreshGoodSelector() {
        if (CompareGoodsManager.getInstance().mGoodsList != null) {
            mCompareGoodsList.clear();
            for (int i = 0; i < 3; i++) {
                mCompareGoodsList.add(new CompareGoodsSelectorBean());
            }
            for (int i = 0; i < CompareGoodsManager.getInstance().mGoodsList.size(); i++) {
                if (mCompareGoodsList.size() > i) {
                    mCompareGoodsList.get(i).setProductBean(CompareGoodsManager.getInstance().mGoodsList.get(i));
                }
            }
            mCompareSelectorAdapter.replaceData(mCompareGoodsList);
        }
    }

    /**
     * Clears the shared list, which changes it for every reader of CompareGoodsManager, then
     * refreshes the slots and notifies other screens through two events.
     */
    public void resetGoodSelector() {
        CompareGoodsManager.getInstance().mGoodsList.clear();
        refreshGoodSelector();
        EventBusUtil.post(new RefreshCompareSelectorEvent());
        EventBusUtil.post(new RefreshCompareDataListEvent(-1));
    }

    private void initCompareSelector() {

        // Three slots match the three grid columns and the three-item limit in
        // refreshGoodSelector.
        for (int i = 0; i < 3; i++) {
            mCompareGoodsList.add(new CompareGoodsSelectorBean());
        }

        mCompareSelectorAdapter = new CompareSelectorPopAdapter(mContext, R.layout.item_pop_compare_selector);
        GridLayoutManager mManager = new GridLayoutManager(mContext, 3);
        mCompareRv.setLayoutManager(mManager);
        mCompareRv.addItemDecoration(new GridItemDecoration(mContext, 3, ConvertUtils.dp2px(16)));
        mCompareRv.setAdapter(mCompareSelectorAdapter);
        refreshGoodSelector();

        mCompareSelectorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_pic_delete:
                        // Removes the first entry in the manager list with the same id as this
                        // slot's product; empty slots have no product and match nothing. The loop
                        // stops right after the removal because later indexes have shifted. The
                        // refresh then rebuilds the slots, so the remaining goods move up to fill
                        // the gap.
                        CompareGoodsSelectorBean compareGoodsSelectorBean = mCompareSelectorAdapter.getData().get(position);
                        for (int i = 0; i < CompareGoodsManager.getInstance().mGoodsList.size(); i++) {
                            if (compareGoodsSelectorBean.getProductBean() != null && compareGoodsSelectorBean.getProductBean().getId().equals(CompareGoodsManager.getInstance().mGoodsList.get(i).getId())) {
                                String id = compareGoodsSelectorBean.getProductBean().getId();
                                CompareGoodsManager.getInstance().mGoodsList.remove(i);
                                compareGoodsSelectorBean.setProductBean(null);
                                mCompareSelectorAdapter.notifyItemChanged(position);
                                refreshGoodSelector();
                                EventBusUtil.post(new RefreshCompareSelectorEvent());
                                EventBusUtil.post(new RefreshCompareDataListEvent(-1));
                                break;
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Marks the first entry as selected and clears the rest; an empty list is left unchanged.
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
     * bottom of the screen, or to the display metrics height when the navigation bar is shown.
     * mContext must be an Activity here, or the cast throws.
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

    public interface PopWindowCallback {
        void select(MoreFunctionPopBean bean);
    }

}
