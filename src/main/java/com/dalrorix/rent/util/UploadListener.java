package com.dalrorix.rent.util;

/**
 * Upload callbacks carrying a count, a progress percent and a final result.
 */
public interface UploadListener {
    public void initUpload(int count);
    public void onUploadProcess(int percent);
    public void onUploadDone(int percent,String result);
}
