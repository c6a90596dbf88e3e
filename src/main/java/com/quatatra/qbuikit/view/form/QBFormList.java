/*
 * Builds a titled form row that holds a RecyclerView and a trailing image. The android:src
 * attribute can replace the image's drawable. The list and the image are handed to callers through
 * getters; no adapter is set here, so the caller fills the list.
 */
package com.quatatra.qbuikit.view.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.qbuikit.R;

public class QBFormList extends QBFormBaseView {

    // R.id.form_list_more
    private ImageView mMore;
    //  R.id.form_list
    private RecyclerView mList;

    public QBFormList(Context context) {
        this(context, null);
    }

    public QBFormList(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBFormList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QBFormList);
        Drawable more = null;
        int indexCount = ta.getIndexCount();
        // Only android:src is read; other attributes in the set are skipped.
        for (int i = 0; i < indexCount; i++) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.QBFormList_android_src) {
                // In this branch attr equals this styleable index, so reading by either gives the
                // same drawable.
                more = ta.getDrawable(R.styleable.QBFormList_android_src);
            }
        }

        mList = findViewById(R.id.form_list);
        mMore = findViewById(R.id.form_list_more);

        // Without android:src, the image keeps whatever drawable the layout gives it.
        if (more != null) {
            mMore.setImageDrawable(more);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.form_list;
    }

    @Override
    public int getImportantId() {
        return R.id.form_list_important;
    }

    @Override
    public int getTitleId() {
        return R.id.form_list_title;
    }

    public RecyclerView getList() {
        return mList;
    }

    /**
     * Gives callers the image view so they can change it or react to it.
     */
    public ImageView getMoreView() {
        return mMore;
    }

}
