/*
 * Exercises CustomUnityPlayerActivity under Robolectric against the Unity player and AdPOPcorn SDK
 * stubs, which write each call into the Android log. The tests judge behaviour by reading those
 * log lines, the content view tree, the window flags and the latest toast. Each test gets a fresh
 * activity, built and brought up in the field initialisers. Calls that the game would make from
 * its own thread go through fromGame, which waits for that thread to finish and then drains the
 * main looper, so that view changes posted to the UI thread are applied before the assertions run.
 */
package com.simple.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.IGAWorks.AdPOPcorn.interfaces.AdPOPcornRewardItem;
import com.IGAWorks.AdPOPcorn.interfaces.IAdPOPcornRewardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomUnityPlayerActivityTest {
	/**
	 * setup() takes the activity through create, start, postCreate, resume and visible, and JUnit
	 * builds a new test object for each method, so no state carries over between tests.
	 */
	private final ActivityController<CustomUnityPlayerActivity> controller = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup();
	private final CustomUnityPlayerActivity activity = controller.get();

	/**
	 * Joins every captured log line as "tag: msg\n", so a test can assert on adjacent calls in
	 * order, e.g. "AdPOPcorn: connect\nAdPOPcorn: beginAdpopcorn\n".
	 */
	private static String logs() {
		StringBuilder all = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) all.append(item.tag).append(": ").append(item.msg).append('\n');
		return all.toString();
	}

	/**
	 * Relies on the content view holding the Unity view at index 0 and a container at index 1
	 * whose first child is the popicon; if the activity's layout changes, this lookup fails.
	 */
	private View popicon() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(1)).getChildAt(0);
	}

	/**
	 * Uses an exact comparison with a delta of 0, because every position in these tests is set
	 * from whole numbers.
	 */
	private void assertPopiconAt(float x, float y) {
		assertEquals(x, popicon().getX(), 0);
		assertEquals(y, popicon().getY(), 0);
	}

	/**
	 * Runs the call on a separate thread, as the game would, and joins it so the call has
	 * finished. It then idles the main looper so that anything the activity posted to the UI
	 * thread runs before the caller asserts.
	 */
	private static void fromGame(Runnable call) throws InterruptedException {
		Thread game = new Thread(call);
		game.start();
		game.join();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launch() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(2, content.getChildCount());
		assertTrue(content.getChildAt(0).isFocused());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// The popicon starts at (-100, -100) until the game begins it.
		assertPopiconAt(-100, -100);
		String logs = logs();
		// Unity's init is expected to have been called with 1 and false.
		assertTrue(logs, logs.contains("Unity: init 1 false\n"));
		assertTrue(logs, logs.contains("AdPOPcorn: connect\nAdPOPcorn: beginAdpopcorn\n"));
	}

	@Test
	public void gameMovesHidesAndShowsThePopicon() throws InterruptedException {
		// Begin shows the popicon at (30, 30), and a position set while it is shown moves it. Two
		// ends in a row leave it hidden without error. A position set while it is hidden does not
		// move it but is kept, so the next begin shows it at (70, 80).
		fromGame(activity::AdPopBegin);
		assertPopiconAt(30, 30);
		fromGame(() -> activity.AdPopSetPosition(50, 60));
		assertPopiconAt(50, 60);
		fromGame(activity::AdPopEnd);
		fromGame(activity::AdPopEnd);
		assertPopiconAt(-100, -100);
		fromGame(() -> activity.AdPopSetPosition(70, 80));
		assertPopiconAt(-100, -100);
		fromGame(activity::AdPopBegin);
		assertPopiconAt(70, 80);
	}

	@Test
	public void rewardItemsGoToTheGameAndFailuresToAToast() {
		ShadowLog.clear();
		// Each item's key reaches the game through UnitySendMessage before that item's
		// didGiveRewardItem, in array order.
		activity.onGetRewardInfo(true, null, new IAdPOPcornRewardItem[] {new AdPOPcornRewardItem("gold-100"), new AdPOPcornRewardItem("gem-7")});
		assertEquals("Unity: UnitySendMessage AdPopCornManager AdPopCornReceive gold-100\nAdPOPcorn: didGiveRewardItem gold-100\n"
				+ "Unity: UnitySendMessage AdPopCornManager AdPopCornReceive gem-7\nAdPOPcorn: didGiveRewardItem gem-7\n", logs());
		// A successful request with an empty array gives one toast, and a failed request with a
		// null array gives a different one.
		activity.onGetRewardInfo(true, null, new IAdPOPcornRewardItem[0]);
		assertEquals("there is no Item", ShadowToast.getTextOfLatestToast());
		activity.onGetRewardInfo(false, "offline", null);
		assertEquals("On fail to request reward items", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lifeCycleFocusAndKeysReachThePlayer() {
		ShadowLog.clear();
		// The adjacent lines checked below require the Unity player's resume to come just before
		// AdPOPcorn's onResume.
		controller.pause().resume();
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		activity.onConfigurationChanged(landscape);
		controller.windowFocusChanged(false);
		// KEYCODE_A is 29, the number expected in the key log lines below.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
		// Destroying the activity is expected to log "Unity: quit".
		controller.pause().stop().destroy();
		String logs = logs();
		for (String line : new String[] {"Unity: pause", "Unity: resume\nAdPOPcorn: onResume", "Unity: configurationChanged", "Unity: windowFocusChanged false",
				"Unity: onKeyDown 29", "Unity: onKeyUp 29", "Unity: quit"})
			assertTrue(logs, logs.contains(line));
	}
}
