/*
 * Computes a cost (biaya) over a number of days for a power value picked from the pesta array. The
 * result is shown with "Rp. " and default-locale grouping.
 */
package com.oblara.sbti.xmark2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.NumberFormat;

public class SimulationPestaActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulation_pesta);

        ArrayAdapter<CharSequence> adapterDayaPesta = ArrayAdapter.createFromResource(this,
                R.array.pesta, android.R.layout.simple_spinner_item);

        Spinner spinnerDaya = findViewById(R.id.spinnerDayaPesta);
        Button btnHitung = findViewById(R.id.button_hitung_pesta);
        TextView tvBiaya = findViewById(R.id.tv_biaya);
        final EditText etHari = findViewById(R.id.et_hari);

        final NumberFormat format = NumberFormat.getInstance();

        spinnerDaya.setAdapter(adapterDayaPesta);

        btnHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hari = etHari.getText().toString();
                // An empty day field counts as 0 days, which gives a cost of 0. Any other
                // unparsable text throws NumberFormatException.
                hari  = hari.equals("") ? "0" : hari;

                Double dHari = Double.parseDouble(hari);
                // The spinner labels are parsed as numbers directly, so every entry in the pesta
                // array must be plain numeric text.
                Double pesta_kva = Double.parseDouble(spinnerDaya.getSelectedItem().toString());
                Double beban = 24.0 * (pesta_kva / 1000);
                // Example: 2,200 over 3 days gives beban = 24 × 2.2 = 52.8, then biaya = 52.8 ×
                // 1644.52 × 3 = 260,491.968.
                Double biaya = beban * 1644.52 * dHari;

                String tampilBiaya = "Rp. " + format.format(biaya);

                tvBiaya.setText(tampilBiaya);
            }
        });
    }
}
