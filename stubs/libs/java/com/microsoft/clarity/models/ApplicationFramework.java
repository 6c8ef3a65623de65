// Stand-in for Microsoft Clarity's ApplicationFramework (com.microsoft.clarity:clarity, not served here).
package com.microsoft.clarity.models;

public enum ApplicationFramework {
    Native, Cordova, Ionic, ReactNative, Flutter
}
