package com.valmerix.fragment

import com.valmerix.datamodels.Test

/**
 * Kind 0 orders Test items by sortOrder; any other kind compares the two SDK reports by time.
 */
class SortedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = when (kind) {
        0 -> {
            val test1 = o1 as Test
            val test2 = o2 as Test
            test1.sortOrder.compareTo(test2.sortOrder)
        }

        else -> {
            val firstReport = o1 as com.facebook.internal.instrument.InstrumentData
            val secondReport = o2 as com.facebook.internal.instrument.InstrumentData
            // Guarded by the Facebook SDK crash shield
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.internal.instrument.anrreport.ANRHandler::class.java)) {
                try {
                    firstReport.compareTo(secondReport)
                } catch (e: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.internal.instrument.anrreport.ANRHandler::class.java)
                    // A thrown comparison, or a shield that is already active, makes the pair
                    // compare equal, so the sort order may be incomplete but the sort never fails.
                    0
                }
            } else {
                0
            }
        }
    }
}
