// Stands in for okhttputils' FileCallBack (com.zhy, not served): writes a download into a folder
// under a file name and reports its progress.
package com.zhy.http.okhttp.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class FileCallBack {

    public interface Progress {
        void on(float progress, long total);
    }

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void onBefore(Request request, int id) {
    }

    public abstract void inProgress(float progress, long total, int id);

    public abstract void onError(Call call, Response response, Exception e, int id);

    public abstract void onResponse(File response, int id);

    /** The message of a failed download. */
    protected String validateError(Exception e, Response response) {
        if (response != null && !response.isSuccessful()) {
            return "下载失败：" + response.code();
        }
        return e == null ? "下载失败" : "下载失败：" + e.getMessage();
    }

    /**
     * Progress goes straight to the given Progress on the thread that reads the body, unlike
     * okhttputils, whose saveFile takes a request id and hands each inProgress call to its
     * delivery executor; here a body of unknown length (contentLength -1) reports 0 instead of a
     * fraction.
     */
    public File saveFile(Response response, Progress progress) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n = in.read(buf); n != -1; n = in.read(buf)) {
                out.write(buf, 0, n);
                sum += n;
                progress.on(total > 0 ? sum * 1f / total : 0f, total);
            }
        }
        return file;
    }
}
