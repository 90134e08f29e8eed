/*
 * Collects the inputs for a cost simulation and forwards them to SimulationResultActivity. The
 * 'id' extra chooses the mode: "1" hides the new-power row, relabels the single power field and
 * uses the bg_pasang_baru background, while any other value keeps both power spinners and uses
 * bg_penambahan_daya. Choosing a tariff group swaps the option lists of both power spinners. The
 * calculate button sends the three selected labels plus a PB or PD flag.
 */
package com.oblara.sbti.xmark2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class SimulationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulation);

        // Read once here and captured by the click listener. equals is called on it directly, so
        // the extra has to be present.
        String id = getIntent().getStringExtra("id");
        final Spinner spinner = findViewById(R.id.spinnerJenis);
        final Spinner spinnerTarif = findViewById(R.id.spinnerTarif);
        final Spinner spinnerDayaLama = findViewById(R.id.spinnerDayaLama);
        final Spinner spinnerDayaBaru = findViewById(R.id.spinnerDayaBaru);
        LinearLayout llDayaBaru = findViewById(R.id.ll_daya_baru);
        TextView tvDayaLama = findViewById(R.id.text_daya_lama);
        Button btnHitung = findViewById(R.id.button_hitung);
        LinearLayout background = findViewById( R.id.simulation_calculate);

        if (id.equals("1")) {
            // INVISIBLE rather than GONE keeps the row's space in the layout. Its spinner still
            // holds a value, which the button sends as idDayaBaru even in this mode.
            llDayaBaru.setVisibility(View.INVISIBLE);
            tvDayaLama.setText("Daya:    ");
            background.setBackgroundResource(R.drawable.bg_pasang_baru);
        } else {
            tvDayaLama.setText("Daya Lama:    ");
            background.setBackgroundResource(R.drawable.bg_penambahan_daya);
        }

        ArrayAdapter<CharSequence> adapterTarif = ArrayAdapter.createFromResource(this,
                R.array.tarif, android.R.layout.simple_spinner_item);

        ArrayAdapter<CharSequence> adapterJenis = ArrayAdapter.createFromResource(this,
                R.array.jenis, android.R.layout.simple_spinner_item);

        // Both power spinners start with the sosial list, which is the same list the tariff
        // listener installs for "Sosial (S)".
        ArrayAdapter<CharSequence> adapterDaya = ArrayAdapter.createFromResource(this,
                R.array.sosial, android.R.layout.simple_spinner_item);
        // This is a separate adapter instance from adapterDaya, unlike in the listener below,
        // which puts one shared adapter on both power spinners.
        ArrayAdapter<CharSequence> adapterDayaBaru = ArrayAdapter.createFromResource(this,
                R.array.sosial, android.R.layout.simple_spinner_item);

        adapterJenis.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapterTarif.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapterDaya.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapterDayaBaru.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapterJenis);
        spinnerTarif.setAdapter(adapterTarif);
        spinnerDayaLama.setAdapter(adapterDaya);
        spinnerDayaBaru.setAdapter(adapterDayaBaru);

        // Matches on the selected label text, so the case strings must equal the entries of the
        // tarif array exactly. A label not listed falls to default and keeps the current power
        // lists.
        spinnerTarif.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedText = parent.getSelectedItem().toString();
                ArrayAdapter<CharSequence> adapter;
                switch (selectedText) {
                    case "Sosial (S)":
                        // Adapters created here set no drop-down view resource, so their drop-down
                        // rows use simple_spinner_item instead of the dropdown layout set above.
                        adapter = ArrayAdapter.createFromResource(SimulationActivity.this,
                                R.array.sosial, android.R.layout.simple_spinner_item);
                        spinnerDayaLama.setAdapter(adapter);
                        spinnerDayaBaru.setAdapter(adapter);
                        break;
                    case "Rumah Tangga (R)":
                        adapter = ArrayAdapter.createFromResource(SimulationActivity.this,
                                R.array.rumah_tangga, android.R.layout.simple_spinner_item);
                        spinnerDayaLama.setAdapter(adapter);
                        spinnerDayaBaru.setAdapter(adapter);
                        break;
                    case "Bisnis (B)":
                        adapter = ArrayAdapter.createFromResource(SimulationActivity.this,
                                R.array.bisnis, android.R.layout.simple_spinner_item);
                        spinnerDayaLama.setAdapter(adapter);
                        spinnerDayaBaru.setAdapter(adapter);
                        break;
                    case "Industri (I)":
                        adapter = ArrayAdapter.createFromResource(SimulationActivity.this,
                                R.array.industri, android.R.layout.simple_spinner_item);
                        spinnerDayaLama.setAdapter(adapter);
                        spinnerDayaBaru.setAdapter(adapter);
                        break;
                    case "Publik (P)":
                        adapter = ArrayAdapter.createFromResource(SimulationActivity.this,
                                R.array.publik, android.R.layout.simple_spinner_item);
                        spinnerDayaLama.setAdapter(adapter);
                        spinnerDayaBaru.setAdapter(adapter);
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
                // SimulationResultActivity removes the third character of each power label and
                // looks the rest up as a string resource, so these labels must follow that naming.
                Intent intent = new Intent(SimulationActivity.this, SimulationResultActivity.class);
                intent.putExtra("idDayaLama",spinnerDayaLama.getSelectedItem().toString());
                intent.putExtra("idDayaBaru",spinnerDayaBaru.getSelectedItem().toString());
                intent.putExtra("praOrPasca",spinner.getSelectedItem().toString());
                // Uses the same test as the layout choice above: "1" gives PB and anything else
                // gives PD. The result screen only branches on "PD".
                String PBorPD = id.equals("1") ? "PB" : "PD";
                intent.putExtra("PBorPD",PBorPD);
                startActivity(intent);
            }
        });
    }
}
