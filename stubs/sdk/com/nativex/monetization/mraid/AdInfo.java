// Stand-in for NativeX's ad info: carries nothing.
package com.nativex.monetization.mraid;

public class AdInfo {
}
