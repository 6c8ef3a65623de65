/*
 * Groups three server client ID strings into one immutable value with data-class equality and
 * copy.
 */
package com.valmerix.retrofit2

data class ClientDataClass(
    val ServerClientId1: String,
    val ServerClientId2: String,
    val ServerClientId3: String,
)
