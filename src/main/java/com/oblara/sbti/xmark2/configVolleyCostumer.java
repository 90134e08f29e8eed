/*
 * Holds the endpoint strings and the JSON array and field names used for unit, question and
 * customer-info requests as shared constants.
 */
package com.oblara.sbti.xmark2;

public class configVolleyCostumer {
    public static final String DATA_URL = "http://203.0.113.10/xmark/admin/unit";
    public static final String DATA_URL_PERTANYAAN = "http://203.0.113.10/xmark/admin/pertanyaan";

    public  static final String DATA_URL_POST_COSTUMER_INFO = "http://203.0.113.10/xmark/admin/costumer/add";

    /**
     * Name of the array in the unit response; JSON_ARRAY_PERTANYAAN names the question array.
     */
    public static final String JSON_ARRAY = "result";
    public  static final  String JSON_ARRAY_PERTANYAAN = "resultPertanyaan";

    public static final String TAG_ID_UNIT = "id_unit";
    public static final String TAG_NAMA_UNIT = "nama_unit";
    public static final String TAG_SESSION = "session";
    public static final String TAG_USERNAME = "username";

    public static final String TAG_URAIAN_PERTANYAAN = "uraian";
}
