package com.valmerix.adapter

/** The Learn tab's weak-topics list under its other name: the same adapter, [WeakTopicAdapter]. */
typealias WeakTopicsAdapter = WeakTopicAdapter
