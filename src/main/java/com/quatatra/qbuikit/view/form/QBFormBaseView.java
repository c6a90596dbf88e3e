/*
 * Base for form rows: the constructor inflates the subclass's layout, finds the title and marker
 * views by the ids the subclass returns, and applies the title and important XML attributes. The
 * marker is shown or hidden by visibility, and isImportant reads that visibility back instead of
 * keeping a separate flag.
 */
package com.quatatra.qbuikit.view.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatatra.qbuikit.R;

/**
 * 该类的功能：表单基类
 */
public abstract class QBFormBaseView extends RelativeLayout implements QBFormBase{
    protected TextView mImportantView; // ⚠️符号
    protected TextView mTitleView; //标题

    public QBFormBaseView(Context context) {
        this(context, null);
    }

    public QBFormBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBFormBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The three abstract getters are called during super construction, before subclass fields
        // are initialized, so they should return constants rather than depend on subclass state.
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QBFormBaseView);
        int count = ta.getIndexCount();
        CharSequence title = null;
        boolean important = false;
        for (int i = 0; i < count; i++) {
            int arrt = ta.getIndex(i);
            if (arrt == R.styleable.QBFormBaseView_title) {
                title = ta.getText(arrt);
            } else if (arrt == R.styleable.QBFormBaseView_important) {
                important = ta.getBoolean(arrt, false);
            }
        }
        mImportantView = (TextView) findViewById(getImportantId());
        mTitleView = (TextView) findViewById(getTitleId());
        setImportant(important);
        setTitle(title);
    }

    /**
     * 设置布局文件
     * @return
     */
    public abstract int getLayoutResId();

    /**
     * 设置⚠️符号的id
     * @return
     */
    public abstract int getImportantId();

    /**
     * 设置标题的id
     * @return
     */
    public abstract int getTitleId();


    @Override
    public void setTitle(CharSequence title) {
        // If the id is not in the layout, the view is null, which makes setTitle do nothing and
        // getTitle return null.
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    @Override
    public CharSequence getTitle() {
        return mTitleView != null ? mTitleView.getText() : null;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    @Override
    public void setImportant(boolean important) {
        if (mImportantView != null) {
            if (important) {
                mImportantView.setVisibility(VISIBLE);
            } else {
                // INVISIBLE keeps the marker's space in the layout, and isImportant then reports
                // false.
                mImportantView.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public boolean isImportant() {
        return mImportantView != null && mImportantView.getVisibility() == VISIBLE;
    }
}
