/*
 * Declares no fields or methods, so instances carry no state of their own.
 */
package com.quatatra.etamine.merchant.bean;

public class ProductQuoteCommitBean {
}
