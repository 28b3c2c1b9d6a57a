// Stand-in for AppLovin's ad: carries nothing.
package com.applovin.sdk;

public class AppLovinAd {
}
