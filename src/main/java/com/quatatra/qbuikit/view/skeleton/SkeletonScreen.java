/*
 * Contract for a placeholder screen that can be shown and hidden.
 */
package com.quatatra.qbuikit.view.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
