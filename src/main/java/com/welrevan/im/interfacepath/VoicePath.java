/*
 * Callback interface whose single method hands a File to the implementer.
 */
package com.welrevan.im.interfacepath;

import java.io.File;

public interface VoicePath {
    void callBack(File file);
}
