/*
 * An interface that declares no methods.
 */
package androidx.browser.trusted;

public interface i {
}
