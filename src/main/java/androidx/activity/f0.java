/*
 * Holds static int resource ids, in non-final fields, for two named identifiers.
 */
package androidx.activity;

public final class f0 {
    public static int report_drawn = 2131364279;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131366357;
}
