package com.quatatra.qbuikit.view.form.utils;

/**
 * Each constant picks the view class built by makeFormViewByType and the cast used to read or
 * write its content.
 */
public enum FormType {
  VIEW_TYPE_ADD,
  VIEW_TYPE_CHOOSE,       // 2选一的类型(如合格不合格)
  VIEW_TYPE_INPUT,        // 单行输入框
  VIEW_TYPE_INPUT_BIG,    // 多行输入框
  VIEW_TYPE_LIST,         // 列表类型
  VIEW_TYPE_PICTURE,      // 图片选择类型
  VIEW_TYPE_SELECT,       // 可选择的单行输入框
  VIEW_TYPE_STAR,         // 星星选择类型
  VIEW_TYPE_SWITCH,       // 开关类型
  VIEW_TYPE_DETAIL1,      // 查看
  VIEW_TYPE_DETAIL4,      // 查看 带评分
}
