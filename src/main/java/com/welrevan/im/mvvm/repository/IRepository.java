/*
 * Contract for repositories that can release their held resources through clear().
 */
package com.welrevan.im.mvvm.repository;

public interface IRepository {
    void clear();
}
