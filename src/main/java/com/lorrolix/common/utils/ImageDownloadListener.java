/*
 * Handles the HTTP reply to an image download. A 2xx body is written to fileName under local
 * storage, and each outcome fills the shared LoadResult and passes it to the optional callback
 * once. Only a completed write sets success; cancellation, transport failure, other status codes
 * and I/O errors set message and leave success as it was.
 */
package com.lorrolix.common.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片下载监听器
 */
final class ImageDownloadListener implements HttpResponseListener {

    /**
     * Filled in place and handed back through the callback, so the caller sees the same object it
     * passed in.
     */
    private final LoadResult result;
    private final LoadCallback callback;
    private final String fileName;

    ImageDownloadListener(String fileName, LoadResult result, LoadCallback callback) {
        this.fileName = fileName;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void cancelled() {
        Gdx.app.error("examplesoft-common", "loadImage.cancelled()");
        result.message = "cancelled";
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public final void failed(Throwable t) {
        Gdx.app.error("examplesoft-common", "loadImage.failed() - t=" + t.getMessage(), t);
        result.message = "failed,msg=" + t.getMessage();
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public final void handleHttpResponse(HttpResponse httpResponse) {
        int statusCode = httpResponse.getStatus().getStatusCode();
        // Any status from 200 to 299 counts as success; 304 or 404 goes to the else branch, with
        // the code in the message.
        if ((statusCode >= 200) && (statusCode < 300)) {
            try {
                byte[] bytes = httpResponse.getResult();

                String localPath = Gdx.files.getLocalStoragePath();
                // Trimming one trailing slash keeps the join below from doubling it: "files/" and
                // "img/a.png" give "files/img/a.png".
                if (localPath.endsWith("/")) {
                    localPath = localPath.substring(0, localPath.length() - 1);
                }
                String filePath = localPath + "/" + fileName;
                File imgFile = new File(filePath);
                // The old copy is deleted and missing parent folders are made, so the write starts
                // from a new empty file.
                if (imgFile.exists()) {
                    imgFile.delete();
                }
                File folder = imgFile.getParentFile();
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                imgFile.createNewFile();
                try (FileOutputStream fos = new FileOutputStream(imgFile)) {
                    fos.write(bytes);
                    fos.flush();
                }

                result.success = true;
                result.message = "success";
                if (callback != null) {
                    callback.onResult(result);
                }
            } catch (Exception e) {
                Gdx.app.error("examplesoft-common", "loadImage() - error,e=" + e.getMessage(), e);
                result.message = "failed,msg=" + e.getMessage();
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        } else {
            Gdx.app.error("examplesoft-common", "loadImage() - statusCode=" + statusCode);
            result.message = "failed,statusCode=" + statusCode;
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }
}
