/*
 * Holds a list of DataDTO entries, each with its own list of ChildrenBean items that carry only a
 * name. Getters return the stored lists themselves, so reaching a name means walking data and then
 * children, with a null check at each level.
 */
package com.welrevan.im.bean;

import java.io.Serializable;
import java.util.List;

public class ApaasDictBean implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

    }
    /**
     * Declared at the top level of the outer class rather than inside DataDTO, though in this file
     * only DataDTO's children list refers to it.
     */
    public static class ChildrenBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
