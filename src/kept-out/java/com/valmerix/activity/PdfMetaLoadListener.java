/*
 * Load-complete callback for the PDF viewer on the content page. Once a document has loaded, it
 * hides the progress view and sets the viewer background to the light gray color. It then writes
 * the document's metadata to the error log, tagged with the activity's class name.
 */
package com.valmerix.activity;

import android.util.Log;

import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfMetaLoadListener implements com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener {
    public final ContentPageActivity_Depricated activity;
    public final PDFView pdfView;
    public PdfMetaLoadListener(ContentPageActivity_Depricated activityRef, PDFView pdfViewRef) {
        this.activity = activityRef;
        this.pdfView = pdfViewRef;
    }

    @Override
    public final void loadComplete(int nbPages) {
        ContentPageActivity_Depricated content = activity;
        content.hideView(content.progressView);
        pdfView.setBackgroundColor(ContextCompat.getColor(content.context, com.valmerix.R.color.gray_light));
        // The metadata is read from the same PDFView that finished loading. Each of the eight
        // fields is logged on its own line as "name = value".
        com.shockwave.pdfium.PdfDocument.Meta meta = pdfView.getDocumentMeta();
        Log.e("ContentPageActivity_Depricated", "title = " + meta.getTitle());
        Log.e("ContentPageActivity_Depricated", "author = " + meta.getAuthor());
        Log.e("ContentPageActivity_Depricated", "subject = " + meta.getSubject());
        Log.e("ContentPageActivity_Depricated", "keywords = " + meta.getKeywords());
        Log.e("ContentPageActivity_Depricated", "creator = " + meta.getCreator());
        Log.e("ContentPageActivity_Depricated", "producer = " + meta.getProducer());
        Log.e("ContentPageActivity_Depricated", "creationDate = " + meta.getCreationDate());
        Log.e("ContentPageActivity_Depricated", "modDate = " + meta.getModDate());
    }
}
