/*
 * Holds the id and the image string of one validation code as the answer gives them. The two
 * values describe the same code but are set separately.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST uac/code/getValidateCode.
 */
public class VaLiDataCodeResult implements Serializable {
    private String codeId;
    private String codeImage;

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeImage() {
        return codeImage;
    }

    public void setCodeImage(String codeImage) {
        this.codeImage = codeImage;
    }

}
