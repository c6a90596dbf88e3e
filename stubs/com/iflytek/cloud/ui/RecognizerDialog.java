// Stand-in for the iFlytek speech SDK's dictation dialog: a plain dialog; the app runs dictation through SpeechRecognizer and its own dialog.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;

import com.iflytek.cloud.InitListener;

public class RecognizerDialog extends Dialog {

    public RecognizerDialog(Context context, InitListener listener) {
        // The InitListener is ignored; the SDK's dialog reports its engine start-up to it.
        super(context);
    }
}
