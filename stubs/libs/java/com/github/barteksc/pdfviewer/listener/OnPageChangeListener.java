// Stand-in for AndroidPdfViewer's OnPageChangeListener (com.github.barteksc:android-pdf-viewer, not served here).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
