/*
 * Shows a title next to a RatingBar by inflating a fixed layout into this RelativeLayout. Both
 * values are taken from XML attributes in the constructor and can be changed later through
 * setTitle and setRatting.
 */
package com.quatatra.qbuikit.view.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatatra.qbuikit.R;

/**
 * 五星评分设置
 * 属性;title rattingbar
 */
public class QBDetailView4 extends RelativeLayout{
    private TextView mTitleView;
    private RatingBar mRatingBar;

    public QBDetailView4(Context context) {
        this(context, null);
    }

    public QBDetailView4(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBDetailView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_customerdetail_item4, this, true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DetailView4);
        int count = ta.getIndexCount();
        CharSequence title = null;
        // The rating comes from the android:progress attribute, read as an integer, and defaults
        // to 0 when absent; for example, progress 4 becomes setRatting(4.0f).
        int input = 0;
        for (int i = 0; i < count; i++) {
            int arrt = ta.getIndex(i);
            if (arrt == R.styleable.DetailView4_title) {
                title = ta.getText(arrt);
            } else if (arrt == R.styleable.DetailView4_android_progress) {
                input = ta.getInteger(arrt, 0);
            }
        }
        // These lookups must follow the inflate call because both views belong to that layout; if
        // an id were missing, the field would be null and the setters below would fail.
        mTitleView = (TextView) findViewById(R.id.detail_item4_title);
        mRatingBar = (RatingBar) findViewById(R.id.detail_item4_ratting);

        setTitle(title);
        setRatting(input);
    }

    /**
     * 设置星星
     * @param rat
     */
    public void setRatting(float rat) {
        mRatingBar.setRating(rat);
    }

    /**
     * 设置标题
     * @param title
     */
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

}
