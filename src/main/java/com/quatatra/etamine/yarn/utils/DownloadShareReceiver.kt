/*
 * Handles DownloadManager completion broadcasts and shares the finished file when it is the one
 * for fileUrl. onReceive first filters on the action. isRequestedDownload then queries
 * DownloadManager by the broadcast id and requires a successful status and an exact URI match.
 * Only then are an analytics event and shareFile run, which opens a system chooser for the
 * downloaded file from the top activity. fileUrl is a mutable property, so the match uses whatever
 * value it holds when the broadcast arrives.
 */
package com.quatatra.etamine.yarn.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.quatatra.etamine.utils.AnalyticsUtils
import com.quatatra.etamine.utils.LogUtils

class DownloadShareReceiver(var fileUrl: String) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            try {
                val downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                // Completion broadcasts for other downloads are ignored here.
                if (!isRequestedDownload(context, downloadApkId)) return
                val map: MutableMap<String, Any> = HashMap()
                val name = StringUtils.null2Length0(fileUrl)
                map["key1"] = name
                AnalyticsUtils.onEvent(
                    ActivityUtils.getTopActivity(),
                    "qbapp_account_order_system_share_success_click",
                    "对账单详情-系统分享-成功-点击",
                    map
                )
                //下载完成分享
                shareFile(context, downloadApkId, fileUrl)
            } catch (e: Exception) {
                LogUtils.error(e)
            }
        }
    }

    private fun shareFile(context: Context, downloadApkId: Long, fileUrl: String) {
        LogUtils.debug("下载完成，开始分享")
        try {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The content URI comes from DownloadManager by id and is attached as EXTRA_STREAM
            // below.
            val uri = downloadManager.getUriForDownloadedFile(downloadApkId)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType(MimeUtils.getCustomMimeType(fileUrl)) //此处可发送多种文件
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Started from the current top activity rather than the receiver's context.
            ActivityUtils.getTopActivity().startActivity(Intent.createChooser(shareIntent, "Share"))
        } catch (e: Exception) {
            LogUtils.error(e)
        }
    }

    private fun isRequestedDownload(context: Context, id: Long): Boolean {
        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // A null cursor skips the block and reaches the final false. use closes the cursor on
        // every return path.
        dm.query(DownloadManager.Query().setFilterById(id))?.use { c ->
            if (!c.moveToFirst()) return false
            val status = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val uri = c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))
            return status == DownloadManager.STATUS_SUCCESSFUL && uri == fileUrl
        }
        return false
    }

    /**
     * Returns the ContentResolver's type for uri, which can be null.
     */
    fun getMimeType(context: Context, uri: Uri): String? {
        val cR = context.contentResolver
        return cR.getType(uri)
    }

}
