/*
 * Orders strings by String.compareTo; a null first argument compares equal to anything, and a null
 * second one compares as the text "null".
 */
package com.valmerix.adapterk;

import java.util.Comparator;

public final class StringOrderComparator implements Comparator<String> {
  @Override
  public final int compare(String a, String b) {
  String first = a;
  if (first != null) {
  String str2Returned = b;
  return first.compareTo(String.valueOf(str2Returned));
  }
  return 0;
  }

  }
