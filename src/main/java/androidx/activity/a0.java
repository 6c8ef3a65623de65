/*
 * An empty class that declares no fields or methods.
 */
package androidx.activity;

public final class a0 {
}
