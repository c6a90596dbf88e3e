/*
 * Binds each FilterDropItemBean to a pill-shaped filter label in a RecyclerView. The item's style
 * status picks the text colour, the trailing arrow and the background. The label shows the chosen
 * text when there is one and falls back to the search name otherwise. Rows whose enable value is
 * not positive are collapsed to zero size. clear and setEmptyView let the host reset the rows or
 * show a placeholder image with a message.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;

public class FilterDropAdapter extends BaseQuickAdapter<FilterDropItemBean, BaseViewHolder> {
    /**
     * Style codes compared against getStyleStatus in convert; a status outside these three leaves
     * colour, arrow and background as a recycled view last had them.
     */
    public static final int  DEFAULT_STYLE=0;
    public static final int  CLICK_STYLE=1;
    public static final int  SELECT_STYLE=2;

    private Context context;

    public FilterDropAdapter( Context context) {
        super(R.layout.item_filter_drop);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FilterDropItemBean item) {
        TextView textView=helper.getView(R.id.tv_name);
        // Styling runs before the text is set, and all three branches set the same three
        // properties, so a recycled label is fully restyled whenever its status is one of the
        // known codes.
        if(item.getStyleStatus()==DEFAULT_STYLE){
            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
            setTextDrawable(textView,R.drawable.arrow_down_black);
            textView.setBackgroundResource(R.drawable.shape_round_f8f9fc_20);
        }else if(item.getStyleStatus()==SELECT_STYLE){
            textView.setTextColor(context.getResources().getColor(R.color.color_FF0036));
            setTextDrawable(textView,R.drawable.arrow_down_black);
            textView.setBackgroundResource(R.drawable.shape_round_f8f9fc_20);
        }else if(item.getStyleStatus()==CLICK_STYLE){
            textView.setTextColor(context.getResources().getColor(R.color.color_FF0036));
            setTextDrawable(textView,R.drawable.arrow_down_red);
            textView.setBackgroundResource(R.drawable.shape_round_fef4f4_20);
        }
        // TextUtils.isEmpty is true for both null and "", so either one falls back to the search
        // name.
        if(TextUtils.isEmpty(item.getSelectText())){
            helper.setText(R.id.tv_name,item.getSearchName());
        }else{
            helper.setText(R.id.tv_name,item.getSelectText());
        }

        // An enable value of 0 or below hides the row; 1 or more shows it.
        setVisibility(item.getIsEnable()>0,helper.itemView);
    }
    /**
     * GONE alone is combined here with a zero width and height, so a hidden cell takes no space;
     * showing it restores a full-height, wrap-width cell. The cast requires the view's layout
     * params to be RecyclerView.LayoutParams, as they are for an item view of a RecyclerView.
     */
    public void setVisibility(boolean isVisibility, View view){
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (isVisibility) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            params.width = 0;
            params.height = 0;
        }
        view.setLayoutParams(params);
    }
    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set from
     * its minimum size first; the icon is placed at the right of the text.
     */
    private void setTextDrawable(TextView textView, int id){
        Drawable drawable = context.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null,null,drawable,null);
    }
    public void clear(){
        mData.clear();
        notifyDataSetChanged();
    }
    /**
     * Builds the placeholder from item_empty with the given image resource and message, then
     * passes it to the base class's View overload.
     */
    public void setEmptyView(int id, String text) {
        View emptyView = View.inflate(context, R.layout.item_empty, null);

        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText(text);
        imageView.setImageResource(id);
        setEmptyView(emptyView);
    }
}
