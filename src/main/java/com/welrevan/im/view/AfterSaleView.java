/*
 * Inflates its binding into itself, starts with the term list hidden, and toggles that list and
 * the arrow on each click of the title row; setTitle and setContentList only replace text and
 * child views, so they can be called at any time.
 */
package com.welrevan.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrevan.im.databinding.LayoutImCardAfterSaleBinding;

import java.util.List;

/**
 * After-sale terms on a chat card: a title row that opens and closes the list of terms below it.
 */
public class AfterSaleView extends LinearLayout {

    private final LayoutImCardAfterSaleBinding binding;

    public AfterSaleView(Context context) {
        this(context, null);
    }

    public AfterSaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = LayoutImCardAfterSaleBinding.inflate(LayoutInflater.from(context), this, true);
        // Collapsed at first, so the first click opens the list.
        binding.llContent.setVisibility(GONE);
        binding.llAfterSale.setOnClickListener(v -> {
            // Anything but VISIBLE counts as closed, so an INVISIBLE list also opens on click; the
            // arrow turns 180 degrees while open.
            boolean open = binding.llContent.getVisibility() != VISIBLE;
            binding.llContent.setVisibility(open ? VISIBLE : GONE);
            binding.ivAfterSaleArrow.setRotation(open ? 180f : 0f);
        });
    }

    public void setTitle(String title) {
        binding.tvAfterSaleTitle.setText(title);
    }

    /** One line of text per term. */
    public void setContentList(List<String> list) {
        // Cleared first so repeated calls replace the lines; null leaves the list empty.
        binding.llContent.removeAllViews();
        if (list == null) {
            return;
        }
        for (String text : list) {
            TextView tv = new TextView(getContext());
            tv.setText(text);
            // 12 sp, as TextView.setTextSize(float) takes scaled pixels.
            tv.setTextSize(12);
            tv.setTextColor(0xFF666666);
            binding.llContent.addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
