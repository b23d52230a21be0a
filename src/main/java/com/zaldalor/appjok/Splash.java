/*
 * Shows a screen with a banner ad, a preloaded interstitial ad, four images that open store
 * listings for fixed package names, and buttons that start Main2Activity. onCreate loads the
 * banner, sets up the interstitial and starts its first load, and a close listener reloads it so a
 * new ad can be ready for the next show. tov1, tov3 and toreview start Main2Activity and then show
 * the interstitial if one has finished loading. tov2 and tov4 only start it.
 */
package com.zaldalor.appjok;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mobilemerit.wifi.Main2Activity;

public class Splash extends Activity

{

    /**
     * Assigned in onCreate and then used by the close listener, requestNewInterstitial and the tov
     * methods, so none of them may run before onCreate.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));

        // The listener is set before the first load, so every later close queues another load
        // through requestNewInterstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();

            }
        });
        requestNewInterstitial();

        ImageView app_1 = findViewById(R.id.app_1);
        ImageView app_2 = findViewById(R.id.app_2);
        ImageView app_3 = findViewById(R.id.app_3);
        ImageView app_4 = findViewById(R.id.app_4);

        app_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppToPlayStore("com.wifiapp.newjok");
            }
        });
        app_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppToPlayStore("com.wifihacker.newprank");
            }
        });
        app_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppToPlayStore("com.wifihacker.approot");
            }
        });
        app_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppToPlayStore("com.zaldalor.appjok");
            }
        });


    }
    private void openAppToPlayStore(String appPackageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            // Reached only when no installed app handles market: links; the same package id is
            // then sent to the https store page.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }


    // Request a new interstitial ad

    private void requestNewInterstitial() {
        // Builds a new request on every call; loadAd returns at once and loads in the background,
        // so isLoaded stays false until that load completes.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    public void tov1(View v) {


        // Navigation comes first, so the user still moves on when no ad has loaded yet.
        Intent intent=new Intent(Splash.this, Main2Activity.class);
        startActivity(intent);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    public void tov2(View v) {
        Intent intent=new Intent(Splash.this, Main2Activity.class);
        startActivity(intent);
    }
    public void tov3(View v) {
        Intent intent=new Intent(Splash.this, Main2Activity.class);
        startActivity(intent);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    public void tov4(View v) {
        Intent intent=new Intent(Splash.this, Main2Activity.class);
        startActivity(intent);
    }
    public void toreview(View v) {
        Intent intent=new Intent(Splash.this, Main2Activity.class);
        startActivity(intent);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    /**
     * The public void method taking a View matches the signature a layout onClick attribute needs,
     * like the tov methods.
     */
    public void policy(View v) {
        Uri webpage = Uri.parse("http://policy.example");
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }
}
