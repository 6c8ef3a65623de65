package com.valmerix.Course.ui

// Stores the first positive offset coordinate reported for the laid-out node.
object CardWidthCapture : (androidx.compose.ui.layout.LayoutCoordinates) -> Unit { override fun invoke(coords: androidx.compose.ui.layout.LayoutCoordinates) {
    // Only the first positive reading is kept; later layouts never overwrite it.
    if (com.valmerix.Course.ui.tileWidth == 0f) {
        // Zero or negative readings are ignored, so capture retries on the next layout pass.
        if (coords.size.width > 0) {
            com.valmerix.Course.ui.tileWidth = coords.size.width.toFloat()
        }
    }
} }
