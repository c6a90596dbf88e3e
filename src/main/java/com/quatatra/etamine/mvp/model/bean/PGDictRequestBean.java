/*
 * Holds only the list of dictionary codes to ask for; the setter stores the caller's list
 * reference unchanged.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST plmz-osp-common/common/dict/.
 */
public class PGDictRequestBean implements Serializable {
    private List<String> codes;

    public List<String> getCodes() {
        return codes;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }

}
