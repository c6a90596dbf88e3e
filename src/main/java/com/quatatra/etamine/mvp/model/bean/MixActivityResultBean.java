/*
 * Models a mixed activity answer as one activity plus a list of banner entries. The activity holds
 * its name, its end time and a collection of goods entries, and each goods entry carries a name,
 * two prices, picture URLs and a reference id. All three levels are Serializable and mutable, with
 * null for anything unset.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * Payload of the answer to POST bds-marketing/app/activity/getMixActivity.
 */
public class MixActivityResultBean implements Serializable {
    /**
     * Null until set, so code that reads getActivityDTO().getName() must check for null first.
     */
    private ActivityDTOBean activityDTO;
    private List<BannerListBean> advertisementDTOList;

    public ActivityDTOBean getActivityDTO() {
        return activityDTO;
    }

    public void setActivityDTO(ActivityDTOBean activityDTO) {
        this.activityDTO = activityDTO;
    }

    public List<BannerListBean> getAdvertisementDTOList() {
        return advertisementDTOList;
    }

    public void setAdvertisementDTOList(List<BannerListBean> advertisementDTOList) {
        this.advertisementDTOList = advertisementDTOList;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing
     * MixActivityResultBean instance.
     */
    public static class ActivityDTOBean implements Serializable {
        /**
         * Declared with an upper-bounded wildcard, so readers get GoodsActivityAttendInfosBean
         * elements but cannot add anything except null through this reference. Build the
         * collection with its concrete type, then pass it to the setter.
         */
        private Collection<? extends ActivityDTOBean.GoodsActivityAttendInfosBean> goodsActivityAttendInfos;
        private String name;
        /**
         * Kept as a string; no date parsing or comparison happens here.
         */
        private String endTime;

        public Collection<? extends ActivityDTOBean.GoodsActivityAttendInfosBean> getGoodsActivityAttendInfos() {
            return goodsActivityAttendInfos;
        }

        public void setGoodsActivityAttendInfos(Collection<? extends ActivityDTOBean.GoodsActivityAttendInfosBean> goodsActivityAttendInfos) {
            this.goodsActivityAttendInfos = goodsActivityAttendInfos;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public static class GoodsActivityAttendInfosBean implements Serializable {
            private String goodsName;
            /**
             * Both prices are strings, so totals or comparisons need parsing by the caller, and an
             * empty or malformed value is stored without complaint.
             */
            private String groupPrice;
            private String priceWithTax;
            private List<String> goodsPicUrl;
            private String referenceId;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGroupPrice() {
                return groupPrice;
            }

            public void setGroupPrice(String groupPrice) {
                this.groupPrice = groupPrice;
            }

            public String getPriceWithTax() {
                return priceWithTax;
            }

            public void setPriceWithTax(String priceWithTax) {
                this.priceWithTax = priceWithTax;
            }

            public List<String> getGoodsPicUrl() {
                return goodsPicUrl;
            }

            public void setGoodsPicUrl(List<String> goodsPicUrl) {
                this.goodsPicUrl = goodsPicUrl;
            }

            public String getReferenceId() {
                return referenceId;
            }

            public void setReferenceId(String referenceId) {
                this.referenceId = referenceId;
            }

        }
    }
}
