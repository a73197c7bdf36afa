/*
 * Abstract Cocos2d-x activity that loads the native "basketball" library. On creation it keeps the
 * screen on and reads the channel meta-data into versionCode and sPlatformInfo. It then schedules
 * a one-shot network popup after three seconds and initialises the platform SDK through the
 * subclass's getPlatformHandle. Its static methods reach the activity through mThis, so they need
 * onCreate to have run. Most of them post numbered Messages to mHandler rather than doing the work
 * directly. connectTest runs an HTTP probe on a background thread and reports progress through
 * mConnectStatus, which callers poll.
 */
package com.velvoto.game.basketball;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.velvoto.game.basketball.msg.ClipboardMessage;
import com.velvoto.game.basketball.msg.DelFileMessage;
import com.velvoto.game.basketball.msg.PayMessage;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHandler;

public abstract class Basketball extends Cocos2dxActivity
{

    /**
     * When false, onKeyDown swallows the back key instead of offering to quit. Set through
     * setBackKeyDown and reset to true in onCreate.
     */
    public static boolean mCanBackDown;
    /**
     * Shown as a popup when back is blocked; an empty string blocks silently.
     */
    public static String mBackDownMsg;
	/**
	 * connectTest moves this from 0 to 1, the probe thread sets it to 2 or 3, and an empty URL or
	 * onCreate puts it back to 0.
	 */
	private static int mConnectStatus;	//0:未检测 1:检测中 2:检测通过 3:检测失败
	/**
	 * Most recently created instance; every static bridge method dereferences it.
	 */
	public static Basketball mThis;
	/**
	 * Defaults to 200 and is replaced by parseVersionCode with the digits after the channel
	 * prefix.
	 */
	public static int versionCode = 200;
	/**
	 * Replaced in onCreate by parseVersionCode with the parsed code and the full channel string.
	 */
	public static PlatformInfo sPlatformInfo = new PlatformInfo(0,"cyAd");

	
		static {
			// Runs at class initialisation, so the native library is loaded before any instance
			// exists.
			System.loadLibrary("basketball");
		}
		/**
		 * Relaunches the app by starting the launcher intent registered for its own package.
		 */
		public static void show(Context c) {
			Intent intent = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
			c.startActivity(intent);
		}
	  @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getSystemService(Context.AUDIO_SERVICE); 
		// These fields are published before the SDK is initialised, so static calls made after
		// this point find the instance and start with back allowed and no probe running.
		mThis = this;
		mCanBackDown = true;
		mConnectStatus = 0;
		parseVersionCode();
		//定时3秒检测网络状态
		Timer timer = new Timer(); 
		// Fires once after 3000 ms on the Timer's own thread; the task then hops to the UI thread.
		timer.schedule(task,3000); 
		
