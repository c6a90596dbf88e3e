/*
 * Holds one named classification group, the child entries listed under it, and flags for whether
 * the group can be selected and whether an unread count or an unread dot is shown. Both classes
 * are Serializable plain beans whose setters store values unchanged. setChilds therefore keeps the
 * caller's list, and later changes to that list show through. The count is kept as a String, and
 * the two unread flags are independent, so nothing here keeps them consistent with each other.
 */
package com.quatatra.qbuikit.view.classification.bean;

import java.io.Serializable;
import java.util.List;

public class ClassificationListBean implements Serializable {
    private boolean canSelect;
    /**
     * Starts null and stays null until setChilds is called, so callers of getChilds must handle
     * null.
     */
    private List<ClassificationListItemBean> childs;
    private boolean showUnreadCount;
    /**
     * Kept as text, so any string is accepted, including one that is not a number.
     */
    private String unreadCount;
    private boolean showUnreadPoint;
    private String classifyName;

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public List<ClassificationListItemBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ClassificationListItemBean> childs) {
        this.childs = childs;
    }

    public boolean isShowUnreadCount() {
        return showUnreadCount;
    }

    public void setShowUnreadCount(boolean showUnreadCount) {
        this.showUnreadCount = showUnreadCount;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isShowUnreadPoint() {
        return showUnreadPoint;
    }

    public void setShowUnreadPoint(boolean showUnreadPoint) {
        this.showUnreadPoint = showUnreadPoint;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    /**
     * Child entry of a group: whether it can be chosen, whether several may be chosen, whether it
     * is chosen now, and its name. Each field starts false or null. Being a static nested class,
     * it holds no reference to a group and serializes on its own.
     */
    public static class ClassificationListItemBean implements Serializable {
        private boolean canSelect;
        private boolean canMultiSelect;
        /**
         * Stored without checking canSelect or canMultiSelect, so setSelect(true) succeeds even
         * when canSelect is false.
         */
        private boolean select;
        private String classifyName;

        public boolean isCanSelect() {
            return canSelect;
        }

        public void setCanSelect(boolean canSelect) {
            this.canSelect = canSelect;
        }

        public boolean isCanMultiSelect() {
            return canMultiSelect;
        }

        public void setCanMultiSelect(boolean canMultiSelect) {
            this.canMultiSelect = canMultiSelect;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

    }
}
