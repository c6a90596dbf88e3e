/*
 * Builds a bottom sheet in code: a white vertical panel holding a four-column grid of share
 * targets above a centred cancel text, in a full-width window pinned to the bottom of the screen.
 * show(title, content, url, imageUrl) stores the payload in fields before showing. A grid tap
 * reads the tapped item's share type, passes the stored payload to ShareService.shareImage and
 * then dismisses the sheet. The adapter is built over the protected list, so subclasses fill that
 * list and call initShareData to push it to the grid.
 */
package com.quatatra.frame.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatra.frame.adapter.SharGridAdapter;
import com.quatatra.frame.constants.LibConstants.Type;
import com.quatatra.frame.data.bean.ShareBean;
import com.quatatra.frame.service.ShareService;

import java.util.ArrayList;

/**
 * Bottom share sheet: a grid of share targets and a cancel button. show() takes what is shared;
 * a tap shares it to that target. Subclasses set the targets in initShareData.
 */
public class LibDialogShare extends Dialog implements AdapterView.OnItemClickListener {

    /**
     * Host activity, handed to ShareService when a target is tapped so the share can start from
     * it.
     */
    protected Activity activity;
    protected String title;
    protected String content;
    protected String url;
    protected String imageUrl;
    /**
     * Share targets behind the grid; the constructor builds the adapter over this same list.
     */
    protected ArrayList<ShareBean> list = new ArrayList<>();
    protected SharGridAdapter adapter;

    public LibDialogShare(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp in pixels, e.g. 32 px at density 2.0; used for the panel padding, the grid's row
        // spacing and the cancel text's padding.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The bottom padding is zero, so the cancel text's own vertical padding sets the gap to
        // the screen edge.
        root.setPadding(pad, pad, pad, 0);

        GridView grid = new GridView(activity);
        grid.setNumColumns(4);
        grid.setVerticalSpacing(pad);
        adapter = new SharGridAdapter(activity, list);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        root.addView(grid);

        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setTextSize(16);
        cancel.setTextColor(0xFF333333);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, pad, 0, pad);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent background with MATCH_PARENT width and BOTTOM gravity makes the sheet
            // span the full width at the bottom, not sit as an inset dialog.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    /** Shows the sheet for this title, text, link and image. */
    public void show(String title, String content, String url, String imageUrl) {
        // Stored before show() so that onItemClick has the payload when a target is tapped.
        this.title = title;
        this.content = content;
        this.url = url;
        this.imageUrl = imageUrl;
        show();
    }

    /** Fills the share targets; the base sheet has none. */
    public void initShareData() {
        adapter.setList(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's items; the same stored payload goes out with
        // whichever target was tapped, with url passed last as the link.
        Type type = adapter.getItem(position).shareType;
        ShareService.shareImage(activity, type, title, content, imageUrl, url);
        dismiss();
    }
}
