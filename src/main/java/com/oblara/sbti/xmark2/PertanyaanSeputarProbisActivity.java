/*
 * Fetches the question list with one Volley GET when the screen is created. It fills the
 * RecyclerView only after the whole reply has been parsed. Each array element becomes a
 * PertanyaanProbisModel of question and answer text, which PertanyaanProbisAdapter renders. Until
 * the reply arrives the list has no adapter and shows nothing. A parse or network failure shows a
 * toast and leaves the list empty.
 */
package com.oblara.sbti.xmark2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.oblara.sbti.xmark2.adapter.PertanyaanProbisAdapter;
import com.oblara.sbti.xmark2.model.PertanyaanProbisModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions and answers from the server; each answer opens under its question.
 */
public class PertanyaanSeputarProbisActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pertanyaan_seputar_probis);

        // Declared final so the anonymous response listener can set its adapter after the request
        // returns.
        final RecyclerView recyclerView = findViewById(R.id.recyclePertanyaan);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        StringRequest request = new StringRequest(Request.Method.GET, configVolleyPertanyaanProbis.DATA_URL_PERTANYAAN,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // A missing array key throws JSONException. An empty array gives an
                            // empty list and an adapter with no rows.
                            JSONArray result = new JSONObject(response).getJSONArray(configVolleyPertanyaanProbis.JSON_ARRAY_PERTANYAAN);
                            List<PertanyaanProbisModel> pertanyaanList = new ArrayList<>();
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject item = result.getJSONObject(i);
                                // Both keys are required for every item. One item without
                                // TAG_JAWABAN aborts the whole loop, so no rows are shown at all.
                                // An empty answer string is kept, and isExpandable then reports
                                // false for it.
                                pertanyaanList.add(new PertanyaanProbisModel(
                                        item.getString(configVolleyPertanyaanProbis.TAG_PERTANYAAN),
                                        item.getString(configVolleyPertanyaanProbis.TAG_JAWABAN)));
                            }
                            // The adapter is set only here, after parsing succeeded.
                            // XBookAndProductTest waits for getAdapter() to stop returning null as
                            // its sign that the reply arrived.
                            recyclerView.setAdapter(new PertanyaanProbisAdapter(pertanyaanList));
                        } catch (JSONException e) {
                            Toast.makeText(PertanyaanSeputarProbisActivity.this, "Jawaban server tidak terbaca", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(PertanyaanSeputarProbisActivity.this, "Tidak dapat terhubung ke server", Toast.LENGTH_SHORT).show();
                    }
                });
        // The request is issued from onCreate, so every recreation of the activity, such as a
        // rotation, fetches the list again.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
