package com.dalsato.watermelonbenefits.Utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalsato.watermelonbenefits.Modals.Item;
import com.dalsato.watermelonbenefits.Modals.MoreApp;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * A rejected row makes insert return -1 instead of throwing, and that result is not read here.
     */
    private void InitializeMoreApp(SQLiteDatabase db, MoreApp moreApp) {
        ContentValues Values = new ContentValues();
        Values.put("id", moreApp.AppID);
        Values.put("apptitle", moreApp.AppTitle);
        Values.put("applink", moreApp.AppLink);
        Values.put("appicon", moreApp.AppIcon);

        db.insert("moreapp", null, Values);
    }

    void InitializeItem(SQLiteDatabase DB, Item item) {
        ContentValues Values = new ContentValues();
        Values.put("categoryid", item.CategoryId);
        Values.put("tag", item.Tag);
        Values.put("caption", item.Caption);
        Values.put("description", item.Description);
        DB.insert("items", null, Values);
    }

    public List<Item> GetItemByCategory(int CategoryId)
    {
        SQLiteDatabase DB = this.getWritableDatabase();
        // When no row matches, an empty list is returned, never null.
        List<Item> descrptions = new ArrayList<Item>();
        String SelectQuery = "SELECT * FROM items Where categoryid =" + CategoryId;
        Cursor cursor = DB.rawQuery(SelectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            do
            {
                // Columns are read by position: two integer columns, then three text columns.
                // Reordering the items table would break every reader in this class.
                descrptions.add(new Item(
                        cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            } while (cursor.moveToNext());
        }
        return descrptions;
    }


    public List<Item> GetItemsByName(String searchCriteria)
    {

        List<Item> captions = new ArrayList<Item>();
        SQLiteDatabase DB = this.getWritableDatabase();
        // Items whose tag or caption contains the search text
        String SelectQuery = "SELECT * FROM items Where tag like ? or caption like ?";
        // The search text goes between wildcards without escaping. For example, "melon" becomes
        // "%melon%", a typed % or _ also acts as a wildcard, and an empty search matches every row
        // whose tag or caption is not null.
        String pattern = "%" + searchCriteria + "%";

        Cursor cursor = DB.rawQuery(SelectQuery, new String[]{pattern, pattern});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                captions.add(new Item(
                        cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            } while (cursor.moveToNext());
        }
        return captions;
    }

    public Item GetItemByID(int id)
    {
        SQLiteDatabase DB = this.getWritableDatabase();

        // Stays null when no row has this id. If several rows match, the last one read is
        // returned.
        Item item = null;
        String SelectQuery = "SELECT * FROM items Where id =" + id;
        Cursor cursor = DB.rawQuery(SelectQuery, null);
        // looping through all rows, keeping the last one
        if (cursor.moveToFirst()) {
            do {
                item = new Item(
                        cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
            } while (cursor.moveToNext());
        }
        return item;
    }
    public List<MoreApp> GetMoreAppList()
    {
        List<MoreApp> moreApps = new ArrayList<MoreApp>();
        SQLiteDatabase DB = this.getWritableDatabase();
        // Select All Query
        String SelectQuery = "SELECT * FROM moreapp";

        Cursor cursor = DB.rawQuery(SelectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Read by position: one integer column, then three text columns, in moreapp's
                // column order.
                moreApps.add(new MoreApp(
                        cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            } while (cursor.moveToNext());
        }
        return moreApps;
    }

}
