/*
 * Robolectric tests of what LoadAdMob visibly does: views it adds to the activity's decor view,
 * dialogs it shows, and the intent its update popup starts. Each test compares decor child counts
 * with a baseline taken on a fresh activity, and advances the main looper's clock to check timing.
 * The ad classes are the stubs, so loads succeed for any non-empty unit id and fail for null, with
 * no network. LoadAdMob's static fields are set directly to steer the update popup.
 */
package download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.Intent;
import android.view.*;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadAdMobTest {
	private final Activity activity = Robolectric.setupActivity(Activity.class);
	private final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
	/**
	 * JUnit builds a new instance for each test, so this baseline belongs to that test's own fresh
	 * activity.
	 */
	private final int views = decor.getChildCount();

	private Dialog startExample() throws InterruptedException {
		Robolectric.setupActivity(ExampleActivity.class);
		// Sleeps for real between idles, up to 200 rounds of 10 ms, so work that arrives while
		// waiting still gets run; null means no dialog appeared.
		for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
			Thread.sleep(10);
			idleMainLooper();
		}
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void bannerIsOverlaidAtItsGravityAfterTheDelay() {
		LoadAdMob.setId("unit", Gravity.BOTTOM);
		LoadAdMob.loadAdmob3(activity, 2);
		LoadAdMob.loadAdmob3(activity);
		// The test expects nothing before the 2000 ms mark, the banner layout exactly at it, and a
		// second overlay only at 5000 ms.
		idleMainLooper(1900, MILLISECONDS);
		assertEquals(views, decor.getChildCount());
		idleMainLooper(100, MILLISECONDS);
		RelativeLayout layout = (RelativeLayout) decor.getChildAt(views);
		assertEquals(Gravity.BOTTOM, layout.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		assertTrue(layout.getChildAt(0) instanceof AdView);
		idleMainLooper(2900, MILLISECONDS);
		assertEquals(views + 1, decor.getChildCount());
		idleMainLooper(100, MILLISECONDS);
		assertEquals(views + 2, decor.getChildCount());
	}

	@Test
	public void failedAdsShowAStickeeInstead() {
		LoadAdMob.initMC(activity, "mc");
		LoadAdMob.setId(null, Gravity.BOTTOM);
		LoadAdMob.loadAdmob(activity);
		idleMainLooper();
		// Both ids are null, so the stub ads fail; the test expects two new decor children after
		// the banner fails, one more after the interstitial fails, and no dialog.
		assertEquals(views + 2, decor.getChildCount());
		LoadAdMob.setId2(null);
		LoadAdMob.loadAdmob2(activity);
		idleMainLooper();
		assertEquals(views + 3, decor.getChildCount());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void updatePopupShowsMessageAndOpensUrl() throws InterruptedException {
		LoadAdMob.isUpdate = Boolean.TRUE;
		LoadAdMob.mess = "New version";
		LoadAdMob.mUrl = "market://details?id=app";
		LoadAdMob.force = 0;
		AlertDialog dialog = (AlertDialog) startExample();
		assertEquals(LoadAdMob.mess, shadowOf(dialog).getMessage());
		assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idleMainLooper();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(LoadAdMob.mUrl, intent.getDataString());

		LoadAdMob.force = 1;
		LoadAdMob.showPopUp(activity);
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
	}

	@Test
	public void noUpdateShowsTheInterstitialOnceLoaded() throws InterruptedException {
		LoadAdMob.isUpdate = null;
		// Passes because the stub InterstitialAd is a Dialog, so showing it is recorded by
		// ShadowDialog.
		assertTrue(startExample() instanceof InterstitialAd);
	}
}
