/*
 * Shows the login form unless SharedPrefManager already reports a logged-in user, in which case it
 * goes straight to MainMenuActivity. A button click posts the typed username and password through
 * Volley to configVolleyLogin.DATA_URL_AUTH. The first element of the reply's array decides the
 * outcome. A true status stores a UserModel built from the reply and opens the main menu. A false
 * status, an unreadable body or a network error each show a toast and leave the form open.
 */
package com.oblara.sbti.xmark2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.oblara.sbti.xmark2.model.UserModel;
import com.oblara.sbti.xmark2.utility.SharedPrefManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This check runs before setContentView, so a stored login never inflates the form.
        // Without the return, findViewById below would give null and setOnClickListener would
        // throw.
        if (SharedPrefManager.getInstance(this).isLoggedIn()) {
            openMainMenu();
            return;
        }
        setContentView(R.layout.activity_login);

        final EditText etUsername = findViewById(R.id.et_username);
        final EditText etPassword = findViewById(R.id.et_password);
        Button btnLogin = findViewById(R.id.button_login);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at click time, so the text sent is what is typed now. Empty
                // fields go out as empty strings, since nothing checks them.
                login(etUsername.getText().toString(), etPassword.getText().toString());
            }
        });
    }

    private void login(final String username, final String password) {
        StringRequest request = new StringRequest(Request.Method.POST, configVolleyLogin.DATA_URL_AUTH,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Only element 0 is read. A missing array, an empty array or a missing
                            // status key throws JSONException and ends at the toast in the catch.
                            JSONObject result = new JSONObject(response).getJSONArray(configVolleyLogin.JSON_ARRAY).getJSONObject(0);
                            if (!result.getBoolean(configVolleyLogin.TAG_STATUS)) {
                                Toast.makeText(LoginActivity.this, "Username atau password salah", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // All five keys must be present. A reply with status true but no
                            // "email" throws before userLogin runs, so no partial user is stored.
                            SharedPrefManager.getInstance(LoginActivity.this).userLogin(new UserModel(
                                    result.getString(configVolleyLogin.TAG_USERNAME),
                                    result.getString("nip"),
                                    result.getString("nama"),
                                    result.getString("email"),
                                    result.getString("id_hak_akses")));
                            openMainMenu();
                        } catch (JSONException e) {
                            Toast.makeText(LoginActivity.this, "Jawaban server tidak terbaca", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(LoginActivity.this, "Tidak dapat terhubung ke server", Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley sends these as the form-encoded POST body. The same TAG_USERNAME key also
                // names the username in the reply.
                Map<String, String> params = new HashMap<>();
                params.put(configVolleyLogin.TAG_USERNAME, username);
                params.put(configVolleyLogin.TAG_PASS, password);
                return params;
            }
        };
        // Each click builds its own RequestQueue. Volley delivers both callbacks on the main
        // thread, which is why they can show toasts and start activities directly.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    private void openMainMenu() {
        startActivity(new Intent(LoginActivity.this, MainMenuActivity.class));
        // Finishing here takes the login screen off the back stack, so Back from the main menu
        // does not return to it.
        finish();
    }
}
