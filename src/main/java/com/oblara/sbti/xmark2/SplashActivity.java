/*
 * Has no layout of its own: onCreate starts LoginActivity and then finishes, so pressing Back from
 * the login screen does not return here.
 */
package com.oblara.sbti.xmark2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
