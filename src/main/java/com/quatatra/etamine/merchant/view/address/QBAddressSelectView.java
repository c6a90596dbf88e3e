/*
 * Province, city and district wheels side by side, driven by one address list. setData fills the
 * province wheel and cascades: updateCities keeps the cities whose aboveId equals the selected
 * province's id, then updateAreas does the same for districts under the selected city. Scrolling
 * an upper wheel reruns the cascade from that level down and resets the lower wheels to their
 * first entry. The cities and areas fields hold what the lower wheels show, and getSelected reads
 * the wheels against them.
 */
package com.quatatra.etamine.merchant.view.address;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.quatatra.etamine.address.area.AddressListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Three wheels for province, city and district; each lists the entries whose aboveId is the
 * choice of the wheel before it.
 */
public class QBAddressSelectView extends LinearLayout {

    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker areaWheel;
    /**
     * Never null, because both the initial value and setData replace null with a fresh bean, so
     * the other methods read it without a null check.
     */
    private AddressListBean data = new AddressListBean();
    /**
     * Cities of the selected province in wheel order. selected(cityWheel, cities) depends on this
     * order matching the names shown on the city wheel.
     */
    private List<AddressListBean.AddressItemBean> cities = new ArrayList<>();
    private List<AddressListBean.AddressItemBean> areas = new ArrayList<>();

    public QBAddressSelectView(Context context) {
        this(context, null);
    }

    public QBAddressSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        provinceWheel = wheel(context);
        cityWheel = wheel(context);
        areaWheel = wheel(context);
        // Only the upper two wheels get listeners. A district change needs no cascade, because
        // getSelected reads the district wheel directly.
        provinceWheel.setOnValueChangedListener((p, o, n) -> updateCities());
        cityWheel.setOnValueChangedListener((p, o, n) -> updateAreas());
    }

    private NumberPicker wheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        // Blocks descendant focus so the picker's inner text field cannot be edited by keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // No wrap-around, so scrolling stops at the first and last names.
        picker.setWrapSelectorWheel(false);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setData(AddressListBean data) {
        this.data = data == null ? new AddressListBean() : data;
        fill(provinceWheel, list(this.data.getProvince()));
        updateCities();
    }

    private void updateCities() {
        // Rebuilds the city list for the province now selected and refills the city wheel, which
        // puts it back on its first city, then cascades to the districts.
        cities = children(data.getCity(), selected(provinceWheel, list(data.getProvince())));
        fill(cityWheel, cities);
        updateAreas();
    }

    private void updateAreas() {
        areas = children(data.getDistrict(), selected(cityWheel, cities));
        fill(areaWheel, areas);
    }

    private static List<AddressListBean.AddressItemBean> list(List<AddressListBean.AddressItemBean> list) {
        return list == null ? new ArrayList<AddressListBean.AddressItemBean>() : list;
    }

    private static List<AddressListBean.AddressItemBean> children(List<AddressListBean.AddressItemBean> all,
                                                                 AddressListBean.AddressItemBean parent) {
        List<AddressListBean.AddressItemBean> result = new ArrayList<>();
        // With no selected parent or no list the result is empty, and fill shows that as one blank
        // entry.
        if (parent == null || all == null) {
            return result;
        }
        for (AddressListBean.AddressItemBean item : all) {
            // Items match when the parent's id equals the item's aboveId, and source order is
            // kept. A parent with a null id has no children.
            if (parent.getId() != null && parent.getId().equals(item.getAboveId())) {
                result.add(item);
            }
        }
        return result;
    }

    private static void fill(NumberPicker wheel, List<AddressListBean.AddressItemBean> items) {
        // Displayed values are cleared first, so the old name array is never paired with the new
        // range while that range changes.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // An empty list still shows a single blank entry at value 0 rather than stale names from
        // the previous fill.
        if (items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setDisplayedValues(new String[]{""});
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
        }
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        // Each non-empty refill returns to the first entry. The empty case is already at 0,
        // because min and max are both 0.
        wheel.setValue(0);
    }

    private static AddressListBean.AddressItemBean selected(NumberPicker wheel, List<AddressListBean.AddressItemBean> items) {
        // Returns null for an empty list. Otherwise the wheel value is clamped to the last index:
        // for example, value 4 over 3 items returns the item at index 2.
        return items.isEmpty() ? null : items.get(Math.min(wheel.getValue(), items.size() - 1));
    }

    /** The current choice of the three wheels. */
    public QBSelectAddressBean getSelected() {
        // A level stays null in the result when its list is empty. A province with no cities
        // therefore yields only the province name and code.
        QBSelectAddressBean bean = new QBSelectAddressBean();
        AddressListBean.AddressItemBean province = selected(provinceWheel, list(data.getProvince()));
        AddressListBean.AddressItemBean city = selected(cityWheel, cities);
        AddressListBean.AddressItemBean area = selected(areaWheel, areas);
        if (province != null) {
            bean.setProvince(province.getName());
            bean.setProvinceCode(province.getId());
        }
        if (city != null) {
            bean.setCity(city.getName());
            bean.setCityCode(city.getId());
        }
        if (area != null) {
            bean.setArea(area.getName());
            bean.setAreaCode(area.getId());
        }
        return bean;
    }

    /**
     * Callback for handing a confirmed QBSelectAddressBean, such as the result of getSelected, to
     * a caller.
     */
    public interface OnSelectConfirmListEner {
        void onConfirm(QBSelectAddressBean bean);
    }
}
