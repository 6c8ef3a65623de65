package com.valmerix.util

/** The round crop of the signed-in user's picture (see CircleTransformation). */
class ImageTransformation : CircleTransformation() {
    override fun key(): String = "image_transformation"
}
