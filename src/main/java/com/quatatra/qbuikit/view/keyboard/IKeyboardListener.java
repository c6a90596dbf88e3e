/*
 * Callbacks for keypad input: typed keys, delete, finish and input-mode switches.
 */
package com.quatatra.qbuikit.view.keyboard;

public interface IKeyboardListener {

    void onInput(String key);

    void onDelete();

    void onFinish();

    void onSwitch(int type);

}
