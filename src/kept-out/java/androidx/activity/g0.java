/*
 * Mixes static helpers with an RxJava Function. The apply method turns a Throwable into an error
 * Observable: a TimeoutException becomes a generic Exception with a fixed message, and any other
 * error passes through unchanged. The other methods build strings, write one preference and then
 * hand back a new editor, compare a value against a spring, and scale an int.
 */
package androidx.activity;

import android.content.SharedPreferences;

import androidx.compose.animation.core.g;

import com.valmerix.activity.PlansPurchaseFragment;
import com.valmerix.fragment.SearchTestFragment;

import java.util.concurrent.TimeoutException;

public final class g0 implements io.reactivex.rxjava3.functions.Function {

    /**
     * Writes asynchronously through the given editor, then returns a fresh editor from the
     * fragment view model's default preferences rather than the one passed in; later writes must
     * go through the returned editor.
     */
    public static SharedPreferences.Editor c(SharedPreferences.Editor editor, String key, String value, PlansPurchaseFragment subscriptionViewModelMap) {
        editor.putString(key, value).apply();
        return subscriptionViewModelMap.getSubscriptionViewModel().getDefaultPreferences().edit();
    }

    public static String d(String prefix, int category, String suffix) {
        return new StringBuilder(prefix).append(category).append(suffix).toString();
    }

    public static String e(StringBuilder stringBuilder2, String prefix, String playerAbbr, String suffix) {
        stringBuilder2.append(prefix);
        stringBuilder2.append(playerAbbr);
        stringBuilder2.append(suffix);
        return stringBuilder2.toString();
    }

    public static String f(StringBuilder stringBuilder1, String programLocation, String datePerformed, String localId, String datePerformend) {
        stringBuilder1.append(programLocation);
        stringBuilder1.append(datePerformed);
        stringBuilder1.append(localId);
        stringBuilder1.append(datePerformend);
        return stringBuilder1.toString();
    }

    @Override
    public Object apply(Object o) {

        Throwable it = (Throwable) o;
        // Reading the field makes sure SearchTestFragment is initialized.
        int unused = SearchTestFragment.initValue;
        // The instanceof check also catches TimeoutException subclasses; the replacement Exception
        // carries only the message text.
        return (it instanceof TimeoutException)
            ? io.reactivex.rxjava3.core.Observable.error(new Exception("API request timed out"))
            : io.reactivex.rxjava3.core.Observable.error(it);
    }

    public static boolean a(g spring, long dragAmount) {
        // Equality counts, so a drag exactly equal to spring.b() returns true.
        return dragAmount >= spring.b();
    }

    public static int b(int i, int programId, int totalQuestions, int gWidth) {
        // Multiplies before dividing, so truncation happens once: i 3, programId 10 and
        // totalQuestions 4 give 30/4 = 7, and gWidth 2 makes 9; totalQuestions 0 throws
        // ArithmeticException.
        return i * programId / totalQuestions + gWidth;
    }
}
