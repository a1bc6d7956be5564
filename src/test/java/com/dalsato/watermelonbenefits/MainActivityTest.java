/*
 * Launches MainActivity under Robolectric and checks what its onCreate builds: a window with no
 * title bar and the full-screen flag, and a list holding the captions of category 1 from the
 * seeded database.
 */
package com.dalsato.watermelonbenefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsCategoryOneCaptionsFullScreen() {
        // setup() runs create, start and resume, so the list is already filled.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Window window = activity.getWindow();
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The ListView is the activity's whole content view, so it is the content frame's only
        // child.
        ListView list = (ListView) content.getChildAt(0);
        assertEquals(56, list.getAdapter().getCount());
        assertEquals("तरबूज के फायदे", list.getAdapter().getItem(0));
    }
}
