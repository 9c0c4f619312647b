package com.dalrorix.rent.util;

/**
 * Upload callbacks carrying the file size, the bytes sent so far and the response code and reply.
 */
public interface UploadListener {
    public void initUpload(int fileSize);
    public void onUploadProcess(int uploadSize);
    public void onUploadDone(int responseCode,String message);
}
