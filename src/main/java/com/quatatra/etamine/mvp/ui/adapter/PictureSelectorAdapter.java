/*
 * Shows a list of picked photo strings in which the last slot may hold the marker "add" instead of
 * an image source. That slot draws the add icon with no delete button; every other item is loaded
 * by Glide from its string and gets a delete button. Delete taps reach the host through the
 * child-click callback registered on each row. Whoever fills the data decides whether "add" sits
 * at the end.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatra.etamine.R;

/**
 * 照片选择adapter
 */
public class PictureSelectorAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private final int countLimit=9;
    /**
     * Context given at construction, used only to inflate the empty view; image loading uses the
     * base adapter's mContext instead.
     */
    private Context context;

    public PictureSelectorAdapter(Context context){
        super(R.layout.item_picture_selector);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPic =(ImageView)helper.getView(R.id.iv_pic);
        // Only the last position is checked for the "add" marker, so an "add" string anywhere else
        // is passed to Glide as an image source.
        int pos=helper.getLayoutPosition();
        if (pos==getItemCount()-1){
            if (getItem(pos).equals("add")){
                // Rounded corners with a 5-pixel radius are applied through RequestOptions; the
                // same options are built in each branch.
                RoundedCorners roundedCorners= new RoundedCorners(5);
                //通过RequestOptions扩展功能
                RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

                // Glide is bound to the application context, so the request follows the
                // application's lifecycle rather than an activity's. The RESOURCE disk strategy
                // caches the decoded image.
                Glide.with(mContext.getApplicationContext())
                        .load(R.drawable.pic_add)
                        .apply(options)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivPic);

                // The add slot hides the delete icon, while the other branches show it. It is set
                // on every bind because rows are recycled.
                helper.setVisible(R.id.iv_pic_delete,false);
            }else {
                RoundedCorners roundedCorners= new RoundedCorners(5);
                //通过RequestOptions扩展功能
                RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

                Glide.with(mContext.getApplicationContext())
                        .load(item)
                        .apply(options)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivPic);

                helper.setVisible(R.id.iv_pic_delete,true);
            }
        }else {
            RoundedCorners roundedCorners= new RoundedCorners(5);
            //通过RequestOptions扩展功能
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

            Glide.with(mContext.getApplicationContext())
                    .load(item)
                    .apply(options)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(ivPic);

            helper.setVisible(R.id.iv_pic_delete,true);

        }
        // The delete icon is registered on every row, including the hidden one in the add slot.
        helper.addOnClickListener(R.id.iv_pic_delete);
    }

    /**
     * Empties the list and redraws, which reveals the empty view if one was set.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Fills the empty layout with the given image resource and text; it is shown when the list has
     * no items.
     */
    public void setEmptyView(int imageId, String textEmpty ){
        View emptyView = View.inflate(context,R.layout.item_empty,null);
        TextView tvEmpty=(TextView)emptyView.findViewById(R.id.tv_empty);
        ImageView ivEmpty=(ImageView)emptyView.findViewById(R.id.iv_empty);
        tvEmpty.setText(textEmpty);
        ivEmpty.setImageResource(imageId);
        setEmptyView(emptyView);
    }

}
