/*
 * Wrappers that parse HTML with flags, set a job's content-update trigger delay and filter a set
 * in place.
 */
package androidx.browser.trusted;

import android.app.job.JobInfo;
import android.text.Html;
import android.text.Spanned;

import java.util.LinkedHashSet;

public final class c {

    public static Spanned c(int flag, String inputHtml) {
        return Html.fromHtml(inputHtml, flag);
    }

    public static void e(JobInfo.Builder jobInfoBuilder, long duration) {
        jobInfoBuilder.setTriggerContentUpdateDelay(duration);
    }

    public static void g(LinkedHashSet set,
                         java.util.function.Predicate filter) {
        // Removes every element the predicate matches; the remaining elements keep their insertion
        // order.
        set.removeIf(filter);
    }
}
