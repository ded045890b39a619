// Plain stand-in for the Umeng share service, written for this project: no share platform is installed here, so share() sends nothing and tells the user so.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void share() {
        Log.w("ShareAction", platform + " is not installed; nothing shared");
        Toast.makeText(activity, "未安装微信，无法分享", Toast.LENGTH_SHORT).show();
    }
}
