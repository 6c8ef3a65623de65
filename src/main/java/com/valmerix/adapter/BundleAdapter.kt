package com.valmerix.adapter

/** The feed's "also purchased" list shows the bought-together bundles. */
typealias BundleAdapter = BuyTogetherAdapter
