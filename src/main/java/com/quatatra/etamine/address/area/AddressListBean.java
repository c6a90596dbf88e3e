/*
 * Holds all areas as three flat lists, not a nested tree. A child points to its parent by matching
 * its aboveId to the parent's id. The bottom picker walks this link one level at a time.
 */
package com.quatatra.etamine.address.area;

import java.io.Serializable;
import java.util.List;

/**
 * 地区选择的数据：省、市、区三级列表，下级用 aboveId 指向上级
 */
public class AddressListBean implements Serializable {

    /**
     * Getters return these lists themselves and setters store the given reference, so any later
     * change to a list shows through the bean.
     */
    private List<AddressItemBean> province;
    private List<AddressItemBean> city;
    private List<AddressItemBean> district;

    public List<AddressItemBean> getProvince() {
        return province;
    }

    public void setProvince(List<AddressItemBean> province) {
        this.province = province;
    }

    public List<AddressItemBean> getCity() {
        return city;
    }

    public void setCity(List<AddressItemBean> city) {
        this.city = city;
    }

    public List<AddressItemBean> getDistrict() {
        return district;
    }

    public void setDistrict(List<AddressItemBean> district) {
        this.district = district;
    }

    /**
     * One area at any level; the picker never reads aboveId for province items.
     */
    public static class AddressItemBean implements Serializable {

        private String id;
        private String name;
        /**
         * Compared with equals against the chosen parent's id, so a parent id of "11" selects the
         * children whose aboveId is "11".
         */
        private String aboveId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAboveId() {
            return aboveId;
        }

        public void setAboveId(String aboveId) {
            this.aboveId = aboveId;
        }
    }
}
