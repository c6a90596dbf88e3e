/*
 * Shows a web page in a WebView under a title bar. The page address and the title come from the
 * intent extras "url" and "title". The back icon closes the screen.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.quatatra.etamine.R;

public class WebViewActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // The layout has to be set before the findViewById calls below; before that, those lookups
        // find no views.
        setContentView(R.layout.activity_webview);

        WebView webview = findViewById(R.id.webview);
        webview.loadUrl(url);
        TextView tvTitle =  findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        // The back icon always finishes the activity; it does not step back through the WebView's
        // history first.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.finish();
            }
        });
    }
}
