/*
 * Wraps a RatingBar in a titled form row and reads and writes its rating as whole stars. The
 * starting rating comes from the android:progress attribute and defaults to 0.
 */
package com.quatatra.qbuikit.view.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.annotation.Nullable;

import com.quatatra.qbuikit.R;

public class QBFormStar extends QBFormBaseView {

    private RatingBar mStar;

    public QBFormStar(Context context) {
        this(context, null);
    }

    public QBFormStar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBFormStar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QBFormStar);
        int indexCount = typedArray.getIndexCount();
        int star = 0;
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.QBFormStar_android_progress) {
                // The progress value read here becomes the star count, not a progress amount.
                star = typedArray.getInteger(attr, 0);
            }
        }

        mStar = findViewById(R.id.form_star);

        setStar(star);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.form_star;
    }

    @Override
    public int getImportantId() {
        return R.id.form_star_important;
    }

    @Override
    public int getTitleId() {
        return R.id.form_star_title;
    }

    public int getStar() {
        // Casting the float rating to int drops any fraction, so a rating of 3.5 reads back as 3.
        return (int) mStar.getRating();
    }

    public void setStar(int star) {
        // Only whole numbers can be set here, though the bar itself stores a float rating.
        mStar.setRating(star);
    }
}
