/*
 * Maps a module id to the array of drawable ids to show for it, with one fallback image for any id
 * it doesn't know.
 */
package com.oblara.sbti.xmark2.utility;

import com.oblara.sbti.xmark2.R;

public class PopulateImage {


    public static  int[] populateInfoImageById(String modul_id){

        System.gc();
        int[] arr_img = null;

        // Switching on a null String throws NullPointerException, while an id such as "7" gets the
        // default one-element array holding info_meter_detail.
        switch (modul_id) {
            case "1":
                arr_img =new int[]{R.drawable.info1,
                        R.drawable.info2,
                        R.drawable.info3};

                break;
            case "2":
                arr_img = new int[]{R.drawable.info_gelis};
                break;
            case "3":
                arr_img = new int[]{R.drawable.info_slo};
                break;
            case "xbook_standar_penampilan":
                arr_img = new int[] { R.drawable.xbook_standar_penampilan };
                break;
            default:
                arr_img = new int[]{R.drawable.info_meter_detail};
                break;

        }
        return arr_img;

    }


    /**
     * Always returns the same one-element array.
     */
    public int[] populateImage(){
        return new int[]{R.drawable.xbook_standar_penampilan};
    }



}
