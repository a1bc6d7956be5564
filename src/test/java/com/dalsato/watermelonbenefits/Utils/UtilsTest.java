/*
 * Checks the helpers in Utils against a plain Activity under Robolectric: package lookups, the
 * intents that open the store and share the app, the clipboard, network state, shared preferences,
 * ad requests and HTML parsing. No intent is delivered; each test reads what the activity tried to
 * start from its shadow. Where the outcome depends on whether a handler exists,
 * checkActivities(true) makes Robolectric throw for any intent that no registered activity
 * resolves, as a device would.
 */
package com.dalsato.watermelonbenefits.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.dalsato.watermelonbenefits.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // A bare Activity, so no database or list is built.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void installedPackageIsFoundAndUnknownOneIsNot() {
        String own = activity.getPackageName();
        // The test's own package is installed, so both lookups find it, and the invented name
        // fails both without throwing.
        assertTrue(Utils.isAppInstalled(activity, own));
        assertTrue(Utils.isPackageExisted(activity, own));
        assertFalse(Utils.isAppInstalled(activity, "com.dalsato.nosuchapp"));
        assertFalse(Utils.isPackageExisted(activity, "com.dalsato.nosuchapp"));
    }

    @Test
    public void moreAppsOpensTheStoreSearch() {
        // Only the store link resolves here, so the test expects MoreAppPlayStoreLink to start it
        // as its first choice.
        assertEquals(Uri.parse(Utils.CompanyMarketLink), moreAppsOpenedWhereOnlyThisIsHandled(Utils.CompanyMarketLink));
    }

    @Test
    public void moreAppsFallsBackToTheWebLinkWithoutAStoreApp() {
        // Only the web link resolves here, so starting the store link throws and the test expects
        // the second link to be started instead.
        assertEquals(Uri.parse(Utils.CompanyMarketLink2), moreAppsOpenedWhereOnlyThisIsHandled(Utils.CompanyMarketLink2));
    }

    /** Starting an intent that no activity handles throws ActivityNotFoundException, as on a device. */
    private Uri moreAppsOpenedWhereOnlyThisIsHandled(String link) {
        // With checking on, an unresolved intent throws instead of being recorded as started.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.viewer";
        info.activityInfo.name = "Viewer";
        // A handler is registered only for ACTION_VIEW on the given link, so every other intent
        // stays unresolved.
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), info);
        Utils.MoreAppPlayStoreLink(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The data Uri shows which of the two links was the one started.
        return started.getData();
    }

    @Test
    public void shareAppWrapsTheSendIntentInAChooser() {
        Utils.ShareApp(activity);
        // Only the chooser is started; the send intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.send_to), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/*", send.getType());
        assertEquals(activity.getString(R.string.share_app_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.share_app_text), send.getStringExtra(Intent.EXTRA_TEXT));
        // The share text must carry the store link so the recipient can find the app.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(Utils.RateUsLink));
    }

    @Test
    public void shareAppSwallowsAFailedStart() {
        // Nothing resolves the chooser, so its start throws; the test expects ShareApp to catch
        // that and leave nothing started.
        shadowOf(activity.getApplication()).checkActivities(true);
        Utils.ShareApp(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void copyPutsTheTextOnTheClipboardLabelledShareCopy() {
        Utils.CopyToClipboard(activity, "तरबूज के फायदे");
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals(activity.getString(R.string.share_copy), clip.getDescription().getLabel().toString());
        assertEquals("तरबूज के फायदे", clip.getItemAt(0).getText().toString());
    }

    @Test
    public void networkIsAvailableOnlyWhenTheActiveOneIsConnected() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Arguments are detailed state, network type, subtype, available flag and state; here the
        // active network is fully connected.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(Utils.isNetworkAvailable(activity));
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        // A network still connecting counts as unavailable, as does having no active network at
        // all.
        assertFalse(Utils.isNetworkAvailable(activity));
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(Utils.isNetworkAvailable(activity));
    }

    @Test
    public void firstLaunchIsTrueUntilSetAndAdImageKeepsTheLatestUrl() {
        // A fresh Robolectric app has empty preferences, so the first-launch flag reads true until
        // set.
        assertTrue(Utils.isFirstTimeLaunch(activity));
        Utils.setFirstTimeLaunch(false, activity);
        assertFalse(Utils.isFirstTimeLaunch(activity));

        Utils.SaveAdImage(activity, "https://ads.example/one.png");
        Utils.SaveAdImage(activity, "https://ads.example/two.png");
        // Reads the same preference file and the "adurl" key directly, so the second save must
        // have replaced the first.
        assertEquals("https://ads.example/two.png", activity.getSharedPreferences(
                activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE).getString("adurl", null));
    }

    @Test
    public void eachAdRequestIsNewAndAdsAreNotDisabled() {
        assertNotNull(Utils.NewAdRequest());
        // Two calls give distinct objects, so no request is cached and shared.
        assertNotSame(Utils.NewAdRequest(), Utils.NewAdRequest());
        assertFalse(Utils.IsAdDisable(activity));
    }

    @Test
    public void fromHtmlRendersBoldAndLineBreaks() {
        Spanned text = Utils.fromHtml("<b>तरबूज</b><br>फायदे");
        // The br tag becomes a newline and the bold tags leave only their text.
        assertEquals("तरबूज\nफायदे", text.toString());
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertEquals(0, text.getSpanStart(spans[0]));
        // The single bold span covers offsets 0 to 5, the bolded word's length in UTF-16 units,
        // and stops before the newline.
        assertEquals(5, text.getSpanEnd(spans[0]));
    }
}
