/*
 * Defines an Android activity that inherits all its behavior, including startup and the web view
 * bridge, from Capacitor's BridgeActivity.
 */
package com.welrivan.auriaprofessionalstable;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
