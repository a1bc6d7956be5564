package com.dalsato.watermelonbenefits;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalsato.watermelonbenefits.Modals.Item;
import com.dalsato.watermelonbenefits.Utils.DatabaseHandler;
import com.dalsato.watermelonbenefits.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: full screen, a list of the captions of category 1's items.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before any content, as FullScreencall requires.
        Utils.FullScreencall(this);

        List<String> captions = new ArrayList<String>();
        for (Item item : new DatabaseHandler(this).GetItemByCategory(1)) {
            captions.add(item.Caption);
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, captions));
        setContentView(listView);
    }
}
