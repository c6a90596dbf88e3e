package com.quatatra.qbuikit.view.tag;

/**
 * A tag that can be deleted by the user.
 */
public interface IDeleteTag {

    /**
     * The listener is called when the tag's delete button is pressed.
     */
    void setDeleteListener(QBTag.onDeleteListener deleteListener);
}
