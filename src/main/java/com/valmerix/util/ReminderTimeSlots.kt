package com.valmerix.util

/** The study-reminder times offered, in the order of the reminder sheet's slot views. */
object ReminderTimeSlots {
    class TimeSlot(val time: String)

    @JvmStatic
    fun getTimeSlots(): List<TimeSlot> = listOf(
        TimeSlot("7:00 AM"), TimeSlot("9:00 AM"), TimeSlot("12:00 PM"),
        TimeSlot("4:00 PM"), TimeSlot("7:00 PM"), TimeSlot("9:00 PM")
    )
}
