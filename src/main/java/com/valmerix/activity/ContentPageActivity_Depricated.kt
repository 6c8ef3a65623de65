package com.valmerix.activity

/** The content page under the name the merged listener branches use: the same screen, [ContentPageActivity]. */
typealias ContentPageActivity_Depricated = ContentPageActivity
