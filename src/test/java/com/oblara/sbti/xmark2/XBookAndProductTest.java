/*
 * Covers the XBook menu's three entries and one product entry. Each test clicks a tile through
 * TestSupport.clickTile and then builds the target activity from the intent it produced. The
 * checks look at the resource ids behind drawables, the PDF screen's failure on an unknown id, and
 * the question list loaded from the test server with its expand and collapse.
 */
package com.oblara.sbti.xmark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XBookAndProductTest {

    /**
     * Positions used below: 0 the image page, 1 the PDF, 2 the questions.
     */
    private static Intent openXBookEntry(int position) {
        XBookMenuActivity menu = Robolectric.setupActivity(XBookMenuActivity.class);
        return TestSupport.clickTile(menu, R.id.recycleXBookMenu, position);
    }

    @Test
    public void productEntryOpensItsDetail() {
        ProductActivity products = Robolectric.setupActivity(ProductActivity.class);
        // List position and product id differ here: position 3 carries "5", and the expected
        // background is detailproduct5.
        Intent intent = TestSupport.clickTile(products, R.id.recycleTemp, 3); // the entry with id "5"
        assertEquals("5", intent.getStringExtra("id"));

        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        View background = detail.findViewById(R.id.detailProduct);
        // getCreatedFromResId reports which resource Robolectric built the drawable from, so no
        // pixels are compared.
        assertEquals(R.drawable.detailproduct5, shadowOf(background.getBackground()).getCreatedFromResId());
    }

    @Test
    public void standarPenampilanShowsItsImage() {
        Intent intent = openXBookEntry(0);
        XbookImageActivity images = Robolectric.buildActivity(XbookImageActivity.class, intent).setup().get();

        LinearLayout list = images.findViewById(R.id.ll_xbook_image);
        assertEquals(1, list.getChildCount());
        ImageView image = (ImageView) list.getChildAt(0);
        assertEquals(R.drawable.xbook_standar_penampilan, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bertemuPelangganOpensItsPdf() {
        Intent intent = openXBookEntry(1);
        assertEquals(ReadPdfActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(ReadPdfActivity.class, intent).setup().get());

        // The same intent is reused with an id that has no file, so setup must throw an
        // IllegalStateException naming tidakada.pdf. If setup succeeds, the AssertionError is not
        // caught, because it is not an IllegalStateException.
        intent.putExtra("id", "tidakada");
        try {
            Robolectric.buildActivity(ReadPdfActivity.class, intent).setup();
            throw new AssertionError("a missing PDF loaded");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("tidakada.pdf"));
        }
    }

    @Test
    public void questionsLoadAndAnAnswerOpensAndCloses() throws Exception {
        // Only this test here needs the server. The call does nothing if an earlier test in this
        // JVM already started it.
        TestSupport.startServer();
        Intent intent = openXBookEntry(2);
        PertanyaanSeputarProbisActivity qa = Robolectric.buildActivity(PertanyaanSeputarProbisActivity.class, intent).setup().get();
        final RecyclerView list = qa.findViewById(R.id.recyclePertanyaan);
        // The adapter appears once the reply is parsed. The extra idle lets the RecyclerView bind
        // its rows, so findViewHolderForAdapterPosition below does not give null.
        TestSupport.idleUntil(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(0, list.getAdapter().getItemViewType(2)); // its answer is empty
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Apa itu pasang baru?", ((TextView) first.findViewById(R.id.TextviewPertanyaan)).getText().toString());
        View answer = first.findViewById(R.id.ExpandableAndroidLayout);
        // ExpandableLinearLayout as built here sets itself GONE in its constructor. Its toggle
        // changes visibility at once, so the asserts after each click need no idling.
        assertEquals(View.GONE, answer.getVisibility());

        first.findViewById(R.id.buttonPertanyaan).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("Penyambungan listrik baru untuk pelanggan yang belum memiliki sambungan.",
                ((TextView) first.findViewById(R.id.TextviewPertanyaanChild)).getText().toString());

        first.findViewById(R.id.buttonPertanyaan).performClick();
        assertEquals(View.GONE, answer.getVisibility());
    }
}
