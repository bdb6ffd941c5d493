// Stand-in for the barteksc PDF viewer (not served here): load() reads the whole document into the
// view and shows a plain placeholder that names its size; no pages are drawn.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private byte[] document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public void load() {
            if (stream == null) return;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try {
                for (int n; (n = stream.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
                stream.close();
            } catch (IOException e) {
                Log.e("PDFView", "load failed", e);
                return;
            }
            document = bytes.toByteArray();
            setBackgroundColor(0xFFF5F5F5);
            setContentDescription("PDF, " + document.length + " bytes");
        }
    }
}
