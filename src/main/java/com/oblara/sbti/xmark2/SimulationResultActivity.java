/*
 * Turns the labels sent by SimulationActivity into a cost breakdown. Each power label loses its
 * third character and is resolved as a string resource. StringParser.ParseToDouble turns that
 * resource's text into an array, which is read at indexes 0, 1, 2, 4 and 5. PB figures come from
 * the old power values alone, while a "PD" flag recomputes them as differences between the new and
 * old values.
 */
package com.oblara.sbti.xmark2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblara.sbti.xmark2.utility.StringParser;

import java.text.NumberFormat;

public class SimulationResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulation_result);

        NumberFormat format = NumberFormat.getInstance();

        String idDayaLama = getIntent().getStringExtra("idDayaLama");
        String idDayaBaru = getIntent().getStringExtra("idDayaBaru");
        String praOrPasca = getIntent().getStringExtra("praOrPasca");
        String PBorPD = getIntent().getStringExtra("PBorPD");

        // Follows the same naming rule as SimulationEMinActivity. A label shorter than three
        // characters, or one with no matching string resource, makes this screen throw before
        // anything is shown.
        idDayaLama = idDayaLama.substring(0, 2) + idDayaLama.substring(3);
        idDayaBaru = idDayaBaru.substring(0, 2) + idDayaBaru.substring(3);

        int resIdDayaLama = this.getResources().getIdentifier(idDayaLama, "string", this.getPackageName());
        int resIdDayaBaru = this.getResources().getIdentifier(idDayaBaru, "string", this.getPackageName());

        LinearLayout background = findViewById(R.id.simulation_result);
        TextView tvBp = findViewById(R.id.simulasi_pb_bp);
        TextView tvTokenAwal = findViewById(R.id.simulasi_pb_token_awal);
        TextView tvMaterai = findViewById(R.id.simulasi_pb_materai);
        TextView tvTotalBiaya = findViewById(R.id.simulasi_pb_total_biaya);
        LinearLayout llTokenAwal = findViewById(R.id.ll_token_awal);

        String tariffDayaLama = getString(resIdDayaLama);
        String tariffDayaBaru = getString(resIdDayaBaru);

        Double[] numDayaLama = StringParser.ParseToDouble(tariffDayaLama);
        Double[] numDayaBaru = StringParser.ParseToDouble(tariffDayaBaru);

        Double dBp = numDayaLama[0] * numDayaLama[1];
        Double dTokenAwal = praOrPasca.equals("Prabayar") ? 0.0 : numDayaLama[0] * numDayaLama[2];
        Double dMaterai = numDayaLama[5];
        // For "Prabayar" the total adds elements 4 and 5 to dBp. Otherwise it is dMaterai plus dBp
        // plus the same product used for dTokenAwal.
        Double dTotalBiaya = praOrPasca.equals("Prabayar") ? numDayaLama[4] + numDayaLama[5] + dBp : dMaterai + dBp + (numDayaLama[0] * numDayaLama[2]);

        // Perubahan daya
        if (PBorPD.equals("PD")) {
            // Example, not Prabayar: old values 900, 10, 5 and new values 1,300, 10, 5 give dBp =
            // 13,000 − 9,000 = 4,000 and dTokenAwal = 6,500 − 4,500 = 2,000. The total is then
            // 6,000 plus new element 5.
            dBp = numDayaBaru[0] * numDayaBaru[1] - numDayaLama[0] * numDayaLama[1];
            dTokenAwal = numDayaBaru[0] * numDayaBaru[2] - numDayaLama[0] * numDayaLama[2];
            dMaterai = numDayaBaru[5];
            dTotalBiaya = praOrPasca.equals("Prabayar") ? numDayaBaru[5] + dBp : dBp + dTokenAwal + numDayaBaru[5];
            background.setBackgroundResource(R.drawable.bg_penambahan_daya);

            if (praOrPasca.equals("Prabayar")) {
                llTokenAwal.setVisibility(View.GONE);
            }
        } else {
            background.setBackgroundResource(R.drawable.bg_pasang_baru);
        }

        tvBp.setText(format.format(dBp));
        // A zero amount is shown as "-". In the Prabayar PB case, dTokenAwal is 0.0 by
        // construction.
        tvTokenAwal.setText(dTokenAwal == 0.0 ? "-" : format.format(dTokenAwal));
        tvMaterai.setText(dMaterai == 0.0 ? "-" : format.format(dMaterai));
        tvTotalBiaya.setText(format.format(dTotalBiaya));
    }
}
