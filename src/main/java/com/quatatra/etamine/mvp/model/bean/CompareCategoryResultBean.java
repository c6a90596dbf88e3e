package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET b2bgoods/parity/app/categoryList.
 */
public class CompareCategoryResultBean implements Serializable {

}
