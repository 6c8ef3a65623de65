package com.valmerix.activity;

/**
 * The subscription payment screen's base, injected by its component (HiltInjectedAppCompatActivity
 * is its Hilt base).
 */
public abstract class SubscriptionPaymentBaseClass extends HiltInjectedAppCompatActivity {
}
