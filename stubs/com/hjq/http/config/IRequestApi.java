// Stand-in for EasyHttp's IRequestApi written for this project: an Api object names its path; its fields are the parameters.
package com.hjq.http.config;

public interface IRequestApi {

    String getApi();
}
