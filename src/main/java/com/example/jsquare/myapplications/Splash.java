package com.example.jsquare.myapplications;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher: sets the ad settings that FolderActivity reads, loads the interstitial and opens
 * the folder screen.
 */
public class Splash extends AppCompatActivity {

    public static String gbanner;
    // FolderActivity shows the interstitial on every counter-th click of a folder button.
    public static int counter;
    /**
     * Counts folder clicks from 1 up to counter and goes back to 1 after the counter-th click.
     */
    public static int increment;
    public static boolean ads;
    public static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gbanner = getString(R.string.banner_ad_unit_id);
        counter = 3;
        increment = 1;
        ads = true;

        // Loaded here so it can be ready by the time of the counter-th click.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        startActivity(new Intent(this, FolderActivity.class));
        // Finished so that leaving the folder screen does not come back to the splash.
        finish();
    }
}
