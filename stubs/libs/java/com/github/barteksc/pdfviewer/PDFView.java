// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer), which no registry
// here serves: only the members the app calls. It is a plain layout until a document is shown; the
// document's metadata comes from PdfiumAndroid (served) once one is open, and is null before.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.shockwave.pdfium.PdfDocument;

public class PDFView extends RelativeLayout {
    private PdfDocument.Meta documentMeta;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public PdfDocument.Meta getDocumentMeta() {
        return documentMeta;
    }
}
