/*
 * Holds merchant filter choices: two lists of FilterMerchantItemBean and three ranges, each range
 * a start/end pair of strings. There are two ways to copy it. clone goes through Object.clone and
 * shares the lists and range objects with the original. deepClone round-trips the whole object
 * graph through Java serialization, so the copy shares no mutable objects with the original.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class FilterMerchantBean implements Serializable, Cloneable {

    private List<FilterMerchantItemBean> statusList;//状态
    private List<FilterMerchantItemBean> qualityList;//品质
    private FilterRangeBean updateDate;//更新时间
    private FilterRangeBean inventory;//库存
    private FilterRangeBean gram;//克重

    /**
     * This copy is shallow. The clone's fields point at the same lists and FilterRangeBean
     * instances, so editing a range through the copy also changes the original.
     */
    @Override
    protected FilterMerchantBean clone() throws CloneNotSupportedException {
        return (FilterMerchantBean)super.clone();
    }

    /**
     * Writes this object to an in-memory byte array and reads it back. This succeeds only if every
     * list element is serializable too; otherwise writeObject throws NotSerializableException,
     * which is an IOException subclass.
     */
    public FilterMerchantBean deepClone() throws IOException, ClassNotFoundException {
        //将对象写到流里
        ByteArrayOutputStream bo=new ByteArrayOutputStream();
        ObjectOutputStream oo=new ObjectOutputStream(bo);
        oo.writeObject(this);
        //从流里读出来
        ByteArrayInputStream bi=new ByteArrayInputStream(bo.toByteArray());
        ObjectInputStream oi=new ObjectInputStream(bi);
        return (FilterMerchantBean) oi.readObject();
    }

    public List<FilterMerchantItemBean> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<FilterMerchantItemBean> statusList) {
        this.statusList = statusList;
    }

    public List<FilterMerchantItemBean> getQualityList() {
        return qualityList;
    }

    public void setQualityList(List<FilterMerchantItemBean> qualityList) {
        this.qualityList = qualityList;
    }

    public FilterRangeBean getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(FilterRangeBean updateDate) {
        this.updateDate = updateDate;
    }

    public FilterRangeBean getInventory() {
        return inventory;
    }

    public void setInventory(FilterRangeBean inventory) {
        this.inventory = inventory;
    }

    public FilterRangeBean getGram() {
        return gram;
    }

    public void setGram(FilterRangeBean gram) {
        this.gram = gram;
    }

    public static class FilterRangeBean implements Serializable, Cloneable{
        /**
         * Bounds are kept as strings; nothing here parses them or checks that start comes before
         * end.
         */
        private String start;
        private String end;

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }


        @Override
        protected FilterRangeBean clone() throws CloneNotSupportedException {
            return (FilterRangeBean)super.clone();
        }

        /**
         * Same serialization round trip as the outer deepClone. With only two String fields, the
         * result holds the same two values as the original.
         */
        public FilterRangeBean deepClone() throws IOException, ClassNotFoundException {
            //将对象写到流里
            ByteArrayOutputStream bo=new ByteArrayOutputStream();
            ObjectOutputStream oo=new ObjectOutputStream(bo);
            oo.writeObject(this);
            //从流里读出来
            ByteArrayInputStream bi=new ByteArrayInputStream(bo.toByteArray());
            ObjectInputStream oi=new ObjectInputStream(bi);
            return (FilterRangeBean) oi.readObject();
        }
    }
}
