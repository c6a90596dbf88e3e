/*
 * Holds one process-wide list of strings behind a lazily created singleton; callers share it
 * through getInstance().mGoodsList.
 */
package com.quatatra.etamine.utils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarManager {
    private static ShoppingCarManager INSTANCE;
    private ShoppingCarManager(){

    }
    public static ShoppingCarManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ShoppingCarManager();
        }
        return INSTANCE;
    }

    /**
     * Public and mutable, so every caller of getInstance reads and writes the same list.
     */
    public List<String> mGoodsList = new ArrayList<>();


}
