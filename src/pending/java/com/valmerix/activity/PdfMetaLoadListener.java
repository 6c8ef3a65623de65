package com.valmerix.activity;

import android.util.Log;

import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Called when the PDF document has loaded: hides the progress view, sets the background and logs
 * the document metadata fields.
 */
public final class PdfMetaLoadListener implements com.github.barteksc.pdfviewer.listener.d {
    public final ContentPageActivity_Depricated activity;
    public final PDFView pdfView;
    public PdfMetaLoadListener(ContentPageActivity_Depricated activityRef, PDFView pdfViewRef) {
        this.activity = activityRef;
        this.pdfView = pdfViewRef;
    }

    @Override
    public final void a() {
        ContentPageActivity_Depricated content = activity;
        content.hideView(content.progressView);
        // The background is changed only after loading, so the gray appears together with the
        // rendered pages.
        pdfView.setBackgroundColor(ContextCompat.getColor(content.context, com.valmerix.R.color.gray_light));
        // Each metadata field is logged separately; the last one goes through a StringBuilder
        // helper under the same tag.
        com.shockwave.pdfium.a_2.c meta = pdfView.getDocumentMeta();
        Log.e("ContentPageActivity_Depricated", "title = " + meta.a);
        Log.e("ContentPageActivity_Depricated", "author = " + meta.b);
        Log.e("ContentPageActivity_Depricated", "subject = " + meta.c);
        Log.e("ContentPageActivity_Depricated", "keywords = " + meta.d);
        Log.e("ContentPageActivity_Depricated", "creator = " + meta.e);
        Log.e("ContentPageActivity_Depricated", "producer = " + meta.f);
        Log.e("ContentPageActivity_Depricated", "creationDate = " + meta.g);
        androidx.constraintlayout.helper.widget.a_2.i(new StringBuilder("modDate = "), meta.h,
                "ContentPageActivity_Depricated");
    }
}
