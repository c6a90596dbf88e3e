/*
 * Declares a type with no fields or methods; its instances carry no data.
 */
package com.quatatra.etamine.mvp.model.bean;

public class CalculateResult {
}
