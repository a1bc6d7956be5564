/*
 * Gathers static helpers and constants for an Android app; each method is independent and works
 * only from its arguments and the constants. Shared state lives in public static fields (flags and
 * typefaces) and in one private SharedPreferences file named by R.string.preference_file_key,
 * which holds a first-launch flag and an ad image URL. The helpers each wrap one platform service:
 * the package manager for install checks, intents for store links and sharing, the clipboard,
 * connectivity, and HTML parsing. The only call order that matters is that FullScreencall must run
 * before the calling activity sets its content view.
 */
package com.dalsato.watermelonbenefits.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.dalsato.watermelonbenefits.R;

import java.io.File;

public class Utils {
	/**
	 * Process-wide mutable flags shared by every caller; nothing in this class reads or writes
	 * them, so they keep their false defaults until other code assigns them.
	 */
	public static boolean WhatsAppInstalled=false;
	public static boolean RefreshList=false;
	/**
	 * Typefaces start null and are never loaded here, so any code that reads them must run after
	 * something else has assigned them.
	 */
	public static Typeface typeFaceBoldList;
	public static Typeface typeFaceNormalList;
	public static Typeface typeFaceBold;
	public static Typeface typeFaceNormal;

    // interval at which native ads should appear in lists
    // e.g., here it appears every 8 items
    public static final int ITEMS_PER_AD = 8;
    public static final  int NATIVE_EXPRESS_AD_HEIGHT = 150;
    /**
     * Contains HTML tags such as <b> and <br> rather than plain text, so it must be shown through
     * fromHtml below or the tags appear literally on screen.
     */
    public static final String OUR_AIM_TEXT="\u092d\u093e\u0930\u0924\u0940\u092f \u092a\u0930\u092e\u094d\u092a\u0930\u093e \u092e\u0947\u0902 \u0939\u092e\u0947\u0936\u093e \u0938\u0947 \u0939\u0940 <b>\u0938\u094d\u0935\u0926\u0947\u0936\u0940 \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u093e</b> \u0915\u093e \u092c\u095c\u093e \u092f\u094b\u0917\u0926\u093e\u0928 \u0930\u0939\u093e \u0939\u0948 \u0906\u091c \u092d\u0940 \u0939\u092e\u093e\u0930\u0947 \u092c\u095c\u0947 \u092c\u0941\u091c\u0941\u0930\u094d\u0917 \u0916\u093e\u0928-\u092a\u093e\u0928 \u0915\u0940 \u0938\u0932\u093e\u0939 \u0926\u0947\u0924\u0947 \u0928\u091c\u0930 \u0906 \u091c\u093e\u090f\u0902\u0917\u0947 \u0915\u092f\u094b\u0902\u0915\u093f \u0909\u0928\u094d\u0939\u0947\u0902 \u092a\u0924\u093e \u0925\u093e \u0915\u093f \u0915\u093f\u0938 \u091a\u0940\u091c \u0915\u0947 \u0916\u093e\u0928\u0947 \u0938\u0947 \u0915\u094d\u092f\u093e \u095e\u093e\u092f\u0926\u0947 \u0939\u0948 \u0914\u0930 \u0915\u094d\u092f\u093e \u0928\u0941\u0915\u0938\u093e\u0928 \u0939\u0948\u0964 \u092a\u0930\u0928\u094d\u0924\u0941 \u0906\u091c\u0915\u0932 \u0915\u0940 \u092d\u093e\u0917\u0926\u094c\u095c \u092d\u0930\u0940 \u091c\u093f\u0902\u0926\u0917\u0940 \u092e\u0947\u0902 \u0939\u092e \u0938\u092c \u0907\u0928 \u091a\u0940\u091c\u094b\u0902 \u0915\u094b \u092d\u0941\u0932\u0924\u0947 \u091c\u093e \u0930\u0939\u0947 \u0939\u0948 \u0914\u0930 <b>\u0907\u0902\u0917\u094d\u0932\u093f\u0936 \u0926\u0935\u093e\u0907\u092f\u094b\u0902</b> \u0914\u0930 <b>\u0938\u092a\u094d\u0932\u0940\u092e\u0947\u0902\u091f\u094d\u0938</b> \u0915\u094b \u091c\u094d\u092f\u093e\u0926\u093e \u092e\u0939\u0924\u094d\u0935 \u0926\u0947 \u0930\u0939\u0947 \u0939\u0948\u0964 <br><br>\u0905\u0917\u0930 \u0939\u092e \u0907\u0928 <b>\u092b\u0932/\u0938\u092c\u094d\u091c\u093f\u092f\u094b\u0902/\u092e\u0938\u093e\u0932\u094b\u0902/\u0914\u0937\u0927\u0940\u092f \u092a\u094c\u0927\u0947</b> \u0915\u0947 \u092b\u093e\u092f\u0926\u094b\u0902 \u0938\u0947 \u0905\u0935\u0917\u0924 \u0939\u094b \u091c\u093e\u090f\u0901 \u0924\u094b \u0905\u0935\u0936\u094d\u092f \u0939\u0940 \u0939\u092e\u0947\u0902 <b>\u0938\u094d\u0935\u0938\u094d\u0925</b> \u0914\u0930 <b>\u0938\u0941\u0916\u0940</b> \u091c\u0940\u0935\u0928 \u091c\u0940\u0928\u0947 \u0915\u093e \u0924\u0930\u0940\u0915\u093e \u092e\u093f\u0932 \u091c\u093e\u092f\u0947\u0917\u093e\u0964<br><br>\u0939\u092e\u093e\u0930\u0940 \u091f\u0940\u092e \u0928\u0947 \u0915\u0908\u0902 \u092e\u0939\u0940\u0928\u094b\u0902 \u0915\u0940 \u092e\u0947\u0939\u0928\u0924 \u0938\u0947 \u0907\u0928 <b>\u092c\u0947\u0939\u0924\u0930\u0940\u0928 \u090d\u092a\u094d\u0938</b> \u0915\u094b \u0924\u0948\u092f\u093e\u0930 \u0915\u093f\u092f\u093e \u0939\u0948 \u0914\u0930 \u0915\u093e\u092b\u0940 \u091f\u0947\u0938\u094d\u091f\u093f\u0902\u0917 \u0915\u0947 \u092c\u093e\u0926 \u0939\u092e \u0907\u0928 \u090d\u092a\u094d\u0938 \u0915\u094b \u090f\u0915 \u0936\u094d\u0930\u0943\u0902\u0916\u0932\u093e \u092e\u0947\u0902 \u0930\u093f\u0932\u0940\u095b \u0915\u0930 \u0930\u0939\u0947 \u0939\u0948\u0964 </br></br>\u0939\u092e\u093e\u0930\u093e <b>\u0909\u0926\u094d\u0926\u0947\u0936\u094d\u092f</b> \u0939\u0948 \u0915\u093f \u0939\u092e\u093e\u0930\u0947 \u0918\u0930 \u092e\u0947\u0902 \u0909\u092a\u0932\u092c\u094d\u0927 \u0907\u0928 \u0938\u093e\u0930\u0940 \u091a\u0940\u091c\u094b\u0902 (<b>\u092b\u0932/\u0938\u092c\u094d\u091c\u093f\u092f\u094b\u0902/\u092e\u0938\u093e\u0932\u094b\u0902/\u0914\u0937\u0927\u0940\u092f \u092a\u094c\u0927\u0947</b> ) \u0915\u0940 \u092a\u0942\u0930\u094d\u0923 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 <b>\u0938\u0939\u091c</b> \u0914\u0930 <b>\u0938\u0930\u0932</b> \u092d\u093e\u0937\u093e \u092e\u0947\u0902 \u0906\u092a \u0938\u092c \u0924\u0915 \u092a\u0939\u0941\u0901\u091a\u093e \u0938\u0915\u0947\u0902 \u0914\u0930 \u092f\u0947 \u092a\u094d\u0930\u093e\u091a\u0940\u0928 \u092d\u093e\u0930\u0924\u0940\u092f \u0914\u0937\u0927\u0940\u092f \u091c\u094d\u091e\u093e\u0928 \u092a\u0940\u095d\u0940 \u0926\u0930 \u092a\u0940\u095d\u0940 \u0906\u0917\u0947 \u092c\u095d\u0924\u093e \u0930\u0939\u0947\u0964 <br><br>\u0939\u092e \u092f\u0947 \u0915\u093e\u092e\u0928\u093e \u0915\u0930\u0924\u0947 \u0939\u0948 \u0915\u093f \u092f\u0947 \u090d\u092a\u094d\u0938 \u0906\u092a\u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 <b>\u0909\u092a\u092f\u094b\u0917\u0940</b> \u0914\u0930 <b>\u091c\u094d\u091e\u093e\u0928\u0935\u0930\u094d\u0926\u0915</b> \u0930\u0939\u0947\u0917\u0940 \u0914\u0930 \u0906\u092a\u0915\u094b \u0938\u094d\u0935\u0938\u094d\u0925 \u0930\u0939\u0928\u0947 \u092e\u0947\u0902 \u092e\u0926\u0926 \u0915\u0930\u0947\u0917\u0940\u0964 <br><br>\u0939\u092e\u093e\u0930\u093e \u0906\u092a\u0938\u0947 \u0935\u093f\u0928\u092e\u094d\u0930 \u0928\u093f\u0935\u0947\u0926\u0928 \u0939\u0948 \u0915\u0940 \u0905\u0917\u0930 \u0907\u0928 \u090d\u092a\u094d\u0938 \u0915\u0947 \u0938\u092e\u094d\u092c\u0928\u094d\u0927 \u092e\u0947\u0902 \u0915\u094b\u0908 \u092d\u0940 <b>\u0938\u0941\u091d\u093e\u0935/\u0936\u093f\u0915\u093e\u092f\u0924</b> \u0939\u094b \u0924\u094b \u0939\u092e\u0947\u0902 \u0905\u0935\u0936\u094d\u092f \u0905\u0935\u0917\u0924 \u0915\u0930\u093e\u090f\u0902 \u0939\u092e\u093e\u0930\u0940 \u091f\u0940\u092e \u0907\u0938\u0915\u093e \u0930\u093f\u092a\u094d\u0932\u093e\u0908 \u0936\u0940\u0918\u094d\u0930 \u0915\u0930\u0947\u0917\u0940\u0964 \u0907\u0928 \u090d\u092a\u094d\u0938 \u0915\u094b \u0905\u092a\u0928\u0947 \u0926\u094b\u0938\u094d\u0924\u094b\u0902 \u0914\u0930 \u092a\u0930\u093f\u0935\u093e\u0930 \u0915\u0947 \u0938\u093e\u0925 <b>\u0936\u0947\u092f\u0930</b> \u0915\u0930\u0928\u093e \u0928\u093e \u092d\u0942\u0932\u0947\u0902 \u0924\u093e\u0915\u093f \u0935\u0947 \u092d\u0940 \u0907\u0938 \u092e\u0939\u0924\u094d\u0935\u092a\u0942\u0930\u094d\u0923 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0932\u093e\u092d\u093e\u0928\u094d\u0935\u093f\u0924 \u0939\u094b \u0938\u0915\u0947\u0964 <br><br>\u0905\u0917\u0930 \u0906\u092a\u0915\u093e \u0938\u0939\u092f\u094b\u0917 \u0930\u0939\u093e \u0924\u094b \u0928\u093f\u0938\u0902\u0926\u0947\u0939 \u0939\u092e \u0907\u0928 \u090d\u092a\u094d\u0938 \u0915\u094b <b>\u0939\u093f\u0902\u0926\u0940</b> \u0915\u0947 \u0905\u0932\u093e\u0935\u093e \u0905\u0928\u094d\u092f \u092d\u093e\u0930\u0924\u0940\u092f \u092d\u093e\u0937\u093e\u0913\u0902 \u092e\u0947\u0902 \u092d\u0940 <b>\u0905\u0928\u0941\u0935\u093e\u0926</b> \u0915\u0930\u0928\u0947 \u0915\u093e \u092a\u094d\u0930\u092f\u0924\u094d\u0928 \u0915\u0930\u0947\u0902\u0917\u0947\u0964 <br><br><b>\u091c\u092f \u0939\u093f\u0928\u094d\u0926 \u091c\u092f \u092d\u093e\u0930\u0924!<br>Sample Publisher Team</b>";
    public static String FACEBOK_URL = "https://www.facebook.com/SamplePublisher-0000000000000000";
    public static String FACEBOK_PAGE_ID = "0000000000000000";

