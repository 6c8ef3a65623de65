package com.valmerix.callback;

/** A link in a text was tapped (an invite team code or a url). */
public interface LinkClickCallback {
    void onLinkClick(String link);
}
