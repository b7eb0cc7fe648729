package com.ironsource.mobilcore;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

/** Stand-in for MobileCore; it reaches no ad server. The stickee is a plain box. */
public class MobileCore {
	public enum LOG_TYPE { DEBUG }

	public enum AD_UNITS { INTERSTITIAL, STICKEEZ }

	private static boolean stickee;

	/**
	 * Ignores the id and log type, and only records whether STICKEEZ was requested.
	 */
	public static void init(Activity activity, String id, LOG_TYPE logType, AD_UNITS... adUnits) {
		stickee = Arrays.asList(adUnits).contains(AD_UNITS.STICKEEZ);
	}

	public static void showStickee(Activity activity) {
		if (stickee) {
			View view = new View(activity);
			view.setBackgroundColor(Color.MAGENTA);
			((ViewGroup) activity.getWindow().getDecorView()).addView(view, 100, 100);
		}
	}
}
