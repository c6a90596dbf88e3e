/*
 * Puts an inflated placeholder in a view's place, at the same index in its parent and with the
 * view's layout params, and restores the view on hide. mSkeletonView also serves as the "shown"
 * flag. show does nothing when it is already set or when the view has no parent, and hide does
 * nothing when it is null, so repeated calls change nothing.
 */
package com.quatatra.qbuikit.view.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * Puts a placeholder layout in a view's place in its parent while loading, and puts the view
 * back on hide.
 */
public class ViewSkeletonScreen implements SkeletonScreen {

    private final View mActualView;
    private final int mLayoutResId;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mLayoutResId = builder.mLayoutResId;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent == null || mSkeletonView != null) {
            return;
        }
        // The placeholder is inflated against the parent to get its layout params but is not
        // attached (false). It is added below, at the index of the removed view.
        mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(mLayoutResId, parent, false);
        int index = parent.indexOfChild(mActualView);
        parent.removeView(mActualView);
        parent.addView(mSkeletonView, index, mActualView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (mSkeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(mSkeletonView);
            parent.removeView(mSkeletonView);
            parent.addView(mActualView, index, mActualView.getLayoutParams());
        }
        // Cleared even when the placeholder had already been detached, so a later show inflates a
        // fresh one.
        mSkeletonView = null;
    }

    public static class Builder {
        private final View mView;
        private int mLayoutResId;

        public Builder(View view) {
            mView = view;
        }

        public Builder load(@LayoutRes int layoutResId) {
            mLayoutResId = layoutResId;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
