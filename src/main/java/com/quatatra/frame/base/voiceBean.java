package com.quatatra.frame.base;

/**
 * Answer of the voice upload; ok tells whether the upload was taken.
 */
public class voiceBean extends LibBaseBean {

    /**
     * ok is inherited from LibBaseBean; this class adds only this reader.
     */
    public boolean isOk() {
        return ok;
    }
}
