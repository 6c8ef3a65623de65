package com.valmerix.adapter

/**
 * The search results adapter under the name another build's result listener (ActivityClickListener
 * type 8) gives it.
 */
typealias SearchContentAdapter2 = SearchContentAdapter
