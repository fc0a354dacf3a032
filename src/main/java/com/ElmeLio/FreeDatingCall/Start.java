/*
 * Shows the start menu, with buttons to begin (opening GenderScreen), rate the app, view the
 * confirmation page and browse the publisher's other apps. It marks AdConfig.startScreenShown and
 * loads the banner container. The StartApp banner is shown only when StartApp is on and no other
 * banner ids are set. Store links try the market scheme first and fall back to a web page.
 */
package com.ElmeLio.FreeDatingCall;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import c.b.c.j;

import com.startapp.sdk.ads.banner.Banner;

import dating.app.main.ads.AdConfig;
import dating.app.main.ads.BannerLoader;
import dating.app.main.ads.IntentLauncher;

public class Start extends j {

    /**
     * There are four menu buttons, each wired to one action in onCreate.
     */
    public ImageView startButton, moreButton, rateButton, privacyButton;
    public IntentLauncher intentLauncher;

    /**
     * Opens the publisher search through the market scheme. When no installed app can handle that
     * scheme, ActivityNotFoundException is caught and the same search is opened as a web page
     * instead.
     */
    public void moreapps(View view)
    {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio"));

            startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
        }

    }

    /**
     * Opens this app's own store listing, built from getPackageName. It falls back to the web
     * listing when the market scheme has no handler.
     */
    public void rateapp(View view)
    {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));

            startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        intentLauncher = new IntentLauncher(this);
        c.p.a.k(this);
        // Sets the shared flag to 1 each time this screen is created, before the ads and buttons
        // are set up.
        AdConfig.startScreenShown=1;
        RelativeLayout adMobView11 = findViewById(R.id.adMobView11);
        new BannerLoader(this, adMobView11).load();
        Banner startAppBanner = findViewById(R.id.startAppBanner);
        // The StartApp banner shows only for status "yes" with both banner ids equal to "". In
        // every other case it is hidden.
        if(AdConfig.startAppStatus.equals("yes"))
        {
            if(AdConfig.primaryBannerId.equals("") && AdConfig.secondaryBannerId.equals(""))
                startAppBanner.setVisibility(View.VISIBLE);
            else
                startAppBanner.setVisibility(View.GONE);
        } else {
            startAppBanner.setVisibility(View.GONE);
        }
        startButton = findViewById(R.id.start);
        moreButton = findViewById(R.id.more);
        rateButton = findViewById(R.id.rate);
        privacyButton = findViewById(R.id.privacy);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start routes through IntentLauncher, but the privacy button below calls
                // startActivity directly, without IntentLauncher.
                intentLauncher.launch(new Intent(Start.this, GenderScreen.class));
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rate and more-apps delegate to the public methods above and pass along the
                // tapped view.
                rateapp(view);
            }
        });
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reopens ConfirmationActivity, the same screen the splash shows on first run,
                // without finishing this menu.
                startActivity(new Intent(Start.this, ConfirmationActivity.class));
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreapps(view);
            }
        });

    }

}
