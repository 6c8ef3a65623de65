package com.valmerix.util

/** The round crop of profile pictures (see CircleTransformation). */
class CircleTransform : CircleTransformation() {
    override fun key(): String = "circle_transform"
}
