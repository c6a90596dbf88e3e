/*
 * Carries one integer count, set at construction and publicly writable.
 */
package com.quatatra.etamine.yarn;

public class IMUnReadNumberEvent {
    public int number;

    public IMUnReadNumberEvent(int number){
        this.number = number;
    }
}
