/*
 * Shows a horizontal row of page dots. setDotsNum rebuilds one image view per page and setCurPos
 * marks one as selected. Dot images, size and left margin come from XML attributes, and each dot
 * swaps between its normal and selected image when its selected state changes.
 */
package com.quatatra.qbuikit.view.loopViewPager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.quatatra.qbuikit.R;

public class QBPagingTipsView extends LinearLayout {
    private int mDotsNum;
    private int mCurPos;

    private int dotResOut;
    private int dotResOver;
    private int dotW;
    private int dotH;
    private int dotMargin;


    public QBPagingTipsView(Context context) {
        this(context, null);
    }

    public QBPagingTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBPagingTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Missing attributes give 0: no image resource, and zero width, height and margin;
        // getLayoutDimension also accepts match_parent and wrap_content for the size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QBPagingTipsView);
        if(typedArray!=null) {
            dotResOut = typedArray.getResourceId(R.styleable.QBPagingTipsView_dotResOut,0);
            dotResOver = typedArray.getResourceId(R.styleable.QBPagingTipsView_dotResOver,0);
            dotW = typedArray.getLayoutDimension(R.styleable.QBPagingTipsView_qb_dotW, 0);
            dotH = typedArray.getLayoutDimension(R.styleable.QBPagingTipsView_qb_dotH, 0);
            dotMargin = typedArray.getDimensionPixelSize(R.styleable.QBPagingTipsView_dotMargin, 0);
        }
    }

    /**
     * Existing dots show the new image the next time they are deselected; dots created later start
     * with it.
     */
    public void setDotResOut(int res){
        dotResOut = res;
    }

    public void setDotsNum(int dotsNum) {
        this.mDotsNum = dotsNum;
        updateChildViews();
    }

    private void updateChildViews() {
        // Rebuilding drops every selection, but mCurPos keeps its old value, so the next setCurPos
        // first deselects that index if it still exists.
        removeAllViews();
        //按数量创建点
        for (int i = 0; i < mDotsNum; i++) {
            addView(initDotView());
        }
    }

    protected View initDotView(){
        AppCompatImageView imageView = new AppCompatImageView(getContext()){
            @Override
            public void setSelected(boolean selected) {

                // An image resource of 0 means unset, so the current image is kept.
                if (selected){
                    if (dotResOver!=0)
                        setImageResource(dotResOver);
                }else {
                    if (dotResOut!=0)
                        setImageResource(dotResOut);
                }
                super.setSelected(selected);
            }
        };
        if (dotResOut!=0)
            imageView.setImageResource(dotResOut);

        LinearLayout.LayoutParams params = new LayoutParams(dotW,dotH);
        // Every dot, the first included, gets the margin on its left.
        params.leftMargin = dotMargin;
        imageView.setLayoutParams(params);
        return imageView;
    }


    public void setCurPos(int pos) {
        //消除之前位置的点
        cancelSelect(mCurPos);
        //让该位置的点变色
        View imageView = getChildAt(pos);
        // An index outside the row still deselects the old dot but selects nothing and leaves
        // mCurPos unchanged.
        if (imageView != null) {
            imageView.setSelected(true);
            mCurPos = pos;
        }
    }

    //取消该位置点的变色
    private void cancelSelect(int position) {
        View view = getChildAt(position);
        if (view != null) {
            view.setSelected(false);
        }
    }

}
