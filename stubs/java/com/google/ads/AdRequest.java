// Stand-in for the ad library's request (see AdView); it carries nothing.
package com.google.ads;

public class AdRequest {
}
