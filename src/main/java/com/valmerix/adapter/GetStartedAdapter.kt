package com.valmerix.adapter

/** The Learn tab's get-started checklist adapter under its other name: [BannerAdapter]. */
typealias GetStartedAdapter = BannerAdapter
