/*
 * Entry point that picks a skeleton-screen builder by argument type: RecyclerView targets get the
 * RecyclerView builder, and other views get the View builder.
 */
package com.quatatra.qbuikit.view.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