		//initialize the platform SDK
    	getPlatformHandle().initSdk();
	}
    //网络检测定时器
    TimerTask task = new TimerTask(){
		// Re-posts to the UI thread so checkNetworkInfo and its popups never run on the Timer
		// thread.
		public void run() {
             runOnUiThread(new Runnable() { 
            	  @Override 
            	  public void run() { 
            		  checkNetworkInfo();
            	  } 
             });
  		}
    };
	
    /**
     * Copies src into dst in buffered 5 KB chunks; FileOutputStream truncates an existing dst.
     * Both streams are closed in finally, even when a read or write throws.
     */
    public static void copyFile(File src, File dst) throws IOException {
    	
    	BufferedInputStream inBuff = null;
    	BufferedOutputStream outBuff = null;
    	try {
    		
    		inBuff = new BufferedInputStream(new FileInputStream(src));
    		outBuff = new BufferedOutputStream(new FileOutputStream(dst));
    		
    		byte[] b = new byte[1024 * 5];  
    		int len;
    		
    		// read returns -1 at end of stream. Writing only len bytes keeps a short final chunk
    		// from copying stale buffer data.
    		while ((len =inBuff.read(b)) != -1) {  
    			outBuff.write(b, 0, len);  
    		}  
    		
    		outBuff.flush();

    	} finally {

    		if (inBuff != null) 
    			inBuff.close();
    		
    		if (outBuff != null) 
    			outBuff.close();

    	}
    	
    }
    
	/**
	 * Reads the UMENG_CHANNEL meta-data and parses everything after its first two characters as
	 * versionCode; for example "LQ200" gives substring "200" and therefore 200. Any exception
	 * falls back to 200 and "LQ200": missing meta-data, a null value, a string under two
	 * characters or non-digits.
	 */
	private void parseVersionCode(){
		String vc = "LQ200";
		try{
			ApplicationInfo  appInfo = getPackageManager().getApplicationInfo(getPackageName(),PackageManager.GET_META_DATA);
			vc = appInfo.metaData.getString("UMENG_CHANNEL");
			versionCode = Integer.parseInt(vc.substring(2));
		}catch(Exception e){
			versionCode = 200;
			vc = "LQ200";
		}
		// sPlatformInfo is rebuilt from the result, so getChannelCode reflects the parsed values.
		sPlatformInfo = new PlatformInfo(versionCode,vc);
		Log.d("versionCode", "versionCode:" + versionCode + ",platform:" + sPlatformInfo.toString());
	}
	
	/**
	 * Joins PlatformInfo's text with the numeric code through an underscore; the first part's
	 * format is whatever PlatformInfo.toString produces.
	 */
	public static String getChannelCode(){
		return sPlatformInfo.toString() + "_" + versionCode;
	}
	
	public static String getLogPrintTag(){
		return "1";
	}
	
    /**
     * Subclasses may override this host; the static getLoginServerIp reads it through mThis.
     */
    public String getServerIp()   {   
    	return "login.server.example";
    }   
	/**
	 * The subclass supplies this handle; onCreate, getDeviceId_2 and logout all go through it.
	 */
	public abstract IPlatformHandle getPlatformHandle();
    //检测网络状态
    private void checkNetworkInfo()
    {
        // Wi-Fi is checked first, so when both links are up only the Wi-Fi message shows. Exactly
        // one of the three popups appears.
        ConnectivityManager conMan = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        
        //检查WiFi状况
        State wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        if (wifi == State.CONNECTED) 
        {
        	Utils.showPop(this, "正在使用WIFI网络");
        } 
        else
        {
            //检查3G状况
            NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // A device without a mobile radio may report no TYPE_MOBILE info, which is treated as
            // disconnected.
            State mobile = mobileInfo == null ? State.DISCONNECTED : mobileInfo.getState();
            if (mobile == State.CONNECTED) 
            {
            	Utils.showPop(this, "正在使用2G/3G网络");
            }
            else
            {
            	Utils.showPop(this, "未检测到网络连接");
            }
        }
    }
		    
	//注意：访问网络资料服务器，需要访问网页立即返回200的网页
	public static String connectTest(final String conUrl)
	{
		 // An empty URL acts as a reset: it stops a live probe thread, puts the status back to 0
		 // and returns "0". Any exception from stopping is only printed.
		 if (conUrl.equals(""))
		 {
			 if (netTestThread != null)
			 {
				 try
				 {
					if (netTestThread.isAlive())
					{ 
						netTestThread.stop(); 
					}
				 }
				 catch (Exception e)
				 {
					 e.printStackTrace();
				 }
			 }
			 mConnectStatus = 0;
			 return "0";
		 }
		 
		 // A probe starts only from status 0. While it is running (1) or finished (2 or 3), later
		 // calls just report the stored status until an empty-URL reset. For example, the calls
		 // return "1", then "1", then "2".
		 if (mConnectStatus == 0)
		 {
			 mConnectStatus = 1;
			 
			 netTestThread = new Thread(new Runnable() { 
	                public void run() { 
	                	Log.d("", "start mConnectStatus:" + mConnectStatus);
		    			
		    			HttpGet getMethod = new HttpGet(conUrl);  
		    			 
		    			HttpParams httpParams = new BasicHttpParams();
		    			// Both connecting and reading give up after 5000 ms; the timeout then
		    			// surfaces as an IOException and status 3.
		    			HttpConnectionParams.setConnectionTimeout(httpParams, 5000);
		    			HttpConnectionParams.setSoTimeout(httpParams, 5000);
		    			HttpClient httpClient = new DefaultHttpClient(httpParams);
		    			
		    		    String result = "";
		    			try 
		    			{  
		    				HttpResponse response = httpClient.execute(getMethod);
		    				// 请求状态码  
		    				int code = response.getStatusLine().getStatusCode();  
		    				Log.i("", "resCode = "+ code);  
		    				
		    				// 获得相应实体  
		    		        HttpEntity entity = response.getEntity();
		    		        // The body is read and logged, but only the status code decides the
		    		        // outcome.
		    		        result = EntityUtils.toString(entity, "utf-8");
		    		        Log.i("", "result = " + result);  
		    		        //如果是200，表示能正常访问  
		    				if (code == 200)
		    				{  
		    					// Only an exact 200 counts as success; a 404 or 500, for example,
		    					// sets 3.
		    					mConnectStatus = 2;
		    				}
		    				else
		    				{
		    					mConnectStatus = 3;
		    				}
		    			} 
		    			catch (ClientProtocolException e) 
		    			{  
		    				e.printStackTrace();  
		    				mConnectStatus = 3;
		    			}	
		    			catch (IOException e)
		    			{ 
		    				e.printStackTrace();  
		    				mConnectStatus = 3;
		    			} 
		    			Log.d("", "end mConnectStatus:" + mConnectStatus);
	                }
			 });
			 netTestThread.start();
		 }
		 // Returns the status as text; the call that starts the probe normally returns "1".
		 return  "" + mConnectStatus;
	}
	/**
	 * Holds the latest probe thread so an empty-URL call can stop it.
	 */
	private static Thread netTestThread = null;
	
	/**
	 * Delegates straight to the platform handle's getUin.
	 */
	public static String getDeviceId_2(){
		return mThis.getPlatformHandle().getUin();
	}
	
	/**
	 * Reads the address from the current Wi-Fi connection info via mThis.
	 */
	public static String getMacAddress()
	{
		 WifiManager wifi = (WifiManager)mThis.getSystemService(Context.WIFI_SERVICE);
		 WifiInfo info = wifi.getConnectionInfo();
		 return info.getMacAddress();
	}
	
	/**
	 * A flag of 0 blocks the back key and any other value allows it; the message is stored either
	 * way.
	 */
	public static void setBackKeyDown(final int canBackDown, final String backDownMsg)
	{
		if(canBackDown == 0)
		{
			mCanBackDown = false;
		}
		else
		{
			mCanBackDown = true;
		}
		mBackDownMsg = backDownMsg;
	}
	 public boolean onKeyDown(int keyCode, KeyEvent event)
	    {  
	        
	    	Log.d("", "keyCode:" + keyCode);
	    	// While a download is flagged, every key sends the user to the home screen and shows a
	    	// waiting dialog. The key is consumed before any other handling.
	    	if (ApkDownHandle.sBeginDownload) {
				Intent i=new Intent( Intent.ACTION_MAIN );  
				i.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );  
				i.addCategory( Intent.CATEGORY_HOME );  
				startActivity( i );  
				
				new   AlertDialog.Builder(this)
					.setTitle("正在下载中，请稍候。。。")
					.setIcon(android.R.drawable.ic_dialog_info)
					.show();
				return true;
			}
	        switch (keyCode)
	        {  
	        //volume key -
	        case KeyEvent.KEYCODE_VOLUME_DOWN: {  
	            AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	            int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);  
                // Moves music volume one step and shows the system volume UI. After the break,
                // control still reaches super.onKeyDown.
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume - 1, AudioManager.FLAG_SHOW_UI);
	        }  
	        break;  
	        //volume key +
	        case KeyEvent.KEYCODE_VOLUME_UP: {  
	            AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	            int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume + 1, AudioManager.FLAG_SHOW_UI);
	        }  
	        break;
	        //return key
	        case KeyEvent.KEYCODE_BACK: {  
		        // A blocked back key is consumed, with a popup only when the message is non-empty.
		        if(!mCanBackDown)
		        {
		        	if(!mBackDownMsg.equals(""))
		        	{
			        	Utils.showPop(this, mBackDownMsg);
		        	}
		        	
		            return true;
		        }
				// Back always returns true here; quitting happens only from the dialog's confirm
				// button.
				new   AlertDialog.Builder(this)
				.setTitle("确认退出吗？")
				.setIcon(android.R.drawable.ic_dialog_info)
				.setPositiveButton("确认", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// On confirm, children of mFramelayout tagged "ll" are removed and the web
						// view is destroyed before the renderer's handleOnEnd runs.
						if (mWebViewExt != null) {
							for (int i = 0; i < mFramelayout.getChildCount(); i++) {
								Object obj = mFramelayout.getChildAt(i).getTag();
								if (obj != null && obj.equals("ll")) {
									 mFramelayout.removeView(mFramelayout.getChildAt(i));
									 mWebViewExt.destroy();
								}
							}
							
	            		}
						mGLSurfaceView.mCocos2dxRenderer.handleOnEnd();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					// Cancel needs no code, because the dialog dismisses itself when a button is
					// pressed.
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				})
				.show();
				return true;
	        }  
	        default:
	            break;  
	        }  
	        // Keys not consumed above fall through to Cocos2dxActivity.
	        return super.onKeyDown(keyCode, event);  
	    }


    /**
     * Fixed defaults that subclasses can override.
     */
    public boolean isDebug() {
    	return false;
    }
    public boolean payUseDebug() {
    	return false;
    }
    public boolean showQudaoPopo() {
    	return true;
    }
    
    /**
     * Each bridge method wraps its arguments in a payload and sends it to mHandler, so the work
     * runs on the handler's thread whichever thread calls it. The what value alone identifies the
     * message type, so codes 3 to 10 must stay in step with the handler that reads them. Code 3
     * carries a dialog with an empty title.
     */
    public static void showPopo(String pMessage) {
    	Message msg = new Message();
		msg.what = 3;
		msg.obj = new Cocos2dxHandler.DialogMessage("", pMessage);
		mThis.mHandler.sendMessage(msg);    	
	}
	
	/**
	 * Code 4 carries the URL, type and on-screen rectangle for a web view.
	 */
	public static void showWebView(String url, int type,int x, int y, int width, int height) {
		Message msg = new Message();
		msg.what =  4;
		msg.obj = new Cocos2dxHandler.WebViewMessage(type,url,x,y,width,height);
		mThis.mHandler.sendMessage(msg);
	}
	
	/**
	 * Code 5 forwards an event id, label and message with a type.
	 */
	public static void cyTc(int type,String eventId,String eventLabel,String eventMsg) {
		Message msg = new Message();
		msg.what =  5;
		msg.obj = new Cocos2dxHandler.TcMessage(type,eventId,eventLabel,eventMsg);
		mThis.mHandler.sendMessage(msg);
	}
	
	/**
	 * Code 6 carries the vibration duration in milliseconds.
	 */
	public static void vibrate(int milliSeconds) {
		Message msg = new Message();
		msg.what =  6;
		msg.obj = new Cocos2dxHandler.VibrateMessage(milliSeconds);
		mThis.mHandler.sendMessage(msg);
	}
	
	/**
	 * Code 7 carries the URL of the APK to download.
	 */
	public static void apkDownload(String url) {
		Message msg = new Message();
		msg.what =  7;
		msg.obj = new Cocos2dxHandler.ApkDownloadMessage(url);
		mThis.mHandler.sendMessage(msg);
	}
	
	/**
	 * Code 8 carries the payment type, order number and callback URL.
	 */
	public static void recharge(int pType,String pOrderNo,String pPayCallbackUrl) {
		Message msg = new Message();
		msg.what =  8;
		msg.obj = new PayMessage(pType,pOrderNo,pPayCallbackUrl);
		mThis.mHandler.sendMessage(msg);
	}
	
	/**
	 * Code 9 carries the text for the clipboard.
	 */
	public static void setClipboard(String content) {
		Message msg = new Message();
		msg.what =  9;
		msg.obj = new ClipboardMessage(content);
		mThis.mHandler.sendMessage(msg);
	}
	
	/**
	 * Code 10 carries the path of the file to delete.
	 */
	public static void DelFile(String pPath){
		Message msg = new Message();
		msg.what = 10;
		msg.obj = new DelFileMessage(pPath);
		mThis.mHandler.sendMessage(msg);
	}
	
	/**
	 * Unlike the methods above, this calls the platform handle directly on the caller's thread.
	 */
	public static void logout(){
		mThis.getPlatformHandle().sdkLogout();
	}
	
	/**
	 * Static access to getServerIp, so a subclass's override applies.
	 */
	public static String getLoginServerIp(){
		return mThis.getServerIp();
	}

	
}
