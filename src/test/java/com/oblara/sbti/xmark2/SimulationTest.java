/*
 * Opens each of the five simulation screens by clicking its tile in SimulationMenuActivity. Each
 * test picks spinner entries by their visible label, types values and presses the calculate
 * button. It then compares the shown figures with sums worked out in the test. Expected values go
 * through the default-locale NumberFormat, so the screens must format numbers the same way. The
 * semicolon lists beside the picks give the tariff figures the sums are built from.
 */
package com.oblara.sbti.xmark2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.NumberFormat;

/** Each simulation opened from SimulationMenuActivity and used as a person would. */
@RunWith(RobolectricTestRunner.class)
public class SimulationTest {
    /**
     * Default NumberFormat groups thousands and keeps at most three fraction digits. A separator
     * that differs from the screens' would fail every assert.
     */
    private final NumberFormat format = NumberFormat.getInstance();

    /**
     * position is the tile index: 0 new connection, 1 power change, 2 party power, 3 minimum bill,
     * 4 genset conversion, as the tests below use them.
     */
    private Activity open(int position) throws ClassNotFoundException {
        SimulationMenuActivity menu = Robolectric.setupActivity(SimulationMenuActivity.class);
        Intent intent = TestSupport.clickTile(menu, R.id.recycleSimulationMenu, position);
        return TestSupport.launch(intent);
    }

    /**
     * Matching by label keeps the tests independent of list order. After setSelection, idling the
     * main looper lets any item-selected listener run before the next pick.
     */
    private static void pick(Activity activity, int spinnerId, String label) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(label)) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A label that is missing fails with its name, instead of leaving the previous selection
        // in place.
        throw new AssertionError(label + " is not in the list");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the hitung button and builds SimulationResultActivity from the intent that click
     * started.
     */
    private SimulationResultActivity result(Activity simulation) {
        simulation.findViewById(R.id.button_hitung).performClick();
        Intent next = shadowOf(simulation).getNextStartedActivity();
        return Robolectric.buildActivity(SimulationResultActivity.class, next).setup().get();
    }

    @Test
    public void newConnectionPascabayar() throws ClassNotFoundException {
        Activity simulation = open(0);
        pick(simulation, R.id.spinnerJenis, "Pascabayar");
        pick(simulation, R.id.spinnerTarif, "Rumah Tangga (R)");
        pick(simulation, R.id.spinnerDayaLama, "R2 3500VA"); // 3500;969;1750;1699.53;100000;10000

        SimulationResultActivity result = result(simulation);

        // For 3500 VA: 3500 × 969 = 3,391,500 for bp, 3500 × 1750 = 6,125,000 for token_awal,
        // 10,000 for materai, so the total is 9,526,500.
        assertEquals(format.format(3500 * 969.0), text(result, R.id.simulasi_pb_bp));
        assertEquals(format.format(3500 * 1750.0), text(result, R.id.simulasi_pb_token_awal));
        assertEquals(format.format(10000.0), text(result, R.id.simulasi_pb_materai));
        assertEquals(format.format(3500 * 969.0 + 3500 * 1750.0 + 10000), text(result, R.id.simulasi_pb_total_biaya));
    }

    @Test
    public void powerChangePrabayar() throws ClassNotFoundException {
        Activity simulation = open(1);
        pick(simulation, R.id.spinnerJenis, "Prabayar");
        pick(simulation, R.id.spinnerTarif, "Rumah Tangga (R)");
        pick(simulation, R.id.spinnerDayaLama, "R1 1300VA"); // 1300;775;650;1444.70;50000;0
        pick(simulation, R.id.spinnerDayaBaru, "R2 3500VA"); // 3500;969;1750;1699.53;100000;10000

        SimulationResultActivity result = result(simulation);

        // Only the difference is charged: 3,391,500 − 1300 × 775 (1,007,500) = 2,384,000. The
        // token_awal row is expected hidden and the total is 2,384,000 + 10,000 = 2,394,000.
        double bp = 3500 * 969.0 - 1300 * 775.0;
        assertEquals(format.format(bp), text(result, R.id.simulasi_pb_bp));
        assertEquals(View.GONE, result.findViewById(R.id.ll_token_awal).getVisibility());
        assertEquals(format.format(10000.0), text(result, R.id.simulasi_pb_materai));
        assertEquals(format.format(bp + 10000), text(result, R.id.simulasi_pb_total_biaya));
    }

    @Test
    public void partyPower() throws ClassNotFoundException {
        Activity pesta = open(2);
        pick(pesta, R.id.spinnerDayaPesta, "2200");
        ((EditText) pesta.findViewById(R.id.et_hari)).setText("3");
        pesta.findViewById(R.id.button_hitung_pesta).performClick();

        // 24 × 2.2 × 1644.52 × 3 = 260,491.968, shown after "Rp. ".
        assertEquals("Rp. " + format.format(24 * 2.2 * 1644.52 * 3), text(pesta, R.id.tv_biaya));
    }

    @Test
    public void minimumBill() throws ClassNotFoundException {
        Activity emin = open(3);
        pick(emin, R.id.spinnerGolonganEmin, "Bisnis (B)");
        pick(emin, R.id.spinnerDayaEmin, "B2 5500VA"); // 5500;969;2750;1444.70;100000;10000
        emin.findViewById(R.id.button_hitung_emin).performClick();

        // 40 × 5.5 × 1444.70 = 317,834, using the fourth figure of the B2 5500VA list.
        assertEquals("Rp. " + format.format(40 * 5.5 * 1444.70), text(emin, R.id.tv_rekening_minimum));
    }

    @Test
    public void gensetToKwhCountsAnEmptyFieldAsZero() throws ClassNotFoundException {
        // Only the genset usage is typed. The other field stays empty and must count as 0, so
        // tv_biaya shows 0 and the saving comes out negative.
        Activity konversi = open(4);
        ((EditText) konversi.findViewById(R.id.et_pemakaian_genset)).setText("16");
        konversi.findViewById(R.id.button_hitung_konversi_kwh).performClick();

        // 16 / 0.32 = 50. Then 50 × 1035.78 = 51,789, and the saving is 0 − 51,789 = −51,789.
        double kwh = 16 / 0.32;
        assertEquals(format.format(0.0), text(konversi, R.id.tv_biaya));
        assertEquals(format.format(kwh), text(konversi, R.id.tv_konversi_kwh));
        assertEquals(format.format(kwh * 1035.78), text(konversi, R.id.tv_biaya_penggunaan));
        assertEquals(format.format(-kwh * 1035.78), text(konversi, R.id.tv_saving));
    }
}
