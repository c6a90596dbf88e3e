package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Asks for the whole category tree; page tells which screen shows it (0 store, 1 goods library, 2
 * home hot search).
 */
public class AllTypeCommitBean implements Serializable {
    /**
     * There is no getter or setter, so page is fixed at construction.
     */
    private int page;

    public AllTypeCommitBean(int page) {
        this.page = page;
    }

}
