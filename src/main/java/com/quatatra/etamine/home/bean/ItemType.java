/*
 * Distinct int codes for feed item kinds; ITEM_TYPE2, not ITEM_TYPE1, equals 0.
 */
package com.quatatra.etamine.home.bean;

public class ItemType {

    public static final int ITEM_TYPE1 = 1;
    public static final int ITEM_TYPE2 = 0;
    public static final int ITEM_TYPE3 = 2;

}
