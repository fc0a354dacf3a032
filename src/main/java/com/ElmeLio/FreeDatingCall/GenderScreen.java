/*
 * Wires both gender buttons to one listener that opens the room list through the ad launcher, so
 * which button was pressed is neither passed on nor stored.
 */
package com.ElmeLio.FreeDatingCall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import c.b.c.j;

import dating.app.main.ads.IntentLauncher;

/**
 * The gender choice; either choice opens RoomSelectScreen.
 */
public class GenderScreen extends j {

    public IntentLauncher intentLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gender);

        // Created before any listener can run, since every click reads this field.
        intentLauncher = new IntentLauncher(this);
        View.OnClickListener openRooms = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The launcher asks for the interstitial and starts the room list at once, without
                // waiting for the ad.
                intentLauncher.launch(new Intent(GenderScreen.this, RoomSelectScreen.class));
            }
        };
        findViewById(R.id.male).setOnClickListener(openRooms);
        findViewById(R.id.female).setOnClickListener(openRooms);
    }

}
