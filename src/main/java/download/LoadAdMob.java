/*
 * Shows AdMob banner and interstitial ads, falls back to a MobileCore stickee when an ad fails to
 * load, and shows an update dialog. All state is static: setId and setId2 store the ad unit ids
 * and banner gravity, and the package-visible update fields are filled from outside the class.
 * loadAdmob3 waits on a countdown timer and then calls loadAdmob. showPopupUpdate picks between
 * the update dialog and the interstitial and posts that work to the main looper.
 */
package download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;

public class LoadAdMob {
	private static String admobId;
	private static String admobId2;
	/**
	 * Passed straight to RelativeLayout.setGravity, so it holds Gravity flags such as
	 * Gravity.BOTTOM.
	 */
	private static int admobPos;

	/**
	 * Read only by showPopupUpdate; a null value counts as false there.
	 */
	static Boolean isUpdate;
	static String mUrl;
	static String mess;
	/**
	 * When 0, showPopUp adds a Cancel button; any other value leaves Ok as the only button.
	 */
	static int force;

	public static void setId(String id, int pos) {
		admobId = id;
		admobPos = pos;
	}

	public static void setId2(String id) {
		admobId2 = id;
	}

	public static void initMC(final Activity activity, String mcID) {
		MobileCore.init(activity, mcID, MobileCore.LOG_TYPE.DEBUG,
				MobileCore.AD_UNITS.INTERSTITIAL,
				MobileCore.AD_UNITS.STICKEEZ);
	}

	public static void loadAdmob(final Activity activity) {
		Log.v("LoadAdMob", "Loading");
		// The decor view's root is cast to FrameLayout so the banner is laid over the activity's
		// content instead of inside its own layout.
		FrameLayout fl = (FrameLayout) activity.getWindow().getDecorView()
				.getRootView();
		AdView adView = new AdView(activity);

		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(admobId);
		adView.loadAd(new AdRequest.Builder().build());
		// On a load failure the banner stays empty and a MobileCore stickee is shown in its place.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.v("LoadMC", "Loading Stickee on fail AM");
				MobileCore.showStickee(activity);
			}
		});
		RelativeLayout layout = new RelativeLayout(activity);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		// The wrapper is added with the frame's default parameters, so it fills the window and
		// this gravity decides where the banner sits.
		layout.setGravity(admobPos);
		layout.addView(adView, adParams);

		fl.addView(layout);
	}

	public static void loadAdmob3(final Activity activity) {
		// Only onFinish does work: the banner is added about 5000 ms after the call.
		new CountDownTimer(5000, 1000) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				loadAdmob(activity);
			}
		}.start();
	}

	public static void loadAdmob3(final Activity activity, int second) {
		// The delay is in seconds; for example, 3 gives 3000 ms with three one-second ticks before
		// the banner loads.
		new CountDownTimer(second * 1000, 1000) {
			public void onTick(long millisUntilFinished) {
				Log.v("Timer", "Tick");
			}

			public void onFinish() {
				Log.v("Timer", "Done");
				loadAdmob(activity);
			}
		}.start();
	}

	public static void loadAdmob2(final Activity activity) {
		final InterstitialAd interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(admobId2);
		interstitial.loadAd(new AdRequest.Builder().build());
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// The interstitial is shown as soon as loading completes.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				MobileCore.showStickee(activity);
			}
		});
	}

	public static void showPopUp(final Activity activity) {
		Log.e("------ mess 2", mess);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(mess)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();

						Intent intent = new Intent(Intent.ACTION_VIEW);
						// ACTION_VIEW hands the URL to whichever app handles it.
						intent.setData(Uri.parse(mUrl));
						activity.startActivity(intent);

					}
				});
		if (force == 0) {
			builder.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
		}
		AlertDialog dialog = builder.create();
		dialog.show();

	}

	static public void showPopupUpdate(final Activity activity) {
		Thread background = new Thread(new Runnable() {

			public void run() {
				// UI work must run on the main thread
				if (Boolean.TRUE.equals(isUpdate)) {

					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							showPopUp(activity);
						}
					});

				} else {
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							loadAdmob2(activity);
						}
					});

				}
			}
		});
		background.start();
	}
}
