/*
 * Holds the latest fetched Version in memory only. An update version code and an update time are
 * persisted in MMKV default storage, with -1 meaning nothing was stored. A lazily created single
 * instance serves callers.
 */
package com.bravarix.model.android.utils;

import com.bravarix.model.android.http.model.Version;
import com.tencent.mmkv.MMKV;

public class VersionUtils {

    private static VersionUtils instance;
    private final String KEY_UPDATE_VERSION = "key_update_version";
    private final String KEY_UPDATE_DAY = "key_update_day";
    /**
     * Not persisted, so it is null after a process restart until setVersion is called.
     */
    private Version mVersion;
    
    public static VersionUtils getInstance(){
        if (instance == null) {
            // The lock is the UserManager class object, shared with that class's getInstance.
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new VersionUtils();
                }
            }
        }
        return instance;
    }

    public Version getVersion(){
        return mVersion;
    }
    
    public void setVersion(Version version){
        mVersion = version;
    }

    /**
     * 缓存当前版本号
     */
    public void cacheUpdateVersion(int versionCode) {
        MMKV.defaultMMKV().encode(KEY_UPDATE_VERSION,versionCode);
    }

    /**
     * 获取缓存的当前版本号
     */
    public int getCacheUpdateVersion() {
        // The -1 default lets callers tell a never-cached value apart from any real version code.
        return MMKV.defaultMMKV().decodeInt(KEY_UPDATE_VERSION,-1);
    }

    /**
     * 缓存一个更新时间
     */
    public void cacheUpdateDay(long day) {
        MMKV.defaultMMKV().encode(KEY_UPDATE_DAY,day);
    }

    /**
     * 获取缓存的更新时间
     */
    public long getCacheUpdateDay() {
        // Same -1 default; the unit is whatever callers pass to cacheUpdateDay, which stores the
        // long unchanged.
        return MMKV.defaultMMKV().decodeLong(KEY_UPDATE_DAY,-1);
    }
}
