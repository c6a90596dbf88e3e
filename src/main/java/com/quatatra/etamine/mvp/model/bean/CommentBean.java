/*
 * Keeps one order item's review draft in public mutable fields. The scores start at 5, the
 * counters at 0 and the text empty, and both picture lists start empty rather than null.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.util.ArrayList;
import java.util.List;

public class CommentBean {

    public ConfirmOrderResult.OrderItemsBean data;
    public List<String> pictureSelectorList = new ArrayList<>();
    public List<String> hasAddpictureList = new ArrayList<>();
    public String content = "";
    public int matchScore = 5;
    public int productScore = 5;
    public int serviceScore = 5;
    public int uploadCount = 0;
    public int anonymous = 0;

    public boolean isCheck = true;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

}
