/*
 * Builds a 3-column numeric keypad inside a FrameLayout: a fixed list of twelve key beans feeds a
 * RecyclerView grid through CustomKeyboardAdapter, and taps become IKeyboardListener calls. An
 * item tap looks up the bean at the tapped position in the same list the adapter displays. One
 * label is routed to onFinish, one to onDelete, and every other label to onInput. The nested
 * GridDividerItemDecoration spreads horizontal insets so the outer columns sit a fixed width from
 * the edges while inner gaps stay equal. The listener may be null or set at any time; taps while
 * it is null are dropped.
 */
package com.quatatra.qbuikit.view.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.keyboard.adapter.CustomKeyboardAdapter;
import com.quatatra.qbuikit.view.keyboard.model.KeyboardBean;
import com.quatatra.qbuikit.view.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomKeyboardView extends FrameLayout {

    /**
     * Read at tap time, so it may stay null; every branch of the click handler then skips its
     * call.
     */
    private IKeyboardListener keyboardListener;

    private RecyclerView rvKeyboard;

    private CustomKeyboardAdapter adapter;

    /**
     * Shared with the adapter: it is handed to CustomKeyboardAdapter and also read by position in
     * the click handler, so its order must match what the grid shows.
     */
    private List<KeyboardBean> keyboardBeanList = new ArrayList<>();



    /**
     * Both constructors run the same setup, so inflation from XML with or without a style
     * attribute builds an identical keypad.
     */
    public CustomKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setKeyboardListener(IKeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    private void initView() {
        // Fills the key list before the adapter is built, so the adapter starts with all twelve
        // keys without a notify call.
        initData();
        // Attaches the layout to this view, which must happen before findViewById can find the
        // RecyclerView.
        inflate(getContext(), R.layout.layout_keyboard__view,this);
        adapter = new CustomKeyboardAdapter(keyboardBeanList);
        rvKeyboard = (RecyclerView) findViewById(R.id.rv_keyboard);
        // Three columns turn the twelve keys into four rows: 1-3, 4-6, 7-9, then the delete label,
        // 0 and the finish label.
        rvKeyboard.setLayoutManager(new GridLayoutManager(getContext(),3));
        rvKeyboard.setAdapter(adapter);
        // Passes a 12dp outer edge width, zero top and bottom margins, and getWidth(), which is
        // still 0 because the view has not been laid out yet, so the decoration falls back to the
        // display's shorter side.
        rvKeyboard.addItemDecoration(new GridDividerItemDecoration(getContext(),(int)DeviceUtils.dpToPixel(getContext(),12),(int)DeviceUtils.dpToPixel(getContext(),0),(int)DeviceUtils.dpToPixel(getContext(),0),getWidth()));

        rvKeyboard.addOnItemTouchListener(new SimpleClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes the shared list directly, which relies on adapter positions matching
                // list indexes.
                KeyboardBean keyboardBean = keyboardBeanList.get(position);
                // Literal-first equals means a null key would not throw here; it would fall
                // through to the last branch and be sent to onInput.
                if("完成".equals(keyboardBean.getKey())){
                    if(keyboardListener != null){
                        keyboardListener.onFinish();
                    }
                }else if("删除".equals(keyboardBean.getKey())){
                    if(keyboardListener != null){
                        keyboardListener.onDelete();
                    }
                }else {
                    if(keyboardListener != null){
                        keyboardListener.onInput(keyboardBean.getKey());
                    }
                }
            }

            // The other three callbacks are empty overrides, so child clicks and long presses on
            // keys do nothing.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void initData(){
        // Adds keys 1 to 9 as decimal strings, filling positions 0 to 8.
        for (int i = 1; i<10; i++){
            KeyboardBean bean = new KeyboardBean();
            bean.setKey(i + "");
            keyboardBeanList.add(bean);
        }
        // Positions 9, 10 and 11 get the delete label, 0 and the finish label; the two labels are
        // the ones the click handler matches.
        KeyboardBean bean = new KeyboardBean();
        bean.setKey("删除");
        keyboardBeanList.add(bean);
        KeyboardBean bean0 = new KeyboardBean();
        bean0.setKey("0");
        keyboardBeanList.add(bean0);
        KeyboardBean bean2 = new KeyboardBean();
        bean2.setKey("完成");
        keyboardBeanList.add(bean2);
    }



    /**
     * Computes per-cell horizontal insets so the leftmost and rightmost cells sit a fixed edge
     * width from the sides and inner gaps are equal. It is an inner class, so it also uses the
     * outer view's getContext() for the 10dp row gap.
     */
    public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

        private static final String TAG = "GridDividerItemDeco";

        private Context mContext;

        /**
         * Horizontal distance in pixels between the grid's outer edges and the first and last
         * columns.
         */
        private int mFirstAndLastColumnW;

        private int mFirstRowTopMargin = 0;

        private int mLastRowBottomMargin = 0;

        private int mItemDistance;

        /**
         * Refreshed from the layout manager on every getItemOffsets call; it stays 0 until the
         * first call.
         */
        private int mSpanCount = 0;

        /**
         * Width used for the layout math; 0 means unknown, and getScreenWidth then replaces it
         * with the display's shorter side and caches it.
         */
        private int mScreenW = 0;

        public GridDividerItemDecoration(Context context, int firstAndLastColumnW, int firstRowTopMargin, int lastRowBottomMargin,int screenW) {
            mContext = context;
            mFirstAndLastColumnW = firstAndLastColumnW;
            mFirstRowTopMargin = firstRowTopMargin;
            mLastRowBottomMargin = lastRowBottomMargin;
            mScreenW = screenW;
        }

        public void setFirstRowTopMargin(int firstRowTopMargin){
            mFirstRowTopMargin = firstRowTopMargin;
        }

        public void setLastRowBottomMargin(int lastRowBottomMargin){
            mLastRowBottomMargin = lastRowBottomMargin;
        }

        public void setItemDistance(int itemDistance){
            mItemDistance = itemDistance;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Uses the layout position from the view's params, so the row and column math follows
            // where the view is laid out.
            int itemPostion = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            mSpanCount = getSpanCount(parent);
            // The total item count decides which row is last; twelve keys in three columns give
            // four rows.
            int childCount = parent.getAdapter().getItemCount();
            //设置 item 的宽高
            int childW = getMaxDividerWidth(view);

            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;

            //等于0 的是第一列 边界等于屏幕的 左边界
            left = mFirstAndLastColumnW ;

            // colItemW is the total inset (left + right) each cell gets and colItemL is each inner
            // gap. Example with span 3, edge 36px and leftover 192px: colItemW = 64 and colItemL =
            // (192 - 72) / 2 = 60.
            int colItemW = childW / mSpanCount;
            int colItemL = (childW - mFirstAndLastColumnW*2) / (mSpanCount -1);

            // Each column shifts its left inset by (colItemL - colItemW): with the numbers above,
            // column 0 gets left 36 right 28, column 1 left 32 right 32, column 2 left 28 right
            // 36, so adjacent gaps are 28 + 32 = 60 and both edges are 36.
            int colOffset = itemPostion % mSpanCount * (colItemL - colItemW);
            left += colOffset;

            // Keeping left + right equal to colItemW gives every cell the same total inset, so all
            // cells keep the same width.
            right = colItemW - left ;

            bottom = (int) DeviceUtils.dpToPixel(getContext(),10);

            // A top inset goes only to first-row cells and only when the margin is positive; with
            // the 0 passed in from initView, no cell gets one.
            if(mFirstRowTopMargin > 0 && isFirstRow(parent, itemPostion, mSpanCount, childCount)){
                top = mFirstRowTopMargin;
            }else {
                top = 0;
            }



            // The last row replaces the 10dp gap with mLastRowBottomMargin, clamped at 0 so a
            // negative setting cannot become a negative inset; keys 9-11 get 0 here.
            if (isLastRow(parent, itemPostion, mSpanCount, childCount)) {
                bottom = mLastRowBottomMargin * 1;
                bottom = bottom < 0 ? 0 : bottom;
            }

            outRect.set(left,top,right,bottom);

        }

        /**
         * 计算Item 的最大分割距离
         */
        private int getMaxDividerWidth(View view){
            // Sizes come from layout params, so MATCH_PARENT or WRAP_CONTENT arrive as negative
            // constants and force the fallback branch.
            int width = view.getLayoutParams().width;
            int height = view.getLayoutParams().height;
            int screenW = getScreenWidth();
            int targetTotalDivider = screenW - (width * mSpanCount);
            // The declared cell width is kept only when both sizes are explicit and the leftover
            // exceeds the edge width times (spans - 1).
            if(height >= 0 && width >=0 && (targetTotalDivider > mFirstAndLastColumnW * (mSpanCount -1))){
                return targetTotalDivider;
            }else {
                // Otherwise the cell width is written onto the view itself. Example: screen 1080,
                // edge 36 and span 3 give (1080 - 72) / 3 - 40 = 296, and a leftover of 1080 - 888
                // = 192.
                view.getLayoutParams().width = getAttachCloumnWidth();
                targetTotalDivider = screenW - (view.getLayoutParams().width * mSpanCount);
                return targetTotalDivider;
            }
        }

        private int getScreenWidth(){
            if(mScreenW > 0){
                return mScreenW;
            }
            // Takes the smaller of the display's width and height, so the result is the portrait
            // width even in landscape.
            int screenW = mContext.getResources().getDisplayMetrics().widthPixels > mContext.getResources().getDisplayMetrics().heightPixels ? mContext.getResources().getDisplayMetrics().heightPixels :  mContext.getResources().getDisplayMetrics().widthPixels;
            this.mScreenW = screenW;
            return screenW;
        }

        private int getAttachCloumnWidth(){
            int width = 0;
            try {
                // Splits the space between the two edges evenly and subtracts a fixed 40px; a span
                // count of 0 would throw ArithmeticException, which is caught and leaves 0.
                width = (getScreenWidth() - mFirstAndLastColumnW*2) / mSpanCount - 40;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return width;
        }

        /**
         * 是第一列
         * @param parent
         * @param pos
         * @param spanCount
         * @return
         */
        private boolean isFirstColumn(RecyclerView parent, int pos, int spanCount) {
            // Only a GridLayoutManager or a vertical StaggeredGridLayoutManager is treated as
            // having columns; any other manager gives false.
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                if (pos % spanCount == 0) {
                    return true;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
                if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                    if (pos % spanCount == 0) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * 是不是最后一列
         * @param parent
         * @param pos
         * @param spanCount
         * @return
         */
        private boolean isLastColumn(RecyclerView parent, int pos, int spanCount) {
            // Same layout-manager rule as isFirstColumn; position 2, 5, 8 or 11 with 3 spans is a
            // last column.
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
                if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                    if ((pos + 1) % spanCount == 0) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * 是最后一行
         * @param parent
         * @param pos
         * @param spanCount
         * @param childCount
         * @return
         */
        private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
            boolean isLastRow = false;
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                // Rounds the row count up: 12 items in 3 spans give 4 rows, and 11 items also give
                // 4.
                int lastSpanCount = childCount % spanCount;
                int lastRowCount = childCount / spanCount;
                if(lastSpanCount != 0){
                    lastRowCount = lastRowCount + 1;
                }
                // pos / spanCount + 1 is the 1-based row of pos; position 9 with 3 spans is row 4,
                // the last row.
                int currentCol = (pos / spanCount + 1);
                if (lastRowCount == currentCol) {
                    isLastRow = true;
                }
            }
            return isLastRow;
        }

        /**
         * 是第一行
         * @param parent
         * @param pos
         * @param spanCount
         * @param childCount
         * @return
         */
        private boolean isFirstRow(RecyclerView parent, int pos, int spanCount, int childCount){
            boolean isFirstRow = false;
            // Only grid layouts are checked; for a StaggeredGridLayoutManager this always returns
            // false, so no top margin is added there.
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                int currentCol = (pos / spanCount + 1);
                if (1 == currentCol) {
                    isFirstRow = true;
                }
            }
            return isFirstRow;
        }

        private int getSpanCount(RecyclerView parent) {
            // 列数
            int spanCount = -1;
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            }
            return spanCount;
        }
    }
}
