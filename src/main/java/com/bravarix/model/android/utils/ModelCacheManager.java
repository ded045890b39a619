/*
 * Maps a remote model URL to a file under the app cache's "model" folder, keeping only the last
 * path segment as the file name. It creates the folder but not the file. A lazily created single
 * instance serves callers.
 */
package com.bravarix.model.android.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class ModelCacheManager {

    private static ModelCacheManager instance;
    
    private final String CACHE_DIR = "model";
    
    public static ModelCacheManager getInstance(){
        if(instance == null){
            instance = new ModelCacheManager();
        }
        return instance;
    }

    public File getFile(Context context,String path){
        // A null or empty path gives null, as does a malformed URL below.
        if(TextUtils.isEmpty(path)){
            return null;
        }
        
        File cacheDir = context.getCacheDir();
        File targetDir = new File(cacheDir,CACHE_DIR);
        if(!targetDir.exists()){
            targetDir.mkdir();
        }
        try {
            URL url = new URL(path);
            // Only the last segment survives the split, and url.getFile() keeps the query, e.g.
            // /a/b/chair.glb?v=2 gives the name chair.glb?v=2.
            String cacheFilePath = cacheDir.getPath() + File.separator + url.getFile();
            String[] split = cacheFilePath.split("/");
            String fileName = split[split.length - 1];
            
            return new File(targetDir, fileName);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
