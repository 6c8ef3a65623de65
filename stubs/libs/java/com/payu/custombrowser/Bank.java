package com.payu.custombrowser;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for PayU's custom browser fragment (in.payu:payu-custom-browser, not served). The app's
 * merged listener classes name some of its lambda bodies in their last branch; only those are here.
 * No Bank fragment is ever created in this build (the custom browser is a payment gateway that is not
 * available), so these branches are never reached: each does nothing and a key is never consumed.
 */
public class Bank extends Fragment {

    public static void B(Bank bank) {
    }

    public static void F(Bank bank, View view) {
    }

    public static void J(Bank bank, String reason) {
    }

    public static void T(Bank bank, View view) {
    }

    public static void V(Bank bank, View view) {
    }

    public static void Z(Bank bank, View view) {
    }

    public static void a0(Bank bank, DialogInterface dialogInterface) {
    }

    public static boolean x(Bank bank, DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return false;
    }

    public static void y(Bank bank, String networkMode) {
    }

    public static void z(Bank bank, String first, String second) {
    }
}
