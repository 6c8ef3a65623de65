package com.valmerix.activity;

/**
 * Type of HomeActivity.homeController; nothing in the app sets or reads the field.
 */
public final class HomeViewController {
}
