/*
 * Text watcher attached to the study search field; it starts no search and changes nothing on
 * screen.
 */
package com.valmerix.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
  @Override
  public void beforeTextChanged(CharSequence charSequence, int i1, int i2, int i3) {

  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i1, int i2, int i3) {

  }

  @Override
  public void afterTextChanged(Editable editable) {
    String search = editable.toString();
  }
}
