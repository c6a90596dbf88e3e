/*
 * Declares a Serializable type with no fields or methods, so its instances carry no data.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

public class CustomMessageTextBean implements Serializable {

}
