/*
 * Binds group rows in the conversation list through the default group provider, but first strips a
 * leading sender prefix from the last-message text.
 */
package com.welrevan.im.provider;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.GroupConversationProvider;

@ConversationProviderTag(
        conversationType = "group",
        portraitPosition = 1
)
public class CustomGroupConversationProvider extends GroupConversationProvider {
    public CustomGroupConversationProvider() {
    }

    @Override
    public void bindView(View v, int position, UIConversation data) {
        // Stripping must happen before super.bindView so that the default binding shows the
        // shortened text.
        deleteNameIfContains(data);
        super.bindView(v, position, data);
    }

    /**
     * Removes everything up to and including the first ": ", so "sender: hi" becomes "hi". Text
     * without ": " is left unchanged. The change is written back into data, not just into the
     * view.
     */
    private void deleteNameIfContains(UIConversation data) {
        Spannable title = data.getConversationContent();
        String string = title.toString();
        int nameStartIndex = string.indexOf(": ");
        if (nameStartIndex == -1) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
        spannableStringBuilder.delete(0, nameStartIndex + 2);
        data.setConversationContent(spannableStringBuilder);
    }
}
