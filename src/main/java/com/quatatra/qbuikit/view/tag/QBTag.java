package com.quatatra.qbuikit.view.tag;

import android.content.Context;

/**
 * Plain tag of the UI kit.
 */
public class QBTag extends AbsTag {

    /**
     * Adds nothing to AbsTag; the type only declares the delete listener below.
     */
    public QBTag(Context context) {
        super(context);
    }

    /** A tag's delete button was pressed; position is the tag's index, -1 when unknown. */
    public interface onDeleteListener {
        void onDelete(int position);
    }
}
