/*
 * Subclasses FileProvider unchanged, giving the provider its own class name.
 */
package com.quatatra.etamine.utils;

import androidx.core.content.FileProvider;

public class RongImProvider extends FileProvider {

    public RongImProvider() {
        super();
    }
}
