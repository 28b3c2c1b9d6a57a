// Stand-in for Tapjoy's error: carries nothing.
package com.tapjoy;

public class TJError {
}
