/*
 * Shows each filter group as a title above a three-column grid of its search terms. On each bind a
 * new FilterDropItemAdapter holds the grid. Groups with more than nine terms get a more/less
 * toggle. The toggle's click is registered as a child click, so the host handles it and flips
 * isExpand, and the next bind picks the grid height. Tapping a term flips the selected flag on
 * that term object, so the choice stays in the group's own data.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.utils.GridItemDecoration;

public class FilterPannelDialogAdapter extends BaseQuickAdapter<FilterDropItemBean, BaseViewHolder> {

    private Context context;

    public FilterPannelDialogAdapter(Context context) {
        super(R.layout.item_filter_panel);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FilterDropItemBean item) {

        helper.setText(R.id.tv_name,item.getSearchName());
        helper.addOnClickListener(R.id.tv_more);
        RecyclerView recyclerView=helper.getView(R.id.rv_item);
        // One grid row is 55dp high. The collapsed height is three rows, 3 × 55 = 165dp, which
        // holds the first nine terms at three per row.
        int itemHeight= ConvertUtils.dp2px(55);
        // Exactly nine terms fit in three rows without collapsing, so only ten or more terms get
        // the toggle. A null terms list takes the else branch.
        if(item.getSearchTerms()!=null&&item.getSearchTerms().size()>9){
            LinearLayout.LayoutParams layoutParams;
            // In BaseViewHolder, setGone(id, true) makes the view visible; false sets it GONE.
            helper.setGone(R.id.tv_more,true);
            if(!item.isExpand()){
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight*3);
                recyclerView.setLayoutParams(layoutParams);
                // The collapsed label invites expanding; the expanded branch below sets the
                // collapse label instead.
                helper.setText(R.id.tv_more,"更多");
            }else{
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                recyclerView.setLayoutParams(layoutParams);
                helper.setText(R.id.tv_more,"收起");
            }
        }else{
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            helper.setGone(R.id.tv_more,false);
        }
        // A fresh inner adapter and layout manager on every bind means a recycled row never shows
        // the terms of the group it held before.
        FilterDropItemAdapter filterDropItemAdapter=new FilterDropItemAdapter(mContext);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,3);
        // Decorations left from earlier binds of this recycled row are cleared first; otherwise
        // each bind would add another GridItemDecoration and stack its 16dp spacing.
        for(int i=0;i<recyclerView.getItemDecorationCount();i++){
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new GridItemDecoration(mContext,3,ConvertUtils.dp2px(16)));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(filterDropItemAdapter);
        //设置数据
        if(item.getSearchTerms()!=null){
            // With a null terms list the new inner adapter stays empty. The cells hold the group's
            // own term objects, which the click handler below flips.
            filterDropItemAdapter.replaceData(item.getSearchTerms());
        }
        filterDropItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped term and rebinds only that cell, so its label state and check
                // icon update without redrawing the grid.
                FilterDropItemBean.SearchTermsBean searchTermsBean=(FilterDropItemBean.SearchTermsBean)adapter.getData().get(position);
                searchTermsBean.setSelected(!searchTermsBean.isSelected());
                adapter.notifyItemChanged(position);
            }
        });
    }
    public void clear(){
        mData.clear();
        notifyDataSetChanged();
    }
    public void setEmptyView(int id, String text) {
        View emptyView = View.inflate(context, R.layout.item_empty, null);

        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText(text);
        imageView.setImageResource(id);
        setEmptyView(emptyView);
    }
}
