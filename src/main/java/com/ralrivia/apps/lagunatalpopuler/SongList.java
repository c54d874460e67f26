/*
 * Feeds Main.heading straight into a one-line-per-row adapter, so a row's index is the same as the
 * index of its title in that array.
 */
package com.ralrivia.apps.lagunatalpopuler;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: lists the carol titles and opens Main with the tapped row as "position".
 */
public class SongList extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Main.heading));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The tapped row index is sent unchanged as an int extra, so tapping row 7 opens Main with
        // position 7, the row that shows Main.heading[7].
        startActivity(new Intent(this, Main.class).putExtra("position", position));
    }
}
