/*
 * Gson type token capturing HashSet<String> for deserializing a set of strings.
 */
package com.valmerix.activity

import com.google.gson.reflect.TypeToken

class DocBackPressedTypeToken : TypeToken<HashSet<String>>()
