/*
 * Holds one province with its cities and each city's districts, nested three levels deep as
 * serializable lists. No setters exist, so the fields are filled only by code that writes private
 * fields directly, such as Java serialization.
 */
package com.quatatra.etamine.address.area;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区数据：省 -> 市(cites) -> 区县(countries)
 */
public class AddressBean implements Serializable {

    private String provinceCode;
    private String provinceName;
    /**
     * Returned by getCites as the list itself, not a copy, and null when no data filled it.
     */
    private List<CitesBean> cites;

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public List<CitesBean> getCites() {
        return cites;
    }

    /**
     * One city; its districts come from getCountries, which may also be null.
     */
    public static class CitesBean implements Serializable {

        private String cityCode;
        private String cityName;
        private List<CountriesBean> countries;

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public List<CountriesBean> getCountries() {
            return countries;
        }

        /**
         * One district, holding a code and a name and no lower level.
         */
        public static class CountriesBean implements Serializable {

            private String countryCode;
            private String countryName;

            public String getCountryCode() {
                return countryCode;
            }

            public String getCountryName() {
                return countryName;
            }
        }
    }
}
