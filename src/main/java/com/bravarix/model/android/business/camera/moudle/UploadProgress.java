package com.bravarix.model.android.business.camera.moudle;

import java.util.List;

/**
 * Upload progress: progress of totalProgress pictures. Status 0 means finished, with data holding
 * the uploaded URLs, so a new progress starts at 1 (uploading).
 */
public class UploadProgress {
    private int status = 1;
    private int progress;
    private int totalProgress;
    private List<String> data;

    public UploadProgress(int progress, int totalProgress) {
        this.progress = progress;
        this.totalProgress = totalProgress;
    }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getProgress() { return progress; }
    public int getTotalProgress() { return totalProgress; }
    public List<String> getData() { return data; }
    public void setData(List<String> data) { this.data = data; }
}
