/*
 * Opens a PDF from the app's assets in a PDFView, using the 'id' extra plus ".pdf" as the asset
 * file name; for example, an id of bertemupelanggan loads bertemupelanggan.pdf.
 */
package com.oblara.sbti.xmark2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class ReadPdfActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_pdf);

        String id = getIntent().getStringExtra("id");
        PDFView pdfView = findViewById(R.id.read_pdf);
        pdfView.fromAsset(id+".pdf").load();
    }
}
