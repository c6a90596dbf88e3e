/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.quatatra.etamine.merchant.bean;

public class ProductAddListResponseBean {
}
