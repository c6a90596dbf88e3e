/*
 * Builds a removable tag chip with white text, a tinted background drawable and a close icon to
 * the right of its text. Tapping that icon sends a position to the registered delete listener. The
 * listener is read at click time, so one set after the view is built still takes effect.
 */
package com.quatatra.qbuikit.view.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.tag.AbsTag;
import com.quatatra.qbuikit.view.tag.IDeleteTag;
import com.quatatra.qbuikit.view.tag.QBTag;
import com.quatatra.qbuikit.view.utils.ImageUtils;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

public class SearchTag extends AbsTag implements IDeleteTag {
    /**
     * Drawable resource for the close icon; 0 leaves the tag with no right-hand icon.
     */
    private int deleteRes = R.drawable.qb_close;
    private QBTag.onDeleteListener mDeleteListener;

    public SearchTag(Context context) {
        super(context);
        setTextColor(0xffffffff);
        // Horizontal and vertical insets of 9 and 3.5 go through ScreenUtils.toPx and are applied
        // the same on both sides.
        int transX = ScreenUtils.toPx(context, 9);
        int transY = ScreenUtils.toPx(context, 3.5f);
        setPadding(transX, transY, transX, transY);
    }

    @Override
    protected void makeTagView() {
        super.makeTagView();
        Drawable right = null;
        if (deleteRes != 0) {
            right = mContext.getResources().getDrawable(deleteRes);
        }
        mTextView.setCompoundDrawablePadding(ScreenUtils.toPx(mContext, 8.5f));
        mTextView.setCompoundDrawables(null, null, right, null);
        mTextView.setRightCompoundClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteListener != null) {
                    // -1 marks an unknown position; otherwise the tag stored on the clicked view
                    // is unboxed as an Integer, so a tag of any other type fails the cast.
                    int index = -1;
                    if (v.getTag() != null) {
                        index = (int) v.getTag();
                    }
                    mDeleteListener.onDelete(index);
                }
            }
        });
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.search_tag_bg);
        // The tint with getBgColor is applied only when the resource resolved, so a null drawable
        // is returned as is rather than passed to ImageUtils.
        if (drawable != null) {
            drawable = ImageUtils.tintDrawable(drawable, getBgColor());
        }
        return drawable;
    }

    @Override
    public void setDeleteListener(QBTag.onDeleteListener deleteListener) {
        this.mDeleteListener = deleteListener;
    }
}
