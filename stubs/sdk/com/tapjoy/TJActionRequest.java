// Stand-in for Tapjoy's action request: carries nothing.
package com.tapjoy;

public class TJActionRequest {
}
