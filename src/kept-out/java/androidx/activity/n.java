/*
 * Unrelated static helpers. They map an XML attribute's local name to an enum ordinal, build a
 * two-entry Bundle and wrap a long value in snapshot state. They also read an IObjectWrapper from
 * a Parcel, append a notification value with a delimiter, and remove a preference key.
 */
package androidx.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.l3;

import com.valmerix.datamodels.Notification2;
import com.google.android.gms.dynamic.IObjectWrapper;

import org.xml.sax.Attributes;

public final class n {
    public static int a(Attributes atts, int i) {
        return com.caverock.androidsvg.j.g.fromString(atts.getLocalName(i)).ordinal();
    }

    public static Bundle b(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        // If key2 equals key1, this put overwrites the first, leaving one entry holding value2.
        bundle.putString(key2, value2);
        return bundle;
    }

    public static ParcelableSnapshotMutableState c(long value, l3 policy) {
        return com.payu.custombrowser.util.d.T(new androidx.compose.ui.graphics.y(value), policy);
    }

    public static IObjectWrapper d(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled after the binder is read, so the caller must not use it again.
        parcel.recycle();
        return wrapper;
    }

    public static String e(Notification2 acrobatsModel, StringBuilder sb, String delimiter) {
        sb.append(acrobatsModel.getValue());
        sb.append(delimiter);
        return sb.toString();
    }

    public static void f(SharedPreferences prefs, String key) {
        // apply writes the removal in the background without blocking the caller.
        prefs.edit().remove(key).apply();
    }
}
