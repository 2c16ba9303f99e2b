/* Stand-in for the ad SDK's request: carries nothing, as no ad service is reached. */
package com.google.ads;

public class AdRequest {
}
