/*
 * Queues a background download of fileUrl with the system DownloadManager into the Downloads
 * folder of the app's external files directory, returning the enqueue id. The MIME type comes from
 * MimeUtils. An empty URL or name, or any thrown exception, yields 0, so 0 always means nothing
 * was queued.
 */
package com.quatatra.etamine.yarn.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import com.quatatra.etamine.utils.LogUtils

class DownloadManagerUtils {
    companion object {
        /**
         * 后台下载文件到应用外部存储的下载目录，返回下载 id，失败时返回 0
         */
        fun downLoadFileOnBackground(context: Context, fileUrl: String, fileName: String): Long {
            return try {
                // Empty input returns 0 before the system service is touched, so there is no
                // separate error value for it.
                if (TextUtils.isEmpty(fileUrl) || TextUtils.isEmpty(fileName)) {
                    0
                } else {
                    val request = DownloadManager.Request(Uri.parse(fileUrl))
                    request.setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    )
                    request.setDestinationInExternalFilesDir(
                        context,
                        Environment.DIRECTORY_DOWNLOADS,
                        fileName
                    )
                    request.setTitle(fileName)
                    request.setDescription(fileName)
                    request.setMimeType(MimeUtils.getCustomMimeType(fileUrl))
                    val downloadManager =
                        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // enqueue returns the id that the completion broadcast later carries in
                    // EXTRA_DOWNLOAD_ID.
                    downloadManager.enqueue(request)
                }
            } catch (e: Exception) {
                // Parse or enqueue failures are logged and reported as 0, the same value as empty
                // input.
                LogUtils.error(e)
                0
            }
        }
    }
}
