/*
 * Compares a generator cost with a derived kWh cost. On each button press it reads usage and
 * price, computes their product (biaya), usage divided by 0.32 (konversi_kwh), that figure times
 * 1035.78 (biaya_penggunaan) and the difference (saving). All four values are written to the
 * screen in the default-locale number format.
 */
package com.oblara.sbti.xmark2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.NumberFormat;

public class SimulationKonversiKWHActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulation_konversi_kwh);

        final EditText etPemakaianGenset = findViewById(R.id.et_pemakaian_genset);
        final EditText etHargaSolar = findViewById(R.id.et_harga_solar);
        final TextView tvBiaya = findViewById(R.id.tv_biaya);
        final TextView tvKonversiKwh = findViewById(R.id.tv_konversi_kwh);
        final TextView tvBiayaPenggunaan = findViewById(R.id.tv_biaya_penggunaan);
        final TextView tvSaving = findViewById(R.id.tv_saving);
        final Button btnKonversi = findViewById(R.id.button_hitung_konversi_kwh);

        final NumberFormat format = NumberFormat.getInstance();

        btnKonversi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pemakaianGenset = etPemakaianGenset.getText().toString();
                String hargaSolar = etHargaSolar.getText().toString();
                // An empty field counts as 0. Any other text that Double.parseDouble cannot read
                // throws NumberFormatException.
                pemakaianGenset = pemakaianGenset.equals("") ? "0" : pemakaianGenset;
                hargaSolar = hargaSolar.equals("") ? "0" : hargaSolar;

                Double dPemakaianGenset = Double.parseDouble(pemakaianGenset);
                Double dHargaSolar = Double.parseDouble(hargaSolar);

                Double biaya = dPemakaianGenset * dHargaSolar;
                // Example: inputs of 100 and 5,000 give biaya = 500,000, konversi_kwh = 312.5,
                // biaya_penggunaan = 312.5 × 1035.78 = 323,681.25, and saving = 176,318.75. saving
                // goes negative when biaya_penggunaan exceeds biaya.
                Double konversi_kwh = dPemakaianGenset / 0.32;
                Double biaya_penggunaan = konversi_kwh * 1035.78;
                Double saving = biaya - biaya_penggunaan;

                tvBiaya.setText(format.format(biaya));
                tvKonversiKwh.setText(format.format(konversi_kwh));
                tvBiayaPenggunaan.setText(format.format(biaya_penggunaan));
                tvSaving.setText(format.format(saving));
            }
        });
    }
}
