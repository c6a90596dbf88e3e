// Stand-in for AndroidSwipeLayout: whether one row or several rows of a list may be open at once.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode { Single, Multiple }
}
