/*
 * Subclasses the frame FlowLayout and adds no behaviour. Each of the three constructors passes its
 * arguments straight to the matching super constructor, so the layout can be built in code or
 * inflated from XML.
 */
package com.quatatra.qbuikit.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.quatatra.frame.view.flowlayout.FlowLayout;

/**
 * 流式布局（同 com.quatatra.frame.view.flowlayout.FlowLayout）
 */
public class QBFlowLayout extends FlowLayout {

    public QBFlowLayout(Context context) {
        super(context);
    }

    public QBFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QBFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
