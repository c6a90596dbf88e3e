/*
 * Declares an empty FileProvider subclass that inherits all of its file content-URI behavior.
 */
package com.welrevan.im.util;

import androidx.core.content.FileProvider;

public class RongImProvider  extends FileProvider {
}
