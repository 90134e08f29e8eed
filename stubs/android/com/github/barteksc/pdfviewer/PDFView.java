// Stand-in for the PDFView of com.github.barteksc:android-pdf-viewer, whose renderer (pdfium) runs
// on Android devices only. It opens and checks the named asset but draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public void load() {
            byte[] header = new byte[5];
            try (InputStream in = getContext().getAssets().open(assetName)) {
                if (in.read(header) != header.length || !new String(header, "US-ASCII").equals("%PDF-")) {
                    throw new IllegalStateException(assetName + " is not a PDF");
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot load " + assetName, e);
            }
        }
    }
}