    public static String RateUsLink="https://play.google.com/store/apps/details?id=com.dalsato.watermelonbenefits";
	/**
	 * Tried first by MoreAppPlayStoreLink; the market scheme resolves only when an installed app
	 * handles it, which is why the web link on the next line exists as a fallback.
	 */
	public static String CompanyMarketLink = "market://search?q=pub:SamplePublisher";
	public static String CompanyMarketLink2 = "http://play.google.com/store/apps/developer?id=SamplePublisher";
	public static String FeedbackEmail = "feedback@publisher.example";
    public static final int OtherAppID=46;
    public static final String AUTHORITIES_NAME = "com.dalsato.watermelonbenefits.fileprovider";
    public static final String FOLDER_NAME = "images";

    /**
     * Must be called before the activity's setContentView, because requestWindowFeature throws an
     * AndroidRuntimeException once content has been added. It removes the title bar and sets the
     * fullscreen window flag, which hides the status bar.
     */
    public static void FullScreencall(Activity activity) {
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

    /**
     * Returns true only when getApplicationInfo finds the package. A NameNotFoundException is the
     * sole signal for absence, so any other exception propagates to the caller instead of becoming
     * false.
     */
    public static boolean isAppInstalled(Context context,String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean isInstalled = false;
        try {
            pm.getApplicationInfo(packageName, 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;
    }

	 /**
	  * Opens the publisher's store page in two steps. First it sends the market: URI; if no
	  * activity can handle it, ActivityNotFoundException triggers a retry with the http URL, which
	  * a browser can open. If the second start also fails, that exception escapes this method.
	  */
	 public static  void MoreAppPlayStoreLink(Context context)
		{
		    try {			
		    	context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					    .parse(CompanyMarketLink)));
		    } catch (ActivityNotFoundException activityNotFound) {
		    	context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					    .parse(CompanyMarketLink2)));
		    }	
			
		}

    private static File getFile(File root,String fileName)
    {
        File folder=new File(root,FOLDER_NAME);
        //If File is not present create directory
        if(!folder.exists()) {
            folder.mkdirs();
        }

        return new File(folder,fileName);
    }
    /**
     * Returns false for every context, because the context is never read.
     */
    public static boolean IsAdDisable(Context context)
    {
        boolean next=false;

        return next;
    }
    /**
     * Replaces whatever is on the system clipboard with Text. The clip's user-visible label comes
     * from R.string.share_copy, while Text becomes the actual content that is pasted.
     */
    public static void CopyToClipboard(Context context,String Text)
    {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(
                context.getResources().getString(R.string.share_copy), Text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Builds an ACTION_SEND intent whose subject and body come from string resources, then shows
     * it through a system chooser titled by R.string.send_to. The user therefore picks the target
     * app even if one has been set as the default.
     */
    public static void ShareApp(Context mainActivity)
    {
        try
        {
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, mainActivity.getResources().getString(R.string.share_app_subject));
            shareIntent.putExtra(Intent.EXTRA_TEXT, mainActivity.getResources().getString(R.string.share_app_text));
            shareIntent.setType("text/*");
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainActivity.startActivity(Intent.createChooser(shareIntent, mainActivity.getResources().getString(R.string.send_to)));

        } catch (Exception e) {
            // Any failure is logged with the caller's simple class name as the tag and then
            // swallowed, so callers are never told that sharing failed.
            Log.e(mainActivity.getClass().getSimpleName(), "Error writing bitmap", e);
        }
    }

    /**
     * Reports true only when an active network exists and its state is CONNECTED. A null
     * NetworkInfo, which means no active network, gives false, and so does a CONNECTING state.
     */
    public static boolean isNetworkAvailable(Context context) {
		boolean result = false;
		try
		{
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		if (info != null && info.getState() == NetworkInfo.State.CONNECTED) {
			result = true;
		}
		}
		catch(Exception e)
		{
			
		}
		return result;
	}

	 /**
	  * Writes the flag into the same preference file and key that isFirstTimeLaunch reads. commit
	  * writes synchronously, so a read made right after this call returns sees the new value; its
	  * success result is ignored.
	  */
	 public static void setFirstTimeLaunch(boolean isFirstTime, Context activity) {
		 SharedPreferences sharedPref = activity.getSharedPreferences(
		        activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);	  
		        SharedPreferences.Editor editor = sharedPref.edit();
		        editor.putBoolean("IS_FIRST_TIME_LAUNCH", isFirstTime);
		        editor.commit();
		    }

    /**
     * Defaults to true when the key has never been written. On a fresh install this reports a
     * first launch until setFirstTimeLaunch(false, ...) stores false.
     */
    public static boolean isFirstTimeLaunch(Context activity) {
		SharedPreferences sharedPref = activity.getSharedPreferences(
	        activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);		    
	     return sharedPref.getBoolean("IS_FIRST_TIME_LAUNCH", true); 
    }

    /**
     * Stores result under the key "adurl" in the shared preference file, overwriting any earlier
     * value. A synchronous commit makes it readable as soon as the call returns.
     */
    public static void SaveAdImage(Context activity,String result) {
		SharedPreferences sharedPref = activity.getSharedPreferences(
				activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);		   
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("adurl",result);
		editor.commit();
	}

    /**
     * Uses getPackageInfo with GET_ACTIVITIES instead of getApplicationInfo, but reaches its
     * result the same way as isAppInstalled: true unless NameNotFoundException is thrown.
     */
    public static boolean isPackageExisted(Context context,String targetPackage){
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(targetPackage,PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }

	/**
	 * Returns a new default AdRequest with no targeting each time, so every caller gets its own
	 * request object.
	 */
	public static AdRequest NewAdRequest() {
      return new AdRequest.Builder().build();
	}

	/**
	 * From API 24 (N) it calls the two-argument overload with FROM_HTML_MODE_LEGACY, which matches
	 * the parsing of the older one-argument form, so text renders the same on every version. Older
	 * devices fall back to the one-argument call because the newer overload is not available
	 * there.
	 */
	public static Spanned fromHtml(String html){
		Spanned result;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			result = Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY);
		} else {
			result = Html.fromHtml(html);
		}
		return result;
	}

}
