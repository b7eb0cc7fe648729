/*
 * BANNER holds no dimensions here, unlike the SDK's 320 by 50 dp banner.
 */
package com.google.android.gms.ads;

/** Stand-in for the ads SDK's banner size, 50 dp tall. */
public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
