// Stand-in for the AdPOPcorn ad SDK: makes its parameter and SDK; the SDK shows a solid popicon, places it, and logs (tag "AdPOPcorn") its other calls.
package com.IGAWorks.AdPOPcorn.interfaces;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdPOPcornFactory {
	static void log(String call) { Log.i("AdPOPcorn", call); }

	public static IAdPOPcornParameter GetAdPOPcornParameter() { return new Parameter(); }
	public static IAdPOPcornSDK GetAdPOPcornSDK(Context context, IAdPOPcornParameter param) { return new SDK(context, param); }

	static class Parameter implements IAdPOPcornParameter {
		String mc, hashKey;
		public void setMc(String mc) { this.mc = mc; }
		public void setHashKey(String hashKey) { this.hashKey = hashKey; }
	}

	static class SDK implements IAdPOPcornSDK {
		final IAdPOPcornParameter param;
		final View popicon;
		/**
		 * Both listeners are stored but never called in this stub, whereas the real SDK delivers
		 * popicon and reward events to them.
		 */
		IAdPOPcornEventListener eventListener;
		IAdPOPcornRewardItemCallbackListener rewardListener;

		SDK(Context context, IAdPOPcornParameter param) {
			this.param = param;
			popicon = new View(context);
			popicon.setBackgroundColor(0xFFFFB300);
			popicon.setMinimumHeight(96);
		}

		public View getPopiconView() { return popicon; }
		public void setPopiconPosition(float x, float y, boolean animate) { popicon.setX(x); popicon.setY(y); }
		public void setEventListener(IAdPOPcornEventListener listener) { eventListener = listener; }
		public void setRewardItemCallbackListener(IAdPOPcornRewardItemCallbackListener listener) { rewardListener = listener; }
		public void showNotificationMessage() { log("showNotificationMessage"); }
		public void setLog(boolean enabled) { log("setLog " + enabled); }
		public void connect() { log("connect"); }
		public void beginAdpopcorn() { log("beginAdpopcorn"); }
		public void onResume() { log("onResume"); }
	}
}
