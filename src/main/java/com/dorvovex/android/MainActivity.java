/*
 * Shows a vertical list of games read from the bundled games.json asset, and answers a tap on a
 * row with a toast of that game's name. The list view is built in code and becomes the whole
 * content view.
 */
package com.dorvovex.android;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

public class MainActivity extends Activity implements GameRecyclerAdapter.OnGameClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Gson turns the file into a Game array, and try-with-resources closes the reader whether
        // or not parsing succeeds.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("games.json"))) {
            recyclerView.setAdapter(new GameRecyclerAdapter(Arrays.asList(new Gson().fromJson(reader, Game[].class)), this));
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown unchecked, so the activity fails at
            // creation instead of showing an empty list.
            throw new RuntimeException(e);
        }
        setContentView(recyclerView);
    }

    @Override
    public void onGameClickListener(Game game) {
        Helper.setToast(this, game.getName());
    }
}
