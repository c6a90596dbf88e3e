/*
 * Holds the settings for an input field's title, input box and layout as plain fields with getters
 * and setters. Every setter stores its value as given, with no range or consistency check, so
 * limits are up to the code that reads them. Fields that are never set keep the defaults in their
 * initialisers, and the int fields without an initialiser start at 0.
 */
package com.quatatra.qbuikit.view.field;

import android.text.InputType;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Settings of a QBInputField: title, input and layout.
 */
public class QBInputFieldConfig {

    /**
     * title and hint have no initialiser, so both getters return null until a value is set.
     */
    private String title;
    /**
     * The title and the input share this same default colour value until either is changed.
     */
    private int titleColor = 0xff333333;
    private int titleSize = 14;
    /**
     * CENTER_VERTICAL centres only on the vertical axis; horizontal placement is left to the
     * view's own default.
     */
    private int titleGravity = Gravity.CENTER_VERTICAL;
    private boolean showInputTitle = true;
    /**
     * No initialiser, so this is 0 until set. The same holds for inputWidth, inputHeight, inputBg,
     * editClearIconRes and the four paddings.
     */
    private int titleInputDis;
    private String hint;
    private int inputSize = 14;
    private int inputColor = 0xff333333;
    /**
     * This is a plain-text class from Android's InputType. Variation flags such as
     * TYPE_TEXT_VARIATION_PASSWORD can be OR-ed into the value passed to setInputType.
     */
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private int inputWidth;
    private int inputHeight;
    private int inputBg;
    /**
     * One line by default; setMaxLine accepts any int, including 0 or negative values.
     */
    private int maxLine = 1;
    private int editClearIconRes;
    /**
     * The clear button is on by default, while its icon resource stays 0 until setEditClearIconRes
     * is called.
     */
    private boolean showEditClear = true;
    /**
     * Horizontal by default; the value is meant to be LinearLayout.HORIZONTAL or
     * LinearLayout.VERTICAL.
     */
    private int orientation = LinearLayout.HORIZONTAL;
    /**
     * Padding is stored per side with no shared setter, so each of the four sides must be set on
     * its own.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleGravity() {
        return titleGravity;
    }

    public void setTitleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
    }

    public boolean isShowInputTitle() {
        return showInputTitle;
    }

    public void setShowInputTitle(boolean showInputTitle) {
        this.showInputTitle = showInputTitle;
    }

    public int getTitleInputDis() {
        return titleInputDis;
    }

    public void setTitleInputDis(int titleInputDis) {
        this.titleInputDis = titleInputDis;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getInputSize() {
        return inputSize;
    }

    public void setInputSize(int inputSize) {
        this.inputSize = inputSize;
    }

    public int getInputColor() {
        return inputColor;
    }

    public void setInputColor(int inputColor) {
        this.inputColor = inputColor;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getInputWidth() {
        return inputWidth;
    }

    public void setInputWidth(int inputWidth) {
        this.inputWidth = inputWidth;
    }

    public int getInputHeight() {
        return inputHeight;
    }

    public void setInputHeight(int inputHeight) {
        this.inputHeight = inputHeight;
    }

    public int getInputBg() {
        return inputBg;
    }

    public void setInputBg(int inputBg) {
        this.inputBg = inputBg;
    }

    public int getMaxLine() {
        return maxLine;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public int getEditClearIconRes() {
        return editClearIconRes;
    }

    public void setEditClearIconRes(int editClearIconRes) {
        this.editClearIconRes = editClearIconRes;
    }

    public boolean isShowEditClear() {
        return showEditClear;
    }

    public void setShowEditClear(boolean showEditClear) {
        this.showEditClear = showEditClear;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }
}
