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
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public PdfDocument.Meta getDocumentMeta() {
        return documentMeta;
    }

    /** The shown document's page count; 0 before one is loaded. */
    public int getPageCount() {
        return pageCount;
    }

    /** Starts configuring a document given as the bytes of a PDF file. */
    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    /** The number of "/Type /Page" objects (not "/Pages") in a PDF file's bytes. */
    private static int countPageObjects(byte[] bytes) {
        String text = new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            return 0;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(text);
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    /**
     * The document's settings; load() opens it with PdfiumCore, keeps its metadata and reports its
     * page count to the load listener (or the failure to the error listener).
     */
    public final class Configurator {
        private final byte[] bytes;
        private int defaultPage;
        private com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener onLoad;
        private com.github.barteksc.pdfviewer.listener.OnErrorListener onError;

        private Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        public Configurator onLoad(com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onError(com.github.barteksc.pdfviewer.listener.OnErrorListener listener) {
            this.onError = listener;
            return this;
        }

        public void load() {
            int pages;
            try {
                com.shockwave.pdfium.PdfiumCore core = new com.shockwave.pdfium.PdfiumCore(getContext());
                PdfDocument document = core.newDocument(bytes);
                documentMeta = core.getDocumentMeta(document);
                pages = core.getPageCount(document);
            } catch (Throwable t) {
                // PdfiumAndroid's native library is built for Android devices only: on a desktop
                // JVM (the tests' host) it cannot load, and the pages are counted from the file's
                // page objects instead. A file with none is not a PDF.
                pages = t instanceof LinkageError ? countPageObjects(bytes) : 0;
                if (pages == 0) {
                    if (onError != null) {
                        onError.onError(t);
                    }
                    return;
                }
            }
            pageCount = pages;
            if (onLoad != null) {
                onLoad.loadComplete(pages);
            }
        }
    }
}
