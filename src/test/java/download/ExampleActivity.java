/*
 * Drives LoadAdMob from onCreate as an app would, setting both unit ids and the MobileCore id
 * before loading, so LoadAdMobTest can launch it and wait for the resulting dialog.
 */
package download;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;

/** An app's activity, using LoadAdMob as an app does. */
public class ExampleActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LoadAdMob.setId("banner-unit", Gravity.BOTTOM);
		LoadAdMob.setId2("interstitial-unit");
		LoadAdMob.initMC(this, "mobilecore-id");
		LoadAdMob.loadAdmob3(this, 3);
		LoadAdMob.showPopupUpdate(this);
	}
}
