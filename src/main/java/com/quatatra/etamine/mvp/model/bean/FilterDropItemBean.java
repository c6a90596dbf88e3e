/*
 * Describes one filter drop-down: a display name, the field it searches, a list of selectable
 * terms that each carry their own selected flag, and the text currently shown as chosen. Every
 * member is a plain getter or setter. The nested SearchTermsBean objects therefore stay in the
 * list exactly as set, and their state is changed in place.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to GET bds-goods/dropDownSearch/pageList.
 */
public class FilterDropItemBean implements Serializable {
    private int styleStatus;
    /**
     * Holds the same list reference the setter received and is null until set, so changes made
     * through the returned list show up here too.
     */
    private List<SearchTermsBean> searchTerms;
    private String selectText;
    private String searchName;
    /**
     * Integer flag that reads 0 until set; no check limits it to particular values.
     */
    private int isEnable;
    /**
     * Plain boolean that defaults to false; nothing in this class changes it, so the caller owns
     * the expanded state.
     */
    private boolean expand;
    private String searchField;

    public int getStyleStatus() {
        return styleStatus;
    }

    public void setStyleStatus(int styleStatus) {
        this.styleStatus = styleStatus;
    }

    public List<SearchTermsBean> getSearchTerms() {
        return searchTerms;
    }

    public void setSearchTerms(List<SearchTermsBean> searchTerms) {
        this.searchTerms = searchTerms;
    }

    public String getSelectText() {
        return selectText;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getSearchField() {
        return searchField;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    /**
     * One selectable term with a name, a code and a selected flag that starts false. Nothing here
     * keeps only one term selected, so single-choice behaviour is up to the caller.
     */
    public static class SearchTermsBean implements Serializable {
        private boolean selected;
        private String name;
        private String code;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

    }
}
