// Stand-in for the Unity engine's player: a solid view for its render surface, and a log line (tag "Unity") for each call.
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

public class UnityPlayer {
	private final Bundle settings = new Bundle();
	private final View view;

	public UnityPlayer(Activity activity) {
		view = new View(activity);
		view.setBackgroundColor(0xFF1E3A5F);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
	}

	private static boolean log(String call) {
		Log.i("Unity", call);
		return true;
	}

	/**
	 * This stub only logs the call, whereas Unity delivers the payload to the named method on the
	 * named GameObject.
	 */
	public static void UnitySendMessage(String gameObject, String method, String payload) {
		log("UnitySendMessage " + gameObject + " " + method + " " + payload);
	}

	public Bundle getSettings() { return settings; }
	public View getView() { return view; }
	public void init(int glesMode, boolean trueColor8888) { log("init " + glesMode + " " + trueColor8888); }
	public void quit() { log("quit"); }
	public void pause() { log("pause"); }
	public void resume() { log("resume"); }
	public void configurationChanged(Configuration config) { log("configurationChanged " + config); }
	public void windowFocusChanged(boolean hasFocus) { log("windowFocusChanged " + hasFocus); }
	/**
	 * Always reports the key as handled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) { return log("onKeyDown " + keyCode); }
	public boolean onKeyUp(int keyCode, KeyEvent event) { return log("onKeyUp " + keyCode); }
}
