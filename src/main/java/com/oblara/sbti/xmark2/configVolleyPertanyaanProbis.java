/*
 * Holds endpoint strings and field names for question-list and answer requests; DATA_URL has the
 * same value as configVolleyCostumer.DATA_URL, and changing one leaves the other as it is.
 */
package com.oblara.sbti.xmark2;

public class configVolleyPertanyaanProbis {
    public static final String DATA_URL = "http://203.0.113.10/xmark/admin/unit";
    public static final String DATA_URL_PERTANYAAN = "http://203.0.113.10/xmark/admin/pertanyaan/probis";

    public static final String JSON_ARRAY = "result";
    public  static final  String JSON_ARRAY_PERTANYAAN = "resultPertanyaan";

    public static final String TAG_NAMA_UNIT = "nama_unit";
    public static final String TAG_PERTANYAAN = "pertanyaan";
    public static final String TAG_SESSION = "session";
    public static final String TAG_USERNAME = "username";

    public  static final String TAG_COURSE ="course";
    public static final String TAG_JAWABAN = "jawaban";
}
