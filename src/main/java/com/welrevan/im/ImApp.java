/*
 * Declares an empty public class in the base package, with no fields or methods.
 */
package com.welrevan.im;

public class ImApp {
}
