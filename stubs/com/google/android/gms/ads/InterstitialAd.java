package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for the ads SDK's interstitial, a plain full-screen dialog; it reaches no ad server. */
public class InterstitialAd extends Dialog {
	private final AdView ad;

	/**
	 * Unlike the SDK's, this is a Dialog, and show() opens an empty full-screen dialog.
	 */
	public InterstitialAd(Context context) {
		super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		ad = new AdView(context);
	}

	public void setAdUnitId(String adUnitId) {
		ad.setAdUnitId(adUnitId);
	}

	public void setAdListener(AdListener listener) {
		ad.setAdListener(listener);
	}

	public void loadAd(AdRequest request) {
		ad.loadAd(request);
	}

	public boolean isLoaded() {
		return ad.loaded;
	}
}
