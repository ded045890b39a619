package com.bravarix.model.android.http.model;

/**
 * Latest app version from VersionApi, kept by VersionUtils (no field is read yet).
 */
public class Version {
}
