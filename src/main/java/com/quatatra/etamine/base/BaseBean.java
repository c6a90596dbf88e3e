/*
 * Empty serializable base type; adds no fields or methods of its own.
 */
package com.quatatra.etamine.base;

import java.io.Serializable;

public class BaseBean implements Serializable {

}
