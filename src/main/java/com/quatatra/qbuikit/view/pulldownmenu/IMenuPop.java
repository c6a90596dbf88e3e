/*
 * Contract for a dropdown: set its layout, then show or hide it.
 */
package com.quatatra.qbuikit.view.pulldownmenu;

import android.view.View;

public interface IMenuPop<T> {

    void setContentView(int layoutId);

    void show(View v);

    void hide();
}
