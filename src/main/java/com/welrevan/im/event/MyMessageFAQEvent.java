/*
 * Carries a list of question beans and an int position to a subscriber. Nothing here ties the two
 * together or checks them, so whether position is a valid index into the list is left to poster
 * and subscriber.
 */
package com.welrevan.im.event;

import com.welrevan.im.bean.CustomMessageBean;
import java.util.List;

/**
 * EventBus event posted by MyMessageItemAutoReplyProvider, MyMessageItemFAQProvider.
 */
public class MyMessageFAQEvent {
    private List<CustomMessageBean.QuestionBean> list;
    private int position;

    public MyMessageFAQEvent(int position, List<CustomMessageBean.QuestionBean> list) {
        this.position = position;
        this.list = list;
    }

    public List<CustomMessageBean.QuestionBean> getList() {
        return list;
    }

    public void setList(List<CustomMessageBean.QuestionBean> list) {
        this.list = list;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
