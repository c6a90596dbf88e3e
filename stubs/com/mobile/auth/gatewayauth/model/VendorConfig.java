// Stand-in for the one-tap number-auth SDK: a carrier (vendor) configuration returned with a result; no carrier answers here, so none is ever filled in.
package com.mobile.auth.gatewayauth.model;

public class VendorConfig {
}
