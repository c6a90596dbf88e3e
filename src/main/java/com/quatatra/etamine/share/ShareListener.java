/*
 * Callback that receives the SHARE_MEDIA target picked in the share sheet.
 */
package com.quatatra.etamine.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Description : 分享
 */
public interface ShareListener{
    void onShare(SHARE_MEDIA mediaType);
}
