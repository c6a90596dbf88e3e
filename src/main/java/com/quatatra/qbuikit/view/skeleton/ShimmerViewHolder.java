/*
 * Wraps a RecyclerView item layout in the shimmer container: the shimmer layout becomes the
 * holder's itemView, and the real item is inflated into it.
 */
package com.quatatra.qbuikit.view.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.qbuikit.R;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public ShimmerViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int actualResource) {
        super(layoutInflater.inflate(R.layout.layout_shimmer, parent, false));

        ViewGroup frameLayout = (ViewGroup) itemView;
        View actualView = layoutInflater.inflate(actualResource, frameLayout, false);
        ViewGroup.LayoutParams layoutParams = actualView.getLayoutParams();
        // Copies the item's declared size onto the wrapper so the shimmer row matches it; when
        // there are no params, the wrapper keeps its own.
        if (layoutParams != null) {
            frameLayout.setLayoutParams(layoutParams);

        }
        frameLayout.addView(actualView);
    }
}
