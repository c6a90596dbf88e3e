package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * An empty bean: POST picture/uploadPublicImage takes its image as a multipart part
 * (CommonService.getUpLoadImage), not as this body.
 */
public class UpLoadPictureRequest implements Serializable {

}
