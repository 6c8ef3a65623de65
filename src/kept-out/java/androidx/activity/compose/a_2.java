/*
 * Sets composable content on an activity. It reuses a ComposeView that is already the first child
 * of the content frame. Otherwise it creates one, makes sure the decor view has its view-tree
 * owners and installs the new view with wrap-content layout params.
 */
package androidx.activity.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.p0;
import androidx.lifecycle.q0;
import androidx.lifecycle.r0;
import androidx.lifecycle.s0;
import androidx.savedstate.f;

import kotlin.sequences.k;
import kotlin.sequences.q;

public final class a_2 {

    /**
     * These wrap-content params are shared by every call that installs a new view.
     */
    public static final ViewGroup.LayoutParams a =
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);


    public static void a(ComponentActivity activity, androidx.compose.runtime.internal.a_2 content) {
        // Only child 0 of the content frame is checked; an empty frame makes getChildAt return
        // null, and that, like a non-ComposeView child, takes the create path.
        View composeView =
            ((ViewGroup)
                activity.getWindow().getDecorView()
                    .findViewById(android.R.id.content))
                .getChildAt(0);

        ComposeView createdComposeView;
        if (composeView instanceof ComposeView) {
            createdComposeView = (ComposeView) composeView;
        } else {
            createdComposeView = null;
        }

        if (createdComposeView != null) {
            // The reused view gets a null parent context and new content in place; the hierarchy
            // is not touched.
            createdComposeView.setParentCompositionContext(null);
            createdComposeView.setContent(content);
        } else {
            ComposeView contentView =
                new ComposeView(activity, null, 6, 0);
            contentView.setParentCompositionContext(null);
            contentView.setContent(content);

            // Attach the activity to the decor view wherever nothing is attached yet,
            // before calling setContentView.
            View decorView = activity.getWindow().getDecorView();
            if (q0.a(decorView) == null) {
                q0.b(decorView, activity);
            }
            // Unlike the other two checks, this one reads its lookup through a sequence chain
            // started at decorView; only a null result registers the activity through
            // _COROUTINE.a_2.t.
            if ((p0) q.l0(q.o0(k.j0(decorView, r0.a), s0.a)) == null) {
                _COROUTINE.a_2.t(decorView, activity);
            }
            if (f.a(decorView) == null) {
                f.b(decorView, activity);
            }
            // Only the newly created view is added here; owners already found on the decor view
            // are kept rather than replaced.
            activity.setContentView(contentView, a);
        }
    }
}
