package com.microsoft.clarity.util

// Replaces any value containing "@" with a run of asterisks of the configured length.
internal class StringMasker(private val maskLength: Int) : Function1<String, String> {

    override fun invoke(input: String): String {
        // Only the presence of "@" triggers masking; the original length is not kept.
        return if (input.contains("@")) {
            "*".repeat(maskLength)
        } else {
            input
        }
    }
}
