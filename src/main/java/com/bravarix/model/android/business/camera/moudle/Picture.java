package com.bravarix.model.android.business.camera.moudle;

import java.io.Serializable;

/**
 * A local picture to upload. deleteAble marks files this app created (gallery picks are not).
 */
public class Picture implements Serializable {
    private String name;
    private String path;
    private boolean deleteAble;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public boolean isDeleteAble() { return deleteAble; }
    public void setDeleteAble(boolean deleteAble) { this.deleteAble = deleteAble; }
}
