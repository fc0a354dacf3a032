/*
 * Shows a room chooser with two buttons. One opens RandomCallScreen and the other opens
 * LiveCallScreen, both through IntentLauncher. The StartApp banner and the StartApp MREC are each
 * shown or hidden from their own pair of ids in AdConfig. Back presses follow the same
 * StartApp-then-BackPressHandler order as the call screens.
 */
package com.ElmeLio.FreeDatingCall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import c.b.c.j;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;

import dating.app.main.ads.AdConfig;
import dating.app.main.ads.BannerLoader;
import dating.app.main.ads.IntentLauncher;

public class RoomSelectScreen extends j {

    /**
     * There are two choice buttons, each mapped to one call screen.
     */
    public ImageView randomButton, liveGirlsButton;
    public IntentLauncher intentLauncher;
    @Override
    public void onBackPressed() {

        // The StartApp hook runs only when startAppStatus is "yes". BackPressHandler.handle runs
        // after it in every case.
        if(AdConfig.startAppStatus.equals("yes")){
            StartAppAd.onBackPressed(RoomSelectScreen.this);

        }
        BackPressHandler.handle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.serverroom);

        intentLauncher = new IntentLauncher(this);
        RelativeLayout adMobView11 = findViewById(R.id.adMobView11);
        new BannerLoader(this, adMobView11).load();
        c.p.a.k(this);
        Mrec startAppMrec = findViewById(R.id.startAppMrec);
        Banner startAppBanner = findViewById(R.id.startAppBanner);

        // The banner and the MREC are decided independently. With status "yes", primaryBannerId ""
        // and secondaryBannerId "", but primaryMrecId "x", the banner is VISIBLE and the MREC is
        // GONE.
        if(AdConfig.startAppStatus.equals("yes")) {
            if (AdConfig.primaryBannerId.equals("") && AdConfig.secondaryBannerId.equals(""))
                startAppBanner.setVisibility(View.VISIBLE);
            else
                startAppBanner.setVisibility(View.GONE);

            if (AdConfig.primaryMrecId.equals("") && AdConfig.secondaryMrecId.equals(""))
                startAppMrec.setVisibility(View.VISIBLE);
            else
                startAppMrec.setVisibility(View.GONE);
        } else {
            // When StartApp is off, both StartApp views are hidden whatever the ids hold.
            startAppBanner.setVisibility(View.GONE);
            startAppMrec.setVisibility(View.GONE);
        }

        randomButton = findViewById(R.id.random);
        liveGirlsButton = findViewById(R.id.livegirls);


        randomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The random button leads to RandomCallScreen.
                intentLauncher.launch(new Intent(RoomSelectScreen.this, RandomCallScreen.class));
            }
        });
        liveGirlsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The live button leads to LiveCallScreen.
                intentLauncher.launch(new Intent(RoomSelectScreen.this, LiveCallScreen.class));
            }
        });

    }

}
