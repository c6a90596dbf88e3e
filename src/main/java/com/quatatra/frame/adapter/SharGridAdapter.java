/*
 * Backs a grid of share targets from a list of ShareBean. Each bean gives an icon resource id and
 * a string resource id for its label. getView reuses recycled cells through a ViewHolder kept in
 * the view's tag. setList swaps in a whole new list and refreshes the grid.
 */
package com.quatatra.frame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatra.frame.R;
import com.quatatra.frame.data.bean.ShareBean;

import java.util.ArrayList;

public class SharGridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ShareBean> list;


    public SharGridAdapter(Context context, ArrayList<ShareBean> list) {
        super();
        this.context = context;
        this.list = list;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ShareBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item across setList calls.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled convertView already carries its ViewHolder, so findViewById runs only once
        // per cell view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lib_item_shar_grid_view, null);
            holder.iv = (ImageView) convertView.findViewById(R.id.iv);
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.iv.setImageResource(list.get(position).iconResId);
        // txtResId is a string resource id, which is resolved here against the adapter's Context.
        holder.tv.setText(context.getString(list.get(position).txtResId));

        return convertView;
    }

    public void setList(ArrayList<ShareBean> list) {
        // Keeps the passed list itself, so later changes to it show up on the next refresh.
        this.list = list;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        public ImageView iv;
        public TextView tv;
    }


}
