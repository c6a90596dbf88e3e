/*
 * Supplies a tab's title and its selected and unselected icons, as ints or URLs.
 */
package com.quatatra.qbuikit.view.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

    String getTabSelectedUrl();

    String getTabUnselectedUrl();
}
