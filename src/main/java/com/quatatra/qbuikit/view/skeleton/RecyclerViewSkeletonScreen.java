/*
 * Shows placeholder rows in a RecyclerView by swapping adapters. The constructor captures the
 * adapter the list holds at that moment and builds a second adapter of rows inflated from the
 * Builder's layout. show and hide then only switch the list between the two adapters. Builder.show
 * constructs the screen and shows it at once, so the real adapter must already be on the list when
 * Builder.show is called.
 */
package com.quatatra.qbuikit.view.skeleton;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swaps a list's adapter for rows of a placeholder layout while loading, and puts the real
 * adapter back on hide.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final RecyclerView.Adapter<ShimmerViewHolder> mSkeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        // The adapter is captured once, here. An adapter set on the list later would be replaced
        // by this one when hide is called.
        mActualAdapter = mRecyclerView.getAdapter();
        final int layout = builder.mItemResId;
        // The number of placeholder rows is fixed at ten.
        final int count = 10;
        mSkeletonAdapter = new RecyclerView.Adapter<ShimmerViewHolder>() {
            @NonNull
            @Override
            public ShimmerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ShimmerViewHolder(LayoutInflater.from(parent.getContext()), parent, layout);
            }

            // Nothing is bound: each row shows the inflated layout exactly as it is.
            @Override
            public void onBindViewHolder(@NonNull ShimmerViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    /**
     * Only swaps the adapter, so calling show or hide twice in a row just sets the same adapter
     * again.
     */
    @Override
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
    }

    @Override
    public void hide() {
        mRecyclerView.setAdapter(mActualAdapter);
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private int mItemResId;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        public Builder load(@LayoutRes int itemResId) {
            mItemResId = itemResId;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
