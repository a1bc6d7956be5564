package com.dalsato.watermelonbenefits.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalsato.watermelonbenefits.Modals.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {
    private Context context;
    private DatabaseHandler db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        db = new DatabaseHandler(context);
    }

    @Test
    public void categoryOneHoldsTheSeededItemsInIdOrder() {
        List<Item> items = db.GetItemByCategory(1);
        assertEquals(56, items.size());
        assertEquals("तरबूज के फायदे", items.get(0).Caption);
        for (int i = 0; i < items.size(); i++) {
            assertEquals(i + 1, items.get(i).Id);
        }
        assertTrue(db.GetItemByCategory(2).isEmpty());
    }
}
