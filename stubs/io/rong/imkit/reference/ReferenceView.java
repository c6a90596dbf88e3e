// Stand-in for RongCloud imkit: the strip above the input bar that shows a quoted message (none is quoted here,
// so it stays empty).
package io.rong.imkit.reference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ReferenceView extends FrameLayout {
    public ReferenceView(Context context) {
        super(context);
    }

    public ReferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
