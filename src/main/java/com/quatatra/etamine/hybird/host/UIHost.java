/*
 * Handles hybrid-page requests sent to this host: operation reads the last path segment of the
 * request Uri, and for "confirm" onDialog parses the Uri's query string as a JSON object and shows
 * a CommonDialogFragment with its title and message. When the user confirms, the page is called
 * back through QBHyBirdUtils.callH5Method under the name "confirm" with {"click":"ok"}.
 */
package com.quatatra.etamine.hybird.host;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.quatatra.etamine.hybird.QBHyBirdUtils;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIHost implements IHost{
    @Override
    public void operation(Object resp, WebView webView, Uri uri) {
        // Any other segment is ignored, and so is a Uri with no path, which gives null here.
        String option = uri.getLastPathSegment();
        if ("confirm".equals(option)) {
            onDialog(webView, uri);
        }
    }

    @Override
    public void clear() {

    }
    /**
     * 常规弹窗
     * @param webView
     * @param uri
     */
    private void onDialog(WebView webView, Uri uri){
        Context context = webView.getContext();
        String args = uri.getQuery();
        try {
            // The whole query must be one JSON object, e.g.
            // ?{"title":"T","message":"M","btn":["OK"]}; a missing query becomes "", which fails
            // to parse and ends in the catch, so no dialog appears.
            JSONObject json = new JSONObject(args == null ? "" : args);
            String title = json.optString("title");
            String msg = json.optString("message");
            JSONArray array = json.optJSONArray("btn");
            String[] ary = null;
            if (array != null) {
                ary = new String[array.length()];
                for (int i=0; i<array.length(); i++) {
                    ary[i] = array.getString(i);
                }
            }
            // Only the number of btn entries is checked: a missing or empty array shows nothing.
            if (ary != null && ary.length > 0) {
                CommonDialogFragment fragment = CommonDialogFragment.newInstance(title, msg);
                fragment.setOnConfirmClickListener(new CommonDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        Map<String, Object> map = new HashMap<>();
                        map.put("click", "ok");
                        QBHyBirdUtils.callH5Method(webView, true, "confirm", map);
                    }
                });
                // The WebView's context must be an AppCompatActivity, otherwise this cast throws a
                // ClassCastException that the JSONException catch does not handle; the context's
                // class name serves as the fragment tag.
                fragment.show(((AppCompatActivity) context).getSupportFragmentManager(), context.getClass().getName());
            }

        }catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
