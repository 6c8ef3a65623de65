/*
 * Lets the dispatcher's onBackPressed be passed wherever a () -> Unit is expected.
 */
package androidx.activity

internal class d0(receiver: OnBackPressedDispatcher) :
    Function0<kotlin.Unit> {
    public override operator fun invoke() {
        receiver.onBackPressed()
    }

    private val receiver: OnBackPressedDispatcher

    init {
        this.receiver = receiver
    }

}
