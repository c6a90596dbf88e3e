/*
 * Shows chat messages carrying a CustomizeIMGMessage as a rounded image and opens a full-screen
 * preview when the image is tapped. newView inflates the row and stores a ViewHolder in the view's
 * tag. bindView reads that tag back, so it only works on views that newView created. The message
 * URL feeds both the inline image and the preview.
 */
package com.welrevan.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.shinichi.library.ImagePreview;

import com.welrevan.im.R;
import com.welrevan.im.message.CustomizeIMGMessage;
import com.welrevan.im.util.ScreenUtils;
import com.welrevan.im.util.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = CustomizeIMGMessage.class)
public class MyMessageItemIMGProvider extends IContainerItemProvider.MessageProvider<CustomizeIMGMessage> {

    /**
     * Context from the constructor. bindView uses it for image loading and size conversion, not
     * the context that newView receives.
     */
    private Context context;

    public MyMessageItemIMGProvider(Context context) {
        this.context = context;
    }

    /**
     * Caches the image view found once in newView, so each bind skips the findViewById lookup.
     */
    class ViewHolder {
        RoundedImageView imageView;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_img_message, group, false);
        ViewHolder holder = new ViewHolder();
        holder.imageView = view.findViewById(R.id.iv_message_img);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, CustomizeIMGMessage imgMessage, UIMessage uiMessage) {

        ViewHolder holder = (ViewHolder) view.getTag();
        // Width and height both use 300 converted through PxToDpi_xhdpi, so the load target is
        // square. Each bind passes the message URL again, so a recycled row shows its current
        // message's image.
        Utils.LoadImg(holder.imageView, this.context, imgMessage.getUrl(), ScreenUtils.PxToDpi_xhdpi(this.context, 300), ScreenUtils.PxToDpi_xhdpi(this.context, 300), false);


    }

    @Override
    public Spannable getContentSummary(CustomizeIMGMessage dbMessage) {
        // The summary is the message's content string as-is, and null when the message or its
        // content is missing.
        if (dbMessage != null && dbMessage.getContent() != null) {
            return new SpannableString(dbMessage.getContent());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, CustomizeIMGMessage imgMessage, UIMessage uiMessage) {

        // Only the one message URL is handed over, so index 0 is the only position. Dragging up or
        // down, or the close button, dismisses the preview.
        ImagePreview
                .getInstance()
                // Context
                .setContext(view.getContext())
                // Set the index of the current selection
                .setIndex(0)
                // Whether to enable drag and drop to close
                .setEnableDragClose(true)
                // Whether to enable upward drag and drop to close
                .setEnableUpDragClose(true)
                // Whether to display the close button
                .setShowCloseButton(true)
                // Image to display
                .setImage(imgMessage.getUrl())
                .start();
    }

    @Override
    public void onItemLongClick(View view, int i, CustomizeIMGMessage imgMessage, UIMessage uiMessage) {
    }


}
