// Stand-in for AppLovin's configuration answer (com.applovin.sdk); see AppLovinSdk.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {}
