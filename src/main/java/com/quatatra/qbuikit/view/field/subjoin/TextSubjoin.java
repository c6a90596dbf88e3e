/*
 * Supplies a TextView as the attached view, created lazily with a 14 dip size and a grey colour,
 * and offers setters for text, size, colour and compound drawables. Each setter goes through
 * getView, so calling one before attach still creates the view, and the later attach adds that
 * same view.
 */
package com.quatatra.qbuikit.view.field.subjoin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressWarnings({"WeakerAccess", "unused"})
public class TextSubjoin extends AbsSubjoin<TextView> {
    // These defaults are applied only when the TextView is first created; the setters below change
    // the view directly and leave these fields as they were.
    private int subjoinSize = 14;
    private int subjoinColor = 0xFFA9A9A9;
    private String subjoinStr;

    private TextView mTextView;

    public TextSubjoin(Context context) {
        super(context);
    }

    @Override
    public TextView getView() {
        if (mTextView == null) {
            mTextView = new TextView(mContext);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, subjoinSize);
            mTextView.setTextColor(subjoinColor);
        }

        return mTextView;
    }

    public void setSubjoinStr(String subjoinStr) {
        getView().setText(subjoinStr);
    }

    public void setSubjoinSize(int subjoinSize) {
        getView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, subjoinSize);
    }

    public void setSubjoinColor(int subjoinColor) {
        getView().setTextColor(subjoinColor);
    }

    /**
     * 复合Drawable
     *
     * @param leftResId   左复合Drawable资源ID
     * @param topResId    上复合Drawable资源ID
     * @param rightResId  右复合Drawable资源ID
     * @param bottomResId 下复合Drawable资源ID
     */
    public void setCompoundDrawableRes(int leftResId, int topResId, int rightResId, int bottomResId) {
        // A resource id of 0 means no drawable on that side, so the matching argument stays null
        // and that side is left empty.
        Drawable leftDrawable = null;

        if (leftResId != 0) {
            leftDrawable = mContext.getResources().getDrawable(leftResId);
        }

        Drawable topDrawable = null;
        if (topResId != 0) {
            topDrawable = mContext.getResources().getDrawable(topResId);
        }

        Drawable rightDrawable = null;

        if (rightResId != 0) {
            rightDrawable = mContext.getResources().getDrawable(rightResId);
        }

        Drawable bottomDrawable = null;
        if (bottomResId != 0) {
            bottomDrawable = mContext.getResources().getDrawable(bottomResId);
        }

        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    /**
     * @param leftDrawable
     * @param topDrawable
     * @param rightDrawable
     * @param bottomDrawable
     */
    public void setCompoundDrawables(Drawable leftDrawable, Drawable topDrawable, Drawable rightDrawable, Drawable bottomDrawable) {
        // TextView.setCompoundDrawables draws each drawable within its own bounds, so the bounds
        // are set here first from the minimum size; for example, a drawable reporting a 24 by 24
        // minimum gets bounds 0,0,24,24.
        if (leftDrawable != null) {
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        }

        if (topDrawable != null) {
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        }

        if (rightDrawable != null) {
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        }

        if (bottomDrawable != null) {
            bottomDrawable.setBounds(0, 0, bottomDrawable.getMinimumWidth(), bottomDrawable.getMinimumHeight());
        }

        getView().setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    /**
     * 设置文字和icon之间的padng
     *
     * @param padding
     */
    public void setCompoundDrawablePadding(int padding) {
        getView().setCompoundDrawablePadding(padding);
    }

    // Only delegates to the stored params, so it returns null unless setParams was called.
    @Override
    public LinearLayout.LayoutParams getParams() {
        return super.getParams();
    }
}
