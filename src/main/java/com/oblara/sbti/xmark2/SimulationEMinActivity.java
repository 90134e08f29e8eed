/*
 * Computes a minimum bill figure (rekening_minimum) for a chosen tariff group and power level.
 * Picking a group replaces the power spinner's list. Pressing calculate turns the selected power
 * label into a string-resource name and parses that resource's text with
 * StringParser.ParseToDouble. The result is shown prefixed with "Rp. ".
 */
package com.oblara.sbti.xmark2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.oblara.sbti.xmark2.utility.StringParser;

import java.text.NumberFormat;

public class SimulationEMinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulation_emin);

        final Button btnHitung = findViewById(R.id.button_hitung_emin);
        final Spinner spinnerGolongan = findViewById(R.id.spinnerGolonganEmin);
        final Spinner spinnerDaya = findViewById(R.id.spinnerDayaEmin);
        final TextView tvRekeningEmin = findViewById(R.id.tv_rekening_minimum);
        // A default-locale formatter shared by every click, so its grouping and decimal separators
        // follow the device settings.
        final NumberFormat format = NumberFormat.getInstance();

        ArrayAdapter<CharSequence> adapterGolongan = ArrayAdapter.createFromResource(this,
                R.array.tarif, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> adapterDaya = ArrayAdapter.createFromResource(this,
                R.array.sosial, android.R.layout.simple_spinner_item);

        adapterGolongan.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapterDaya.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerGolongan.setAdapter(adapterGolongan);
        spinnerDaya.setAdapter(adapterDaya);

        // Uses the same label matching as the tariff spinner in SimulationActivity: cases must
        // equal the tarif array entries, and any other label leaves the list unchanged.
        spinnerGolongan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedText = parent.getSelectedItem().toString();
                ArrayAdapter<CharSequence> adapter;
                switch (selectedText) {
                    case "Sosial (S)":
                        adapter = ArrayAdapter.createFromResource(SimulationEMinActivity.this,
                                R.array.sosial, android.R.layout.simple_spinner_item);
                        spinnerDaya.setAdapter(adapter);
                        break;
                    case "Rumah Tangga (R)":
                        adapter = ArrayAdapter.createFromResource(SimulationEMinActivity.this,
                                R.array.rumah_tangga, android.R.layout.simple_spinner_item);
                        spinnerDaya.setAdapter(adapter);
                        break;
                    case "Bisnis (B)":
                        adapter = ArrayAdapter.createFromResource(SimulationEMinActivity.this,
                                R.array.bisnis, android.R.layout.simple_spinner_item);
                        spinnerDaya.setAdapter(adapter);
                        break;
                    case "Industri (I)":
                        adapter = ArrayAdapter.createFromResource(SimulationEMinActivity.this,
                                R.array.industri, android.R.layout.simple_spinner_item);
                        spinnerDaya.setAdapter(adapter);
                        break;
                    case "Publik (P)":
                        adapter = ArrayAdapter.createFromResource(SimulationEMinActivity.this,
                                R.array.publik, android.R.layout.simple_spinner_item);
                        spinnerDaya.setAdapter(adapter);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current label of the power spinner, taken from whichever array the
                // group listener installed most recently.
                String textId = spinnerDaya.getSelectedItem().toString();
                // Removes the character at index 2 to form the resource name; for example,
                // "AB-900" becomes "AB900". A label shorter than three characters makes substring
                // throw.
                textId = textId.substring(0, 2) + textId.substring(3);
                // getIdentifier yields 0 when no string has that name, and getString(0) then
                // throws Resources.NotFoundException, so every power label needs a matching string
                // resource.
                int resId = getResources().getIdentifier(textId, "string", getPackageName());

                String tariff = getString(resId);
                Double[] parsedTariff = StringParser.ParseToDouble(tariff);

                // Uses elements 0 and 3 of the parsed array, so the array needs at least four
                // values. Example: an element 0 of 900 gives 40 × 0.9 = 36, and an element 3 of
                // 1,000 then gives 36,000.
                Double e_minimum = 40.0 * (parsedTariff[0] / 1000);
                Double rekening_minimum = e_minimum * parsedTariff[3];

                tvRekeningEmin.setText("Rp. " + format.format(rekening_minimum));
            }
        });
    }
}
