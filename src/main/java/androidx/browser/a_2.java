/*
 * Static int resource ids for two browser-actions context menu dimensions.
 */
package androidx.browser;

public final class a_2 {

    public static int browser_actions_context_menu_min_padding = 2131166033;
    public static int browser_actions_context_menu_max_width = 2131166032;

}
