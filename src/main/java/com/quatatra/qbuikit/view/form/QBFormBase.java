/*
 * Contract for form rows: get and set a title and an important-marker flag.
 */
package com.quatatra.qbuikit.view.form;

/**
 * 该类的功能：表单接口
 */
public interface QBFormBase {
     void setTitle(CharSequence title);
     CharSequence getTitle();
     /*设置是否设置⚠️*/
     void setImportant(boolean important);
     boolean isImportant();
}
