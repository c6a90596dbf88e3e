package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Request body of POST picture/uploadPublicImage.
 */
public class UpLoadPictureRequest implements Serializable {

}
