/*
 * Shows a screen of five image tiles with ad banners, where tapping any tile opens CallNow through
 * the shared IntentLauncher. The values in AdConfig decide two things: whether the StartApp
 * back-press hook runs, and whether the StartApp banner is shown. BannerLoader gets the
 * adMobView11 container before any tile is wired.
 */
package com.ElmeLio.FreeDatingCall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import c.b.c.j;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import dating.app.main.ads.AdConfig;
import dating.app.main.ads.BannerLoader;
import dating.app.main.ads.IntentLauncher;

public class LiveCallScreen extends j {

    /**
     * Five tiles filled in from the layout in onCreate. Every one leads to the same CallNow
     * screen.
     */
    public ImageView dating1View, dating2View, dating3View, dating4View, dating5View;
    public IntentLauncher intentLauncher;
    @Override
    public void onBackPressed() {

        // The StartApp back hook runs only when startAppStatus is exactly "yes".
        // BackPressHandler.handle runs either way.
        if(AdConfig.startAppStatus.equals("yes")){
            StartAppAd.onBackPressed(LiveCallScreen.this);

        }
        BackPressHandler.handle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dating1 layout must define adMobView11, startAppBanner and dating1 to dating5,
        // because every lookup below is used without a null check.
        setContentView(R.layout.dating1);

        intentLauncher = new IntentLauncher(this);
        RelativeLayout adMobView11 = findViewById(R.id.adMobView11);
        new BannerLoader(this, adMobView11).load();
        Banner startAppBanner = findViewById(R.id.startAppBanner);
        // The StartApp banner is a fallback: it shows only when StartApp is on and both banner ids
        // are empty. For example, status "yes" with primary "" and secondary "" gives VISIBLE, but
        // primary "" with a non-empty secondary gives GONE.
        if(AdConfig.startAppStatus.equals("yes"))
        {
            if(AdConfig.primaryBannerId.equals("") && AdConfig.secondaryBannerId.equals(""))
                startAppBanner.setVisibility(View.VISIBLE);
            else
                startAppBanner.setVisibility(View.GONE);
        } else {
            startAppBanner.setVisibility(View.GONE);
        }

        dating1View = findViewById(R.id.dating1);
        dating2View = findViewById(R.id.dating2);
        dating3View = findViewById(R.id.dating3);
        dating4View = findViewById(R.id.dating4);
        dating5View = findViewById(R.id.dating5);

        // The five listeners are identical, so which tile is tapped makes no difference to the
        // Intent sent.
        dating1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentLauncher.launch(new Intent(LiveCallScreen.this, CallNow.class));
            }
        });

        dating2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentLauncher.launch(new Intent(LiveCallScreen.this, CallNow.class));
            }
        });
        dating3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentLauncher.launch(new Intent(LiveCallScreen.this, CallNow.class));
            }
        });
        dating4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentLauncher.launch(new Intent(LiveCallScreen.this, CallNow.class));
            }
        });
        dating5View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentLauncher.launch(new Intent(LiveCallScreen.this, CallNow.class));
            }
        });

    }

}
