/*
 * Uploads local pictures to Alibaba Cloud OSS with temporary STS credentials taken from an AiLiOss
 * response and reports the results through LiveData. upload builds a client, and a worker thread
 * puts each picture. It posts a progress value after each successful picture, then a final value
 * with status 0 and the list of public URLs. The observer must obtain the LiveData through
 * getUploadProgressLiveData before upload runs, because the worker posts to the field directly.
 * uploadPicture does the single blocking put used by both upload paths.
 */
package com.bravarix.model.android.business.camera.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bravarix.model.android.business.camera.moudle.Picture;
import com.bravarix.model.android.business.camera.moudle.UploadProgress;
import com.bravarix.model.android.business.moudle.AiLiOss;
import com.bravarix.model.android.constants.Setting;

import java.util.ArrayList;
import java.util.List;

public class UploadPictureViewModel extends ViewModel {
    private MutableLiveData<UploadProgress> uploadProgressLiveData;

    public MutableLiveData<UploadProgress> getUploadProgressLiveData() {
        // Created lazily on first request; upload relies on this having already happened.
        if (uploadProgressLiveData == null) {
            uploadProgressLiveData = new MutableLiveData<>();
        }
        return uploadProgressLiveData;
    }

    public void upload(Context context, AiLiOss ossResponse, List<Picture> photos) {
        // The client talks to the response's endpoint, authenticated with its access id, secret
        // and security token.
        String endpoint = ossResponse.getEndpoint();
        OSSStsTokenCredentialProvider ossStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(ossResponse.getAccessid(), ossResponse.getAccessKeySecret(), ossResponse.getSecurityToken());

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(3); // 失败后最大重试次数，3次
        OSS oss = new OSSClient(context, endpoint, ossStsTokenCredentialProvider, conf);

        // putObject blocks, so uploads run on a worker thread; postValue can merge values posted
        // before the main thread reads them, so an observer may see only the last one.
        Thread uploadThread = new Thread() {
            @Override
            public void run() {
                super.run();
                List<String> uploadUrls = new ArrayList<>();
                for (int index = 0; index < photos.size(); index++) {
                    Picture photo = photos.get(index);
                    // Null entries are skipped without a progress post.
                    if (photo == null) {
                        continue;
                    }
                    try {
                        // A picture that throws a service or client exception is logged and left
                        // out, so the final list can be shorter than photos or empty; the final
                        // post still follows.
                        String remoteUrl = uploadPicture(ossResponse, oss, photo);
                        if (!TextUtils.isEmpty(remoteUrl)) {
                            // The stored URL is Setting.ASSETS_URL followed by the object key,
                            // e.g. img/a.jpg appended to that prefix.
                            uploadUrls.add(Setting.ASSETS_URL+remoteUrl);
                        }
                        UploadProgress progress = new UploadProgress(index + 1, photos.size());
                        uploadProgressLiveData.postValue(progress);
                    } catch (ServiceException e) {
                        e.printStackTrace();
                    } catch (ClientException e) {
                        e.printStackTrace();
                    }
                }
                UploadProgress progress = new UploadProgress(photos.size(), photos.size());
                // Status 0 marks the final value, the one carrying the URL list.
                progress.setStatus(0);
                progress.setData(uploadUrls);
                uploadProgressLiveData.postValue(progress);
            }
        };
        uploadThread.start();
    }

    /**
     * Synchronous variant on the caller's thread: it uses the host rather than the endpoint, turns
     * on OSS logging, and returns null at the first null picture instead of skipping it.
     */
    private List<String> uploadPictureList(Context context, AiLiOss ossResponse, List<Picture> photos) {
        String endpoint = ossResponse.getHost();
        OSSStsTokenCredentialProvider ossStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(ossResponse.getAccessid(), ossResponse.getAccessKeySecret(), ossResponse.getSecurityToken());

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(3); // 失败后最大重试次数，3次
        OSSLog.enableLog(); // 开启 OSS 日志


        OSS oss = new OSSClient(context, endpoint, ossStsTokenCredentialProvider, conf);

        List<String> uploadUrls = new ArrayList<>();

        for (Picture photo : photos) {
            if (photo == null) {
                return null;
            }
            try {
                String remoteUrl = uploadPicture(ossResponse, oss, photo);
                if (!TextUtils.isEmpty(remoteUrl)) {
                    uploadUrls.add(Setting.ASSETS_URL+remoteUrl);
                }
            } catch (ServiceException e) {
                e.printStackTrace();
            } catch (ClientException e) {
                e.printStackTrace();
            }
        }
        return uploadUrls;
    }



    private String uploadPicture(AiLiOss ossResponse, OSS oss, Picture photo) throws ServiceException, ClientException {
        // The object key is the response's dir, a slash and the picture name, e.g. dir img and
        // name a.jpg give img/a.jpg.
        String dir = ossResponse.getDir()+"/"+photo.getName();
        PutObjectRequest put = new PutObjectRequest(ossResponse.getBucketName(), dir, photo.getPath());

        // Blocking upload of the local file at the picture's path into the response's bucket under
        // that key.
        PutObjectResult putResult = oss.putObject(put);
        Log.d("RequestId", putResult.getRequestId());
        // Only HTTP 200 counts as stored; the key, not a full URL, is returned, and callers add
        // the prefix.
        if (putResult.getStatusCode() == 200) {
            return dir;
        }
        return null;
    }

}
