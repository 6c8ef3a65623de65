package com.valmerix.activity

/**
 * Tells the content page that its PDF has been drawn for the first time.
 */
class CompositeCallbackListener(
    private val delegate: Any
) : com.github.barteksc.pdfviewer.listener.OnRenderListener {
    override fun onInitiallyRendered(nbPages: Int) {
        (delegate as ContentPageActivity_Depricated).handlePdfViewEvent()
    }
}
