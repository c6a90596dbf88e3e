/*
 * Splits a category list across ViewPager pages of ten cells each, built in code as two horizontal
 * rows of five inflated cells. Each cell shows a name and a Glide-loaded icon. Each cell is tagged
 * with its absolute list index, and clicks go through this adapter's onClick to the onItemClick
 * callback with that item. setList only stores the list, so the host calls notifyDataSetChanged
 * afterwards. Because getItemPosition returns POSITION_NONE, that call rebuilds every page.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.ScreenUtils;

import java.util.List;

public class GoodsAllTypeAdapter extends PagerAdapter implements View.OnClickListener {
    //页数据量
    private final int pageItemCount = 10;
    //每行数量
    private final int mLineCount = 5;
    /**
     * Null until setList; getCount reports no pages then, and the page builders read this list
     * without a null check.
     */
    private List<GoodsAllTypeResult> mList;
    private Context context;

    public GoodsAllTypeAdapter(Context context) {
        this.context = context;
    }

    private onItemClick mOnItemClick;


    public void setList(List<GoodsAllTypeResult> list) {
        this.mList = list;
    }

    public List<GoodsAllTypeResult> getList() {
        return this.mList;
    }


    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    @Override
    public int getCount() {
        if (mList != null) {

            // Rounds up so a partial last page still counts; for example, 23 items give ceil(23 /
            // 10) = 3 pages, and the last page holds three cells in one row.
            return (int) Math.ceil(((float) mList.size()) / ((float) pageItemCount));
        }

        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page is a new vertical container built from scratch; pages are not reused, and
        // destroyItem removes them.
        LinearLayout mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        addParentItem(mLinearLayout, position);
        container.addView(mLinearLayout);
        return mLinearLayout;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The pager passes back the object returned from instantiateItem, which is always the page
        // view here.
        if (object instanceof View) {

            container.removeView((View) object);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // The page view itself serves as the pager's key object, so identity comparison is enough.
        return view == object;
    }

    /**
     * 添加并实例化父view
     *
     * @param mLinearLayout 装载父view的直接容器。应该是一个LinearLayout。
     * @param position      当前的页
     */
    private void addParentItem(LinearLayout mLinearLayout,
                               int position) {
        // Absolute index of the page's first item; for example, page 2 starts at 2 × 10 = 20.
        int index = position * pageItemCount;
        // Builds up to two rows and stops after a row once index reaches the list end, so no empty
        // second row is added. With 23 items, page 2 fills row one with items 20–22, index becomes
        // 25 ≥ 23, and the loop breaks.
        for (int i = 1; i <= 2; i++) {
            LinearLayout mPullGrid = new LinearLayout(context);
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
            mPullGrid.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the second row gets the 4dp gap above it.
            if (i > 1) {
                mParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
            }
            mLinearLayout.addView(mPullGrid, mParams);
            addChildItem(mPullGrid, index, index + mLineCount);
            index = index + mLineCount;
            if (index >= mList.size())
                break;
        }

    }

    /**
     * @param mLinearLayout 子容器
     * @param start         子view开始的位置（相对数据）
     * @param end           子view结束的位置
     */
    private void addChildItem(LinearLayout mLinearLayout, int start, int end) {
        // Clamps the row's end to the list size so a short last row does not read past the list.
        end = end > mList.size() ? mList.size() : end;
        int itemWidth = ScreenUtils.widthPixels(context) - ConvertUtils.toPx(context, 16);
        for (int i = start; i < end; i++) {
            LinearLayout mLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_goodsalltype, null, false);
            // Each cell is one fifth of the screen width less 16dp; for example, a 1080px screen
            // at density 3 gives (1080 − 48) / 5 = 206px.
            mLinearLayout.addView(mLayout, new LinearLayout.LayoutParams(itemWidth / 5, LinearLayout.LayoutParams.WRAP_CONTENT));
            GoodsAllTypeResult bean = mList.get(i);
            // The tag holds the absolute list index, which onClick reads back to find the bean.
            mLayout.setTag(i);
            mLayout.setOnClickListener(this::onClick);
            // A null bean, name or icon URL leaves that part of the inflated cell at its layout
            // defaults, while the cell stays clickable.
            if (bean != null) {
                if (bean.getName() != null) {
                    TextView textView = (TextView) mLayout.findViewById(R.id.tv_goods_all_type);
                    textView.setText(bean.getName());
                }
                if (bean.getIconUrl() != null) {
                    ImageView imageView = (ImageView) mLayout.findViewById(R.id.iv_goods_all_type);
                    Glide.with(context).load(bean.getIconUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
                }
            }
        }

    }

    public interface onItemClick {
        void onClick(GoodsAllTypeResult bean, int position);
    }


    /**
     * 标记下刷新 需要
     */
    @Override
    public int getItemPosition(Object object) {

        // POSITION_NONE tells the pager that every page is stale, so notifyDataSetChanged destroys
        // and rebuilds all pages instead of keeping the old views.
        return POSITION_NONE;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClick != null) {
            // The tag set in addChildItem is an absolute index into mList, so the callback gets
            // both the bean and its list position.
            int position = (int) v.getTag();
            mOnItemClick.onClick(mList.get(position), position);
        }
    }
}
