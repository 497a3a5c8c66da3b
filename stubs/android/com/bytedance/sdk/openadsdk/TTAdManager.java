/* Stand-in for Pangle's TTAdManager (library not served): the ad manager handle; the app only
   stores it. */
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
}
