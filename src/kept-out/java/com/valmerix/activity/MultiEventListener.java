/*
 * Gathers four unrelated one-method callbacks in one class. They cover an alpha update from a
 * ValueAnimator, a flag setter on a Facebook codeless class, a cursor step used as a function, and
 * a PDF viewer error logger. The class keeps no state.
 */
package com.valmerix.activity;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

public final class MultiEventListener implements OnErrorListener, com.facebook.internal.r.a_2,
        com.google.android.datatransport.runtime.scheduling.persistence.s.a_2,
        com.google.android.material.internal.h.a_2 {
    public MultiEventListener(int i) {
    }

    @Override
    public final void b(ValueAnimator valueAnimator, View view) {
        // The animator must produce Float values. On each update the current value is copied into
        // the view's alpha.
        view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public final void d(boolean enabled) {
        // Both branches do the same work: they write the given boolean to field f of codeless
        // class b. The write is skipped when crashshield's b check returns true for that class,
        // and any throwable from it is passed to crashshield's a together with the class.
        com.facebook.appevents.internal.e internalInstance = com.facebook.appevents.internal.e.a;
        if (enabled) {
            com.facebook.appevents.codeless.b codelessInstance = com.facebook.appevents.codeless.b.a;
            if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.b.class)) {
                try {
                    com.facebook.appevents.codeless.b.f.set(true);
                } catch (Throwable th) {
                    com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.codeless.b.class, th);
                }
            }
        } else {
            com.facebook.appevents.codeless.b codelessInstance = com.facebook.appevents.codeless.b.a;
            if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.b.class)) {
                try {
                    com.facebook.appevents.codeless.b.f.set(false);
                } catch (Throwable th) {
                    com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.codeless.b.class, th);
                }
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Moves the cursor one row. It returns true while a row is reached and false once the
        // cursor has passed the last row.
        return Boolean.valueOf(((Cursor) obj).moveToNext());
    }

    @Override
    public final void onError(Throwable th) {
        int state = ContentPageActivity_Depricated.j5;
        // A throwable with no message is logged as the text "null".
        Log.e("ContentPageActivity_Depricated", String.valueOf(th.getMessage()));
    }
}
