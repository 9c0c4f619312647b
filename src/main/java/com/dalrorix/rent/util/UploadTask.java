/*
 * Runnable that captures an UploadManager with a file, field key, URL and parameter map, and when
 * run forwards them in that order to the manager's upload method.
 */
package com.dalrorix.rent.util;

import java.io.File;
import java.util.Map;

class UploadTask implements Runnable {

    final UploadManager uploader;
    final File file;
    final String requestURL;
    final String fileKey;
    /**
     * Raw Map, passed through to upload without type checks.
     */
    final Map params;

    UploadTask(UploadManager uploader, File file, String fileKey, String requestURL,
               Map params) {
        this.uploader = uploader;
        this.file = file;
        this.fileKey = fileKey;
        this.requestURL = requestURL;
        this.params = params;
    }

    @Override
    public void run() {
        // Runs the upload on whichever thread calls run; the fields are final and set once, so
        // running the same task again repeats the same upload.
        uploader.upload(file, fileKey, requestURL, params);
    }
}
