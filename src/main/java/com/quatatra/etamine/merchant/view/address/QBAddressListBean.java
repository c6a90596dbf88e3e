package com.quatatra.etamine.merchant.view.address;

import com.quatatra.etamine.address.area.AddressListBean;

/**
 * Province, city and district lists for the merchant area picker (same as AddressListBean).
 */
public class QBAddressListBean extends AddressListBean {
}
