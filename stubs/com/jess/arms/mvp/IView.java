// Stand-in for the MVP framework (com.jess.arms): what a presenter may ask of its screen.
package com.jess.arms.mvp;

import androidx.annotation.NonNull;

public interface IView {

    void showLoading();

    /** Shows the loading state with a hint; screens without a hint text show the plain one. */
    default void showLoading(String message) {
        showLoading();
    }

    void hideLoading();

    void showMessage(@NonNull String message);
}
