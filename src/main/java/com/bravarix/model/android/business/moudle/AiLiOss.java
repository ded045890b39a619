/*
 * Read-only holder of the temporary key set, endpoint, host, bucket and directory for an OSS
 * upload. It has no constructor or setters, so values reach the fields only through reflection, as
 * a JSON binder like Gson does.
 */
package com.bravarix.model.android.business.moudle;

/**
 * STS credentials and target for OSS uploads (objects go to bucketName under dir).
 */
public class AiLiOss {
    private String accessid;
    private String accessKeySecret;
    private String securityToken;
    private String endpoint;
    private String host;
    private String bucketName;
    private String dir;

    public String getAccessid() { return accessid; }
    public String getAccessKeySecret() { return accessKeySecret; }
    public String getSecurityToken() { return securityToken; }
    public String getEndpoint() { return endpoint; }
    public String getHost() { return host; }
    public String getBucketName() { return bucketName; }
    public String getDir() { return dir; }
}
