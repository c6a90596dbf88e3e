/*
 * Builds the whole dialog in code on each show() call. The top is a bar of cancel, title and
 * submit labels with an optional thin line under it. Below is a NumberPicker whose displayed
 * values are the items as strings. The setters only store fields that show() reads, so changes
 * take effect on the next show(). Submit dismisses the dialog, stores the wheel position as the
 * selected index and notifies the listener. Cancel and an outside touch only dismiss.
 */
package com.quatatra.etamine.utils.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for picking one item of a list: cancel, title and submit over a wheel; each item
 * is shown by its toString(). Submit hands the picked index and item to the listener.
 */
public class SinglePicker<T> {

    private final Activity activity;
    private final List<T> items;
    /**
     * The initial wheel position is clamped into range in show() and replaced on each submit, so a
     * later show() starts at the last pick.
     */
    private int selectedIndex;
    private String titleText = "";
    private int titleTextColor = 0xFF333333;
    /**
     * Text sizes are in sp, passed to TextView.setTextSize.
     */
    private int titleTextSize = 16;
    private int cancelTextColor = 0xFF777777;
    private int cancelTextSize = 14;
    private int submitTextColor = 0xFFFF0036;
    private int submitTextSize = 14;
    private boolean topLineVisible = true;
    private boolean dividerVisible = true;
    /**
     * When false the wheel wraps around; show() passes the inverse to setWrapSelectorWheel.
     */
    private boolean cycleDisable = false;
    private boolean canceledOnTouchOutside = true;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        // A null list becomes an empty one, so show() then does nothing.
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setTitleTextSize(int sp) {
        titleTextSize = sp;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setCancelTextSize(int sp) {
        cancelTextSize = sp;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setSubmitTextSize(int sp) {
        submitTextSize = sp;
    }

    /** Line under the title bar. */
    public void setTopLineVisible(boolean visible) {
        topLineVisible = visible;
    }

    /** Lines around the selected item of the wheel. */
    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
    }

    /** true: the wheel stops at both ends instead of wrapping. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    public void show() {
        // An empty list would make the maximum value -1, so nothing is shown.
        if (items.isEmpty()) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        // Padding is 16 dp in pixels; the bar uses half of it at top and bottom.
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        TextView cancel = text("取消", cancelTextColor, cancelTextSize);
        TextView title = text(titleText, titleTextColor, titleTextSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = text("确定", submitTextColor, submitTextSize);
        bar.addView(cancel);
        // Zero width with weight 1 makes the title take all the space between cancel and submit.
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(0xFFEEEEEE);
            // The line is about 1 dp high and never less than 1 px.
            root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        }

        NumberPicker wheel = new NumberPicker(activity);
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            // String.valueOf turns a null item into the text null.
            names[i] = String.valueOf(items.get(i));
        }
        // Displayed values are set before the range, and the maximum is length - 1, so the range
        // always matches the array.
        wheel.setDisplayedValues(names);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        // An out-of-range index is clamped, so -3 gives 0 and 9 with 5 items gives 4.
        wheel.setValue(Math.max(0, Math.min(selectedIndex, names.length - 1)));
        wheel.setWrapSelectorWheel(!cycleDisable);
        // Keeps the picker's inner text field from taking focus, so a value can only be scrolled
        // to, not typed.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // setSelectionDividerHeight exists only from API 29; on older versions the dividers stay
        // visible.
        if (!dividerVisible && android.os.Build.VERSION.SDK_INT >= 29) {
            wheel.setSelectionDividerHeight(0);
        }
        root.addView(wheel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Dialog dialog = new Dialog(activity);
        // Must be called before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background plus full width at bottom gravity make the dialog sit as
            // a sheet along the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            // The wheel's value lies in 0..size-1, which indexes the item list directly.
            selectedIndex = wheel.getValue();
            if (onItemPickListener != null) {
                onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
            }
        });
        dialog.show();
    }

    private TextView text(String s, int color, int sp) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setTextColor(color);
        // setTextSize with a single argument takes sp.
        tv.setTextSize(sp);
        return tv;
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
