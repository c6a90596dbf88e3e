package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST fas/api/finance/ocr.
 */
public class OcrCreditRequestBean implements Serializable {

}
