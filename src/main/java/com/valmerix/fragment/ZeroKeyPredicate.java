/*
 * Int predicate that is true only for the value 48 and false for every other input.
 */
package com.valmerix.fragment;

import java.util.function.IntPredicate;

public final class ZeroKeyPredicate implements IntPredicate {
    @Override
    public final boolean test(int keyCode) {
        return keyCode == 48;
    }
}
