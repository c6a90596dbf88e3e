/*
 * Model-layer contract; its single method lets an implementation release what it holds when it is
 * destroyed.
 */
package com.welrevan.im.mvvm.model;

/**
 * M层接口
 */
public interface IModel {
    void onDestroy();
}
