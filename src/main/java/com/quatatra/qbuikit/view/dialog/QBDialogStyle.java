/*
 * Picks where QBFullScreenPop places its content and which animations it uses.
 */
package com.quatatra.qbuikit.view.dialog;

public enum QBDialogStyle {
    LEFT,RIGHT,TOP,BOTTOM,CENTER;
}
