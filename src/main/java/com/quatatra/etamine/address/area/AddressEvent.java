/*
 * Immutable carrier for the area-choice JSON string, posted once the bottom picker finishes.
 */
package com.quatatra.etamine.address.area;

/**
 * 地区选择结果：JSON 数组 [{"id":..,"name":..}]，依次为省、市、区
 */
public class AddressEvent {

    private final String address;

    public AddressEvent(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
