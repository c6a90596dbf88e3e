/*
 * Fills a share grid with six targets and carries out the one the user taps. initShareData
 * rebuilds the inherited list from three parallel arrays and hands it to the adapter. onItemClick
 * reads the tapped entry's type and checks that WeChat or QQ is installed where the target needs
 * it. It then calls ShareService with or without a link depending on url, or copies url to the
 * clipboard, and closes the dialog in every case.
 */
package com.quatatra.etamine.ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.quatatra.etamine.R;
import com.quatatra.frame.adapter.SharGridAdapter;
import com.quatatra.frame.constants.LibConstants.Type;
import com.quatatra.frame.data.bean.ShareBean;
import com.quatatra.frame.dialog.LibDialogShare;
import com.quatatra.frame.service.ShareService;
import com.quatatra.frame.util.ToastUtil;

public class DialogShare extends LibDialogShare {

    /**
     * Entries at the same index across arrSharIvs, sharNames and sharTypes make one grid item, so
     * the three arrays must keep the same order and length; the loop runs to arrSharIvs.length, so
     * a shorter array would throw ArrayIndexOutOfBoundsException.
     */
    private int[] arrSharIvs = new int[]{R.drawable.share_moment, R.drawable.share_weixin, R.drawable.share_qzone, R.drawable.share_qq, R.drawable.share_sina,
            R.drawable.share_copy};
    private int[] sharNames = new int[]{R.string.lib_share_wxmoment, R.string.lib_share_weixin, R.string.lib_share_qzone, R.string.lib_share_qq, R.string.lib_share_sina1,
            R.string.lib_share_copy};
    private Type sharTypes[] = new Type[]{Type.WXMOMENT, Type.WEIXIN, Type.QZONE, Type.QQ, Type.SINA, Type.COPY};

    public DialogShare(Activity activity) {
        super(activity);
    }

    /**
     * init data
     */
    @Override
    public void initShareData() {
        // Clearing first means repeated calls rebuild the six entries rather than append
        // duplicates.
        list.clear();
        int len = arrSharIvs.length;
        for (int i = 0; i < len; i++) {
            ShareBean shareBean = new ShareBean();
            shareBean.iconResId = arrSharIvs[i];
            shareBean.txtResId = sharNames[i];
            shareBean.shareType = sharTypes[i];
            list.add(shareBean);
        }
        adapter.setList(list);
    }

    /**
     * GridView Item click
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowid) {
        Type shareType = ((SharGridAdapter)parent.getAdapter()).getItem(position).shareType;
        // The fallback is written back into the title field, so an empty title stays replaced by
        // content for later taps.
        title = StringUtils.isEmpty(title) ? content : title;
        switch (shareType) {
            case WEIXIN:
                // WeChat and Moments both need the WeChat package; if it is missing, a toast is
                // shown and no share is attempted.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtil.show2Txt(R.string.lib_please_install_wechat);
                } else {
                    // An empty url picks the shareImage overload that takes no link argument.
                    if (StringUtils.isEmpty(url)) {
                        ShareService.shareImage(activity, Type.WEIXIN, title, content, imageUrl);
                    } else {
                        ShareService.shareImage(activity, Type.WEIXIN, title, content, imageUrl, url);
                    }
                }
                break;
            case QQ:
                if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    ToastUtil.show2Txt(R.string.lib_please_install_qq);
                } else {
                    if (StringUtils.isEmpty(url)) {
                        ShareService.shareImage(activity, Type.QQ, title, content, imageUrl);
                    } else {
                        ShareService.shareImage(activity, Type.QQ, title, content, imageUrl, url);
                    }
                }
                break;
            case WXMOMENT:
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtil.show2Txt(R.string.lib_please_install_wechat);
                } else {
                    if (StringUtils.isEmpty(url)) {
                        ShareService.shareImage(activity, Type.WXMOMENT, title, content, imageUrl);
                    } else {
                        ShareService.shareImage(activity, Type.WXMOMENT, title, content, imageUrl, url);
                    }
                }
                break;
            case QZONE:
                // QZone is gated on the QQ package, the same check used for QQ.
                if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    ToastUtil.show2Txt(R.string.lib_please_install_qq);
                } else {
                    if (StringUtils.isEmpty(url)) {
                        ShareService.shareImage(activity, Type.QZONE, title, content, imageUrl);
                    } else {
                        ShareService.shareImage(activity, Type.QZONE, title, content, imageUrl, url);
                    }
                }
                break;
            case SINA:
                // Sina sharing runs with no installed-app check.
                if (StringUtils.isEmpty(url)) {
                    ShareService.shareImage(activity, Type.SINA, title, content, imageUrl);
                } else {
                    ShareService.shareImage(activity, Type.SINA, title, content, imageUrl, url);
                }
                break;
            case COPY:
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard gets url, not title or content, and the success toast shows even
                // when url is empty.
                cmb.setPrimaryClip(ClipData.newPlainText("simple text", url));
                ToastUtil.show2Txt(R.string.lib_copy_ok);
                break;
        }
        // Reached after every branch, including the missing-app toasts, so any tap closes the
        // dialog.
        dismiss();
    }
}
