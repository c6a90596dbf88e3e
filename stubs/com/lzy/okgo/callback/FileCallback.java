// Stand-in for OkGo: a callback that saves the response body to a file, reporting download progress.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response, Progress progress, ProgressListener listener) throws Exception {
        String name = destFileName;
        // The name here comes only from the last URL path segment, while OkGo first reads the
        // Content-Disposition header and uses the URL only when that header gives none.
        if (name == null || name.isEmpty()) {
            String path = response.request().url().encodedPath();
            name = path.substring(path.lastIndexOf('/') + 1);
            if (name.isEmpty()) name = "download_" + System.currentTimeMillis();
        }
        // A null directory makes the File constructor throw a NullPointerException here, while
        // OkGo falls back to its download folder on external storage.
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) throw new java.io.IOException("cannot create " + dir);
        File file = new File(dir, name);
        ResponseBody body = response.body();
        if (body == null) throw new java.io.IOException("empty response");
        progress.filePath = file.getAbsolutePath();
        progress.totalSize = body.contentLength();
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            long lastReport = 0;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress.currentSize += read;
                progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0f;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 300) {
                    lastReport = now;
                    listener.onProgress(progress);
                }
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
        progress.fraction = 1f;
        listener.onProgress(progress);
        return file;
    }
}
