// Stand-in for RongCloud imkit: a conversation as a row of the conversation list shows it (title and summary).
package io.rong.imkit.model;

import android.text.Spannable;

public class UIConversation {
    private final String conversationTitle;
    private Spannable conversationContent;

    public UIConversation(String conversationTitle, Spannable conversationContent) {
        this.conversationTitle = conversationTitle;
        this.conversationContent = conversationContent;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public Spannable getConversationContent() {
        return conversationContent;
    }

    public void setConversationContent(Spannable conversationContent) {
        this.conversationContent = conversationContent;
    }
}
