/*
 * Binds each category row to a title and a nested three-column grid of its child entries, and
 * spaces that grid with an item decoration. On every bind, a new CategoryItemBeanAdapter gets the
 * current classifyName and the row's children. After the row is laid out, a
 * GridDividerItemDecoration sized to the row's width is added, unless the grid already has one.
 * The decoration works out each item's left, right, top and bottom offsets from the span count, an
 * edge margin and the free divider width. Along the way it may rewrite an item's layout width.
 */
package com.quatatra.etamine.ui.widget.categorylist.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.CategoryListBean;
import com.quatatra.etamine.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryItemAdapter extends BaseQuickAdapter<CategoryListBean.CategoryListItemBean, BaseViewHolder> {


    /**
     * Handed to each child adapter at bind time, so a change reaches only rows bound after it.
     */
    private String classifyName = "";
    private List<CategoryListBean.CategoryListGoodsBean> mDataList = new ArrayList<>();

    public CategoryItemAdapter(List<CategoryListBean.CategoryListItemBean> data) {
        super(R.layout.item_category_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryListBean.CategoryListItemBean item) {
        helper.setText(R.id.item_category_item_title, item.getClassifyName());
        final RecyclerView recyclerView = helper.getView(R.id.item_category_item);
        final CategoryItemBeanAdapter adapter = new CategoryItemBeanAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setClassifyName(classifyName);
        adapter.replaceData(item.getChilds());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Posted so the row is laid out and itemView.getWidth() is non-zero. A recycled row keeps
        // its RecyclerView and its decorations, so the count check stops a second decoration from
        // doubling the offsets.
        helper.itemView.post(() -> {
            if (recyclerView.getItemDecorationCount() > 0) {
                return;
            }
            // Edge margin 12dp, first-row top 0 (which disables the top margin, since only values
            // above 0 apply), last-row bottom 12.5dp, and the row's own pixel width in place of
            // the screen width.
            recyclerView.addItemDecoration(new GridDividerItemDecoration(mContext, ConvertUtils.toPx(mContext, 12), ConvertUtils.toPx(mContext, 0), ConvertUtils.toPx(mContext, 12.5f), helper.itemView.getWidth()));

        });
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    /**
     * 宫格分割线的动态设置
     */
    public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
        private static final String TAG = "GridDividerItemDeco";


        private Context mContext;

        /**
         * 第一行的距顶部距离  0无效   >0有效
         */
        private int mFirstRowTopMargin = 0;
        private int mItemDistance;
        /**
         * 底部距离 <0无效  则为0   ; >0有效
         */
        private int mLastRowBottomMargin = 0;
        /**
         * 第一列 和 最后一列 对应的 marginpx  分割线
         */
        private int mFirstAndLastColumnW;


        /**
         * 列数
         */
        private int mSpanCount = 0;

        /**
         * 屏幕宽
         */
        private int mScreenW = 0;

        /**
         * All margins are in pixels. A parentWidthPx above 0 is used as the width for every
         * calculation; 0 makes getScreenWidth fall back to the display.
         */
        public GridDividerItemDecoration(Context context, int firstAndLastMarginPx, int firstRowTopMargin, int lastRowBottomMargin, int parentWidthPx) {
            this.mContext = context;
            this.mFirstAndLastColumnW = firstAndLastMarginPx;
            this.mFirstRowTopMargin = firstRowTopMargin;
            this.mLastRowBottomMargin = lastRowBottomMargin;
            this.mScreenW = parentWidthPx;
        }

        /**
         * @param topMargin
         */
        public void setFirstRowTopMargin(int topMargin) {
            this.mFirstRowTopMargin = topMargin;
        }

        /**
         * 底部距离 <0无效      >0有效
         *
         * @param bottomMargin
         */
        public void setLastRowBottomMargin(int bottomMargin) {
            this.mLastRowBottomMargin = bottomMargin;
        }

        public void setItemDistance(int itemDistance) {
            mItemDistance = itemDistance;
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // The layout position decides the column and row; the adapter's item count decides
            // which row is last.
            int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            mSpanCount = getSpanCount(parent);
            int childCount = parent.getAdapter().getItemCount();


            // This call can also reset the item's layout width, so it must run before the offsets
            // below are derived from its result.
            int childWidth = getMaxDividerWidth(view);

            /**
             * 首尾间距 = mFirstAndLastColumnW*2
             * 中间距 =（可用间距-mFirstAndLastColumnW*2）/(mSpanCount-1)
             */

            int leftFirstMargin = mFirstAndLastColumnW;
            // Example: width 1080, 3 spans, edge 36, item width wrap/match becomes 296, so
            // childWidth (the free width) is 1080-888=192. The gap between columns is
            // (192-72)/2=60, and each column gets 192/3=64 of offset, so this shift is 60-64=-4.
            int colRightItemDistance = (childWidth - mFirstAndLastColumnW * 2) / (mSpanCount - 1);
            int colLeftItemDistance = colRightItemDistance - childWidth / mSpanCount;

            // Continuing the example, column 0 gets left 36 and right 28, column 1 gets 32 and 32,
            // and column 2 gets 28 and 36. Inner gaps are 28+32=60 and the outer edges stay 36.
            int colIndex = position % mSpanCount;
            int itemL = leftFirstMargin + colIndex * colLeftItemDistance;
            int itemR = childWidth / mSpanCount - itemL;
            outRect.left = itemL;
            outRect.right = itemR;

            if (mFirstRowTopMargin > 0 && isFirstRow(parent, position, mSpanCount, childCount)) {
                //第一行的距顶部距离 0无效    >0有效
                outRect.top = mFirstRowTopMargin;
            } else {
                outRect.top = 0;
            }
            // A negative bottom margin is clamped to 0. Other rows use the column gap as their
            // bottom, so vertical spacing matches horizontal spacing (60 in the example).
            if (isLastRow(parent, position, mSpanCount, childCount)) {
                outRect.bottom = mLastRowBottomMargin < 0 ? 0 : mLastRowBottomMargin;
            } else {
                outRect.bottom = colRightItemDistance;
            }
        }

        /**
         * Returns the total width left for offsets in one row, not the width of one item.
         */
        private int getMaxDividerWidth(View view) {
            // 设置item宽度（图片大小）
            int childWidth = view.getLayoutParams().width;
            int childHeight = view.getLayoutParams().height;
            // 计算有效分割线可用宽度
            int dividerW = getScreenWidth() - childWidth * mSpanCount;
            // 如果使用自定义尺寸或者分割线太窄，则使用重新设置自定义尺寸
            if (childHeight < 0
                    || childWidth < 0
                    || dividerW <= (mSpanCount - 1) * mFirstAndLastColumnW) {
                // 设置为附加到最后一行的Column宽度
                view.getLayoutParams().width = getAttachCloumnWidth();
                // 计算有效分割线可用宽度
                dividerW = getScreenWidth() - view.getLayoutParams().width * mSpanCount;
            }
            return dividerW;
        }

        /**
         * 未考虑横向和单列的情形
         *
         * @return
         */
        private int getScreenWidth() {
            // The first result is cached in mScreenW. Without a preset width, the smaller of
            // display width and height is used, which is the portrait width.
            if (mScreenW > 0) return mScreenW;
            mScreenW = mContext.getResources().getDisplayMetrics().widthPixels > mContext.getResources().getDisplayMetrics().heightPixels ?
                    mContext.getResources().getDisplayMetrics().heightPixels : mContext.getResources().getDisplayMetrics().widthPixels;
            return mScreenW;
        }

        private int getAttachCloumnWidth() {
            int w = 0;
            try {
                // Example: (1080-2*36)/3-40 = 296. If mSpanCount is 0, the integer division throws
                // and 0 is returned.
                w = (getScreenWidth() - 2 * mFirstAndLastColumnW)
                        / mSpanCount - 40;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return w;
        }

        private boolean isFirstColumn(RecyclerView parent, int pos, int spanCount) {

            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                if (pos % spanCount == 0) {
                    return true;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
                if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                    if (pos % spanCount == 0)// 第一列
                        return true;
                }
            }
            return false;
        }

        private boolean isLastColumn(RecyclerView parent, int pos, int spanCount) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                if ((pos + 1) % spanCount == 0)// 如果是最后一列
                {
                    return true;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
                if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                    if ((pos + 1) % spanCount == 0)// 如果是最后一列
                    {
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                // Example: 7 items in 3 spans gives 3 rows; position 6 is in row 6/3+1=3, so it is
                // last. Layouts that are not grids never count as a last row.
                int lines = childCount % spanCount == 0 ? childCount / spanCount
                        : childCount / spanCount + 1;
                int line = pos / spanCount + 1;
                return lines == line;
            }
            return false;
        }


        private boolean isFirstRow(RecyclerView parent, int pos, int spanCount,
                                   int childCount) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                // True only for positions below spanCount in a GridLayoutManager.
                int line = pos / spanCount + 1;
                return 1 == line;
            }
            return false;
        }

        /**
         * Returns -1 when the layout manager is neither a grid nor a staggered grid.
         */
        private int getSpanCount(RecyclerView parent) {
            // 列数
            int spanCount = -1;
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {

                spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager) layoutManager)
                        .getSpanCount();
            }
            return spanCount;
        }

    }
}
