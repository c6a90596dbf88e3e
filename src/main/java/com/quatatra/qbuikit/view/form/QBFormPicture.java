/*
 * Supplies a titled form row whose body is a RecyclerView and exposes that list through getList;
 * no adapter or item handling is set up here, so the caller provides them.
 */
package com.quatatra.qbuikit.view.form;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.qbuikit.R;

public class QBFormPicture extends QBFormBaseView {

    /**
     * Found by id, so it is null if the layout from getLayoutResId has no form_pic_list view.
     */
    private RecyclerView mList;

    public QBFormPicture(Context context) {
        this(context, null);
    }

    public QBFormPicture(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBFormPicture(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mList = findViewById(R.id.form_pic_list);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.form_picture;
    }

    @Override
    public int getImportantId() {
        return R.id.form_pic_important;
    }

    @Override
    public int getTitleId() {
        return R.id.form_pic_title;
    }

    public RecyclerView getList() {
        return mList;
    }
}
