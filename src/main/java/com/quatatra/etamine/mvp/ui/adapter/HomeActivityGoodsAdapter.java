/*
 * Binds activity goods entries into fixed-width cells of a horizontal list. Each cell shows the
 * goods name, the formatted group price, the original price struck through, and the first picture.
 * The cell width and gap come from the constructor and are applied on every bind, so the caller
 * decides the cell size once. The file also provides a reset that empties the list, an empty-state
 * view with an optional button, and a dp-to-pixel helper that uses this adapter's context.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.MixActivityResultBean;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.utils.Utils;

public class HomeActivityGoodsAdapter extends BaseQuickAdapter<MixActivityResultBean.ActivityDTOBean.GoodsActivityAttendInfosBean, BaseViewHolder> {

    private Context context;
    private Typeface mTypeface;

    private int mItemWidth;
    private int mRightMargin;

    public HomeActivityGoodsAdapter(Context context, int layoutResId, int itemWidth, int rightMargin) {
        super(layoutResId);
        this.context = context;
        mTypeface= Utils.readFont(context,"impact.ttf");
        this.mItemWidth=itemWidth;
        this.mRightMargin=rightMargin;
    }

    @Override
    protected void convert(BaseViewHolder helper, MixActivityResultBean.ActivityDTOBean.GoodsActivityAttendInfosBean item) {
        if (!TextUtils.isEmpty(item.getGoodsName())) {
            helper.setText(R.id.tv_name,item.getGoodsName());
        }
        // The group price is passed through OrderUtils.getMoneyStrNotUnit, so the text carries no
        // currency sign, unlike the original price below.
        if (!TextUtils.isEmpty(item.getGroupPrice())) {
            TextView textView = helper.getView(R.id.tv_activity_price);
            helper.setText(R.id.tv_activity_price,OrderUtils.getMoneyStrNotUnit(item.getGroupPrice(), 12));
        }
        if (!TextUtils.isEmpty(item.getPriceWithTax())) {
            // The original price is prefixed with "¥" and drawn with a strike-through line so it
            // reads as the old price next to the group price.
            helper.setText(R.id.tv_origin_price,"¥" + item.getPriceWithTax());
            TextView view = helper.getView(R.id.tv_origin_price);
            //加删除线
            view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Only the first picture URL is shown; a null or empty list clears the previous image.
        if (item.getGoodsPicUrl() != null && item.getGoodsPicUrl().size() > 0) {
            String image = item.getGoodsPicUrl().get(0);
            if (!TextUtils.isEmpty(image)) {
                Glide.with(mContext).load(image)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into((ImageView) helper.getView(R.id.iv_pic));
            }
        } else {
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_pic));
        }

        // The cast relies on the row's layout params being margin-aware. Width and margin are
        // rewritten on every bind because rows are recycled and may carry values from another
        // position.
        ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        layoutParams.width=mItemWidth;
        // Only the gaps between cells get a margin. With 3 items, positions 0 and 1 get
        // mRightMargin and position 2 gets 0, so nothing is left after the last cell.
        if(helper.getAdapterPosition()<getItemCount()-1){
            layoutParams.rightMargin=mRightMargin;
        }else{
            layoutParams.rightMargin=0;
        }
        helper.itemView.setLayoutParams(layoutParams);
    }

    /**
     * Clears the adapter's own backing list and redraws every row.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置空
     */
    public void setEmptyView(int icon, String msg, View.OnClickListener onClickListener,String buttonText, boolean isShow) {

        // Builds the empty state from publish_empty, with an icon, a message and a button whose
        // text and click handler come from the caller.
        View view = View.inflate(context, R.layout.publish_empty, null);
        TextView tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        TextView tv_publish = (TextView) view.findViewById(R.id.tv_publish);
        ImageView iv_empty = (ImageView) view.findViewById(R.id.iv_empty);
        tv_empty.setText(msg);
        iv_empty.setImageResource(icon);
        tv_publish.setText(buttonText);
        tv_publish.setOnClickListener(onClickListener);
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        if (isShow) {
            tv_publish.setVisibility(View.VISIBLE);
        } else {
            tv_publish.setVisibility(View.GONE);
        }
        // Hands the built view to the base adapter's one-argument overload.
        setEmptyView(view);
    }

    /**
     * The value is scaled by the display density, and the cast truncates the result. For example,
     * 10dp at density 2.75 gives 27.5, which becomes 27.
     */
    public int dp2px(int dp) {
        float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return (int) applyDimension;
    }

}
