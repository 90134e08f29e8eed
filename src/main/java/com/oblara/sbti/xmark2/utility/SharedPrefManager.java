/*
 * Keeps the logged-in user's fields in one private preferences file and exposes them through a
 * single shared instance. getInstance creates that instance on the first call. userLogin writes
 * the fields, isLoggedIn and getUser read them back, and logout clears the file and opens
 * LoginActivity.
 */
package com.oblara.sbti.xmark2.utility;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.oblara.sbti.xmark2.LoginActivity;
import com.oblara.sbti.xmark2.model.UserModel;

public class SharedPrefManager {
    private static final String SHARED_PREF_NAME = "xmarksharedpref";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_NIP = "nip";
    private static final String KEY_NAMA= "nama";
    private static final String KEY_EMAIL= "email";
    private static final String KEY_ID_AKSES= "id_hak_akses";


    private static SharedPrefManager mInstance;
    /**
     * Static, so only the context from the first getInstance call is kept, and contexts passed
     * later are ignored.
     */
    private static Context mCtx;

    private SharedPrefManager(Context context) {
        mCtx = context;
    }

    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }
    //this method checks whether the user is already logged in or not
    public boolean isLoggedIn() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Login state depends only on the username key, so a user stored with a null username
        // counts as logged out, since putString with null removes the key.
        return sharedPreferences.getString(KEY_USERNAME, null) != null;
    }

    //this method will give the logged in user
    public UserModel getUser() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return new UserModel(
                sharedPreferences.getString(KEY_USERNAME, null),
                sharedPreferences.getString(KEY_NIP, null),
                sharedPreferences.getString(KEY_NAMA,null),
                sharedPreferences.getString(KEY_EMAIL, null),
                sharedPreferences.getString(KEY_ID_AKSES,null)
        );
    }

    public void userLogin(UserModel user) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_USERNAME, user.getUsername());
        editor.putString(KEY_NIP, user.getNip());
        editor.putString(KEY_NAMA,user.getNama());
        editor.putString(KEY_EMAIL,user.getEmail());
        editor.putString(KEY_ID_AKSES,user.getIdHakAkses());


        // apply updates the in-memory values at once and writes to disk in the background, so a
        // call to isLoggedIn right afterwards sees the new user.
        editor.apply();
    }

    public void logout() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removes every key, including the username, so isLoggedIn already returns false when the
        // login screen opens.
        editor.clear();
        editor.apply();
        mCtx.startActivity(new Intent(mCtx, LoginActivity.class));
    }

}
