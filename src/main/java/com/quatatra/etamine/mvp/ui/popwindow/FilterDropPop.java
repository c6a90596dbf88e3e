/*
 * Shows filter terms in a popup grid and edits their selected flags in place on the bean objects
 * the adapter holds. A tap flips one term, reset clears every flag and then tells the callback,
 * and confirm hands the callback a new list of the same term objects before dismissing. The popup
 * is focusable and outside-touchable with a background set, so a touch outside or the back key
 * also closes it.
 */
package com.quatatra.etamine.mvp.ui.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quatatra.etamine.databinding.FilterDropPopBinding;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.ui.adapter.FilterDropItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down under the filter bar with the terms of one filter in a 3-column grid: a tap toggles a
 * term, reset clears them, confirm hands the terms back and closes.
 */
public class FilterDropPop extends PopupWindow {

    private final FilterDropPopBinding binding;
    private final FilterDropItemAdapter adapter;
    private final PopWindowCallback popWindowCallback;

    public FilterDropPop(Context context, PopWindowCallback popWindowCallback, List<FilterDropItemBean.SearchTermsBean> terms) {
        this.popWindowCallback = popWindowCallback;
        binding = FilterDropPopBinding.inflate(LayoutInflater.from(context));
        adapter = new FilterDropItemAdapter(context);
        binding.rvPopClientFilterList.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvPopClientFilterList.setAdapter(adapter);
        // The flag is changed on the bean itself, so whoever else holds these term objects sees
        // the change; only the tapped cell is rebound.
        adapter.setOnItemClickListener((a, view, position) -> {
            FilterDropItemBean.SearchTermsBean term = adapter.getData().get(position);
            term.setSelected(!term.isSelected());
            adapter.notifyItemChanged(position);
        });
        binding.tvReset.setOnClickListener(v -> {
            for (FilterDropItemBean.SearchTermsBean term : adapter.getData()) {
                term.setSelected(false);
            }
            // Any number of flags may have changed, so the whole grid is rebound.
            adapter.notifyDataSetChanged();
            if (this.popWindowCallback != null) {
                this.popWindowCallback.onResetData();
            }
        });
        binding.tvComfirm.setOnClickListener(v -> {
            if (this.popWindowCallback != null) {
                // A new ArrayList of the same term objects: the caller gets the current flags, but
                // adding or removing entries in it leaves the adapter's list untouched.
                this.popWindowCallback.select(new ArrayList<>(adapter.getData()));
            }
            dismiss();
        });
        // Tapping this view closes the popup without calling back.
        binding.llClientDismiss.setOnClickListener(v -> dismiss());
        replaceData(terms);

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
    }

    public void replaceData(List<FilterDropItemBean.SearchTermsBean> terms) {
        // A null list is replaced by an empty one before it reaches the adapter.
        adapter.replaceData(terms == null ? new ArrayList<FilterDropItemBean.SearchTermsBean>() : terms);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    /** Fills the space from the anchor's bottom to the screen bottom. */
    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 the height becomes the distance from the anchor's visible bottom to the
        // display bottom, e.g. a 2000 px display and an anchor bottom at 300 px give 1700 px;
        // below 24 the WRAP_CONTENT height set in the constructor stays.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }

    public interface PopWindowCallback {
        void select(List<FilterDropItemBean.SearchTermsBean> mList);

        void onResetData();
    }
}
