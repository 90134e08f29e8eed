/*
 * Holds the login endpoint, the names of the credential fields sent and the status field read
 * back; JSON_ARRAY and TAG_STATUS both hold "status".
 */
package com.oblara.sbti.xmark2;

public class configVolleyLogin {
    public static final String DATA_URL_AUTH = "https://203.0.113.10/xmark/admin/login/validate_credentials_api";
    public static final String JSON_ARRAY = "status";
    public  static final  String JSON_ARRAY_PERTANYAAN = "resultPertanyaan";

    public static final String TAG_USERNAME = "username";
    public static final String TAG_PASS = "password";
    public static final String TAG_COURSE = "course";
    public static final String TAG_SESSION = "session";
    public static final String TAG_STATUS = "status";
}
