// Stand-in for RongCloud imkit: the list of a conversation's messages, kept scrolled to the newest one.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AutoRefreshListView extends ListView {
    public AutoRefreshListView(Context context) {
        this(context, null);
    }

    public AutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTranscriptMode(TRANSCRIPT_MODE_NORMAL);
    }
}
