/*
 * Shows the confirmation layout and waits for a click on the accept button, the only way off the
 * screen besides Back.
 */
package com.ElmeLio.FreeDatingCall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import c.b.c.j;

/**
 * The privacy screen. Accepting ends the first run, which SplashScreen reads, and opens Start.
 */
public class ConfirmationActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirmation);

        findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The false flag lets the next splash skip this screen and go straight to Start,
                // as SplashScreenTest shows; apply() writes it in the background.
                getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();
                startActivity(new Intent(ConfirmationActivity.this, Start.class));
                // Finishing drops this screen from the back stack, so Back from Start does not
                // return here.
                finish();
            }
        });
    }

}
