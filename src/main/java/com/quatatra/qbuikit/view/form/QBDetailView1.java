/*
 * Shows a title and a read-only detail text by inflating a fixed layout into this RelativeLayout
 * and filling its two TextViews. The constructor reads the title and input XML attributes and
 * applies them through the same setters that callers use later.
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
 * 客户详情界面：左小边标题 右大边内容的情况，例如：：客户阶段、实体数量等
 * 属性;title input
 */
public class QBDetailView1 extends RelativeLayout{
    private TextView mTitleView;
    private TextView mDetailView;

    public QBDetailView1(Context context) {
        this(context, null);
    }

    public QBDetailView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBDetailView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_customerdetail_item1, this, true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DetailView1);
        int count = ta.getIndexCount();
        CharSequence title = null;
        CharSequence input = null;
        // Only attributes actually set in XML are visited; an absent one leaves its value null, so
        // the matching TextView is given null text.
        for (int i = 0; i < count; i++) {
            int arrt = ta.getIndex(i);
            if (arrt == R.styleable.DetailView1_title) {
                title = ta.getText(arrt);
            } else if (arrt == R.styleable.DetailView1_input) {
                input = ta.getText(arrt);
            }
        }
        // The views are looked up after inflation because they come from the layout added above.
        mTitleView = (TextView) findViewById(R.id.detail_item1_title);
        mDetailView = (TextView) findViewById(R.id.detail_item1_detail);

        setTitle(title);
        setText(input);
    }

    /**
     * 不可编辑性内容内容
     * @param content
     */
    public void setText(CharSequence content) {
        mDetailView.setText(content);
    }

    /**
     * 设置标题
     * @param title
     */
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

}
