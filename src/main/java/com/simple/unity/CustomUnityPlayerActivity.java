package com.simple.unity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.IGAWorks.AdPOPcorn.interfaces.AdPOPcornFactory;
import com.IGAWorks.AdPOPcorn.interfaces.IAdPOPcornEventListener;
import com.IGAWorks.AdPOPcorn.interfaces.IAdPOPcornParameter;
import com.IGAWorks.AdPOPcorn.interfaces.IAdPOPcornRewardItem;
import com.IGAWorks.AdPOPcorn.interfaces.IAdPOPcornRewardItemCallbackListener;
import com.IGAWorks.AdPOPcorn.interfaces.IAdPOPcornSDK;
import com.IGAWorks.AdPOPcorn.interfaces.IRequestGetPopiconResult;
import com.unity3d.player.UnityPlayer;

/**
 * Hosts the Unity player and also receives the AdPOPcorn SDK's events and reward-item callbacks.
 */
public class CustomUnityPlayerActivity extends Activity implements IAdPOPcornEventListener, IAdPOPcornRewardItemCallbackListener
{
	private UnityPlayer mUnityPlayer;
	IAdPOPcornSDK adpopcornSDK;
	/**
	 * True once the icon is treated as shown. AdPopBegin and AdPopEnd act only when this flag is
	 * in the other state, so repeated calls do nothing.
	 */
	boolean m_bAdPopcorn;
	/**
	 * Last position set through AdPopSetPosition. AdPopBegin moves the icon back here after
	 * AdPopEnd hid it.
	 */
	float m_fXPos;
	float m_fYPos;
	String m_strItem;

	// Setup activity layout
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		//hide title bar
		setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		mUnityPlayer = new UnityPlayer(this);
		if (mUnityPlayer.getSettings().getBoolean("hide_status_bar", true))
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		int glesMode = mUnityPlayer.getSettings().getInt("gles_mode", 1);
		boolean trueColor8888 = false;
		mUnityPlayer.init(glesMode, trueColor8888);
		
		View playerView = mUnityPlayer.getView();
        setContentView(playerView);
		playerView.requestFocus();
	
		// Must run after setContentView so the popicon layer added by addContentView sits above
		// the Unity view.
		SetAdPopCorn();
	}
	
	void SetAdPopCorn()
	{
		//Set parameter
		IAdPOPcornParameter param = AdPOPcornFactory.GetAdPOPcornParameter();
		
		// AdPopCorn Site and  Hash Key
		param.setMc("YOUR_ADPOPCORN_MC");						
		param.setHashKey("YOUR_ADPOPCORN_HASH_KEY");
		
		// Set Context
		adpopcornSDK = AdPOPcornFactory.GetAdPOPcornSDK(this,param);
		
		// Add Layout and Set AdPopcornView
		LinearLayout containView = new LinearLayout(this);
		// The container fills the whole screen on top of the player view.
		addContentView(containView, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		containView.addView(adpopcornSDK.getPopiconView() , new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		//Default Notifiaction Message
		adpopcornSDK.showNotificationMessage();

		//  Set Position; the icon starts off-screen
		m_fXPos = 30.0f;
		m_fYPos = 30.0f;
		// A position of (-100, -100) keeps the icon off-screen, which is how AdPopEnd hides it
		// too.
		adpopcornSDK.setPopiconPosition(-100.0f, -100.0f, true);
		
		// to show Log false = non
		adpopcornSDK.setLog(false);									//setLog(boolean)
		
		//Event Listener
		adpopcornSDK.setEventListener(this);
		//Interaceptor
		adpopcornSDK.setRewardItemCallbackListener(this);
		
	    //Business Logic
		adpopcornSDK.connect();
		
		//StartSDK
		adpopcornSDK.beginAdpopcorn();
		m_bAdPopcorn = false;
	}
	
	/**
	 * Views may only be changed on the UI thread, so the new position is posted there.
	 */
	void AdPopSetPosition(final float fPosX, final float fPosY)
	{
		this.runOnUiThread(new Runnable()
        {
            public void run()
            {
        		m_fXPos = fPosX;
        		m_fYPos = fPosY;
        		if(m_bAdPopcorn)
        			adpopcornSDK.setPopiconPosition(m_fXPos, m_fYPos, true);
            }
        });
	}
	
	// 편의용 Start/Stop
	void AdPopBegin()
	{
		this.runOnUiThread(new Runnable()
        {
            public void run()
            {
        		// The flag is read and written only inside UI-thread runnables, so these checks
        		// are not racing each other.
        		if(m_bAdPopcorn == false)
        		{
            		adpopcornSDK.setPopiconPosition(m_fXPos, m_fYPos, true);
            		m_bAdPopcorn = true;
        		}
            }
        });
	}

	void AdPopEnd()
	{
		this.runOnUiThread(new Runnable()
        {
            public void run()
            {
        		if(m_bAdPopcorn)
        		{
            		adpopcornSDK.setPopiconPosition(-100.0f, -100.0f, true);
            		m_bAdPopcorn = false;
        		}
            }
        });
	}
	
	
	//Event - Result of On Request Get Pop iCom
	public void OnRequestedGetPopicon(IRequestGetPopiconResult popiconResult) 
	{
		popiconResult.isSuccess();
	}

	//Event - OnClick Get PopIcom
	public void OnClickedPopicon() {
	}

	//Event - Result of On Get a Reward Item list
	public void onGetRewardInfo(boolean isSuccess, String errorMsg, IAdPOPcornRewardItem[] arrRewardItem) 
	{
		if(isSuccess) 
		{
			// An empty list shows the toast, and the loop below then does nothing.
			if(arrRewardItem.length == 0)
			{
				//how to show a message who has no item
				Toast.makeText(CustomUnityPlayerActivity.this, "there is no Item", Toast.LENGTH_LONG).show();
			}

			for (IAdPOPcornRewardItem rewardItem : arrRewardItem) 
			{
				// The GameObject and method names must match the Unity scene, and the item key is
				// the only payload sent.
				UnitySendMessage("AdPopCornManager", "AdPopCornReceive", rewardItem.getItemKey());
				rewardItem.didGiveRewardItem(); //you must call this method
			}
		} 
		else 
		{
			Toast.makeText(CustomUnityPlayerActivity.this, "On fail to request reward items",Toast.LENGTH_LONG).show();
		}
	}

	//Event - Result of On Give a Reward Item
	public void onDidGiveRewardItemResult(boolean isSuccess, String errorMsg,int resultCode, String completedRewardKey) 
	{
	}
	
	public void UnitySendMessage(String go,String m,String p)
	{
		UnityPlayer.UnitySendMessage(go, m, p);
	}

	// Quit Unity
	protected @Override void onDestroy ()
	{
		super.onDestroy();
		// Shuts down the Unity player after the activity's own teardown.
		mUnityPlayer.quit();
	}

	// Pause Unity
	protected @Override void onPause ()
	{
		super.onPause();
		mUnityPlayer.pause();
	}

	// Resume Unity
	protected @Override void onResume ()
	{
		super.onResume();
		mUnityPlayer.resume();
		//Ad popcorn sdk
		adpopcornSDK.onResume();

	}

	// Pass configuration changes to the unity player
	public @Override void onConfigurationChanged (Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	// Notify Unity of the focus change.
	public @Override void onWindowFocusChanged (boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	public @Override boolean onKeyDown (int keyCode, KeyEvent event)    { return mUnityPlayer.onKeyDown(keyCode, event); }
	public @Override boolean onKeyUp (int keyCode, KeyEvent event)      { return mUnityPlayer.onKeyUp(keyCode, event); }
}
