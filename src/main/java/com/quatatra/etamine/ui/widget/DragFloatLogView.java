/*
 * A draggable view that, when built in code with the one-argument constructor, adds a centered
 * white text label showing the stored "environment" preference, or "master" when it is absent. The
 * constructor that takes attributes adds no label.
 */
package com.quatatra.etamine.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.etamine.R;
import com.quatatra.etamine.utils.SharedPreferencesUtils;

public class DragFloatLogView extends DragFloatActionView{

    public DragFloatLogView(Context context) {
        super(context);
        addText(context);
    }

    private void addText(Context context) {
        // The view gives itself this id so the label's constraints below can refer to this view.
        setId(R.id.cl_root);
        TextView textView = new TextView(context);
        textView.setId(R.id.tv_log_name);
        String masterOrTest = SharedPreferencesUtils.getInstance().getSP("environment", "master");
        textView.setText(masterOrTest);
        // setTextSize(float) takes scaled pixels, so this is 12sp.
        textView.setTextSize(12);
        textView.setTextColor(getResources().getColor(R.color.white));
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        // Tying all four sides to this view centers the label both horizontally and vertically.
        layoutParams.leftToLeft = R.id.cl_root;
        layoutParams.rightToRight = R.id.cl_root;
        layoutParams.topToTop = R.id.cl_root;
        layoutParams.bottomToBottom = R.id.cl_root;
        textView.setLayoutParams(layoutParams);
        addView(textView);
    }

    public DragFloatLogView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
}
