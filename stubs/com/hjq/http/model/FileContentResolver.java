// Stand-in for EasyHttp's FileContentResolver written for this project: the file at the given path behind a content Uri.
package com.hjq.http.model;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileContentResolver extends File {

    public FileContentResolver(Context context, Uri uri, String fileName) {
        super(fileName);
    }
}
