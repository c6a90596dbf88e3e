/*
 * Kinds of content a Preview-annotated method can show: a picture or a file.
 */
package com.quatatra.etamine.hybird.annotation;

public enum PreViewType {
    PICTURE, FILE
}
