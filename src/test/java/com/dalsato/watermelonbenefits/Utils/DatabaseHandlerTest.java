/*
 * Exercises DatabaseHandler against the database it creates and seeds in Robolectric's app
 * storage: lookups by category, id and text, the moreapp list, and that onUpgrade restores the
 * seed. Each test gets a new handler and a cleared ShadowCloseGuard, so the cursor check run after
 * the reads sees only cursors opened in that test.
 */
package com.dalsato.watermelonbenefits.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.dalsato.watermelonbenefits.Modals.Item;
import com.dalsato.watermelonbenefits.Modals.MoreApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {
    private Context context;
    private DatabaseHandler db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        db = new DatabaseHandler(context);
        // Cleared after the handler is built, so nothing recorded earlier counts against this
        // test.
        ShadowCloseGuard.reset();
    }

    /** Each reader closes the cursor it opens, so none is still open after it returns. */
    private static void assertNoCursorLeftOpen() {
        // getErrors holds what ShadowCloseGuard saw left unclosed since the reset; only entries
        // whose message names a Cursor fail the test, and other resources are ignored.
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            assertFalse(open.getMessage(), String.valueOf(open.getMessage()).contains("Cursor"));
        }
    }

    @Test
    public void categoryOneHoldsTheSeededItemsInIdOrder() {
        List<Item> items = db.GetItemByCategory(1);
        // Ids running 1 to 56 show the rows come back in id order.
        assertEquals(56, items.size());
        assertEquals("तरबूज के फायदे", items.get(0).Caption);
        for (int i = 0; i < items.size(); i++) {
            assertEquals(i + 1, items.get(i).Id);
        }
        // A category with no rows gives an empty list, not null.
        assertTrue(db.GetItemByCategory(2).isEmpty());
        assertNoCursorLeftOpen();
    }

    @Test
    public void freshDatabaseIsSeededAndUpgradeRebuildsTheSameSeed() {
        // Opening the database the first time creates the file and seeds it; the Category table
        // exists but holds no rows.
        SQLiteDatabase sql = db.getWritableDatabase();
        assertTrue(context.getDatabasePath(DatabaseHandler.DATABASE).exists());
        assertEquals(56, DatabaseUtils.queryNumEntries(sql, "items"));
        assertEquals(46, DatabaseUtils.queryNumEntries(sql, "moreapp"));
        assertEquals(0, DatabaseUtils.queryNumEntries(sql, "Category"));

        // All three tables are changed first: Category gains a row, items drops from 56 to 10,
        // moreapp gains a row. The counts below match only if onUpgrade returns each table to the
        // seed, not just adds missing rows.
        sql.execSQL("INSERT INTO Category (caption) VALUES (?)", new Object[]{"x"});
        sql.execSQL("DELETE FROM items WHERE id > ?", new Object[]{10});
        sql.execSQL("INSERT INTO moreapp (apptitle) VALUES (?)", new Object[]{"x"});
        db.onUpgrade(sql, 1, 2);

        assertEquals(0, DatabaseUtils.queryNumEntries(sql, "Category"));
        assertEquals(56, DatabaseUtils.queryNumEntries(sql, "items"));
        assertEquals(46, DatabaseUtils.queryNumEntries(sql, "moreapp"));
        // Item 56 was among the deleted rows, so finding it shows the rows were inserted again.
        assertEquals("तरबूज के सेवन में सावधानी", db.GetItemByID(56).Caption);
    }

    @Test
    public void searchMatchesTagOrCaptionAndNothingElse() {
        // "किडनी" is item 5's tag and a word of its caption.
        List<Item> byTag = db.GetItemsByName("किडनी");
        // One hit means a row matching on both tag and caption is returned once, not twice.
        assertEquals(1, byTag.size());
        assertEquals(5, byTag.get(0).Id);
        // "सावधानी" stands only in item 56's caption, and in no tag.
        List<Item> byCaption = db.GetItemsByName("सावधानी");
        assertEquals(1, byCaption.size());
        assertEquals(56, byCaption.get(0).Id);
        // Text in no tag or caption gives an empty list.
        assertTrue(db.GetItemsByName("no such text").isEmpty());
        assertNoCursorLeftOpen();
    }

    @Test
    public void itemByIdHasItsFieldsOrIsNull() {
        Item item = db.GetItemByID(5);
        assertEquals(5, item.Id);
        assertEquals(1, item.CategoryId);
        assertEquals("किडनी", item.Tag);
        assertEquals("किडनी को स्वस्थ रखता है", item.Caption);
        // The description keeps its HTML markup, so only its opening is compared.
        assertTrue(item.Description.startsWith("तरबूज <b>नैचरल डिटॉक्सफाईंग एजेन्ट</b>"));
        // 57 is one past the last seeded id, so the lookup returns null rather than throwing.
        assertNull(db.GetItemByID(57));
        assertNoCursorLeftOpen();
    }

    @Test
    public void moreAppListHasTheFortySixEntries() {
        List<MoreApp> apps = db.GetMoreAppList();
        assertEquals(46, apps.size());
        for (int i = 0; i < apps.size(); i++) {
            assertEquals(i + 1, apps.get(i).AppID);
            // Icon names follow the id: "img" plus the AppID.
            assertEquals("img" + (i + 1), apps.get(i).AppIcon);
        }
        assertEquals("केला के फायदे", apps.get(0).AppTitle);
        assertEquals("com.dalsato.bananabenefits", apps.get(0).AppLink);
        assertEquals("अन्य ऍप्स", apps.get(45).AppTitle);
        // The last entry has an empty package name, not null.
        assertEquals("", apps.get(45).AppLink);
        assertNoCursorLeftOpen();
    }
}
