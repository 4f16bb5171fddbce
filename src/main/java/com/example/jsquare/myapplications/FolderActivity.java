/*
 * Full-screen menu with four buttons that each open Main2Activity, passing a "selecttype" extra of
 * camera, video, whatsapp or download. On creation it gives the buttons and the title an asset
 * font, adds a banner ad and shows a blocking "Please wait.." dialog that a timer closes after 1.5
 * seconds. Every tap goes through a tap counter kept in static Splash fields, shared by all four
 * buttons, which decides when an interstitial ad may appear. showProgress and dismissProgress wrap
 * CustomProgressDialog, and onDestroy stops the timer and closes the wait dialog.
 */
package com.example.jsquare.myapplications;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class FolderActivity extends AppCompatActivity {

    Button llcamera,llvideo,llwhatsapp,lldownload;
    ImageView back;

    /**
     * Assigned by showProgress and read by dismissProgress; it stays null until showProgress is
     * first called.
     */
    public CustomProgressDialog progressDialog;
    /**
     * Created in onCreate and closed either by the timer task or in onDestroy.
     */
    private ProgressDialog dialog;
    /**
     * Holds the one-shot task that closes the wait dialog, so that onDestroy can cancel it.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, because Android refuses
        // feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_folder);

        // Besides the fullscreen flag, the support action bar is hidden so nothing sits above the
        // layout.
        this.getSupportActionBar().hide();

        llcamera = findViewById(R.id.llcamera);
        llvideo = findViewById(R.id.llvideo);
        llwhatsapp = findViewById(R.id.llwhatsapp);
        lldownload = findViewById(R.id.lldownload);

        TextView txtfolder = findViewById(R.id.txtfolder);
        // The font is loaded once and shared by the four buttons and the title text.
        Typeface typeFace= Typeface.createFromAsset(getAssets(),"cv.ttf");
        llcamera.setTypeface(typeFace);
        llvideo.setTypeface(typeFace);
        llwhatsapp.setTypeface(typeFace);
        lldownload.setTypeface(typeFace);
        txtfolder.setTypeface(typeFace);

        back = findViewById(R.id.back);

        // The ad banner is added in code, so the adMobView view in the layout must be a
        // RelativeLayout.
        RelativeLayout layout= findViewById(R.id.adMobView);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // The ad unit id comes from a static field on Splash rather than from this screen.
        adView.setAdUnitId(Splash.gbanner);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait..");
        dialog.setIndeterminate(true);
        // Because it can't be cancelled, the back key does not close the dialog; only the timer or
        // onDestroy does.
        dialog.setCancelable(false);
        dialog.show();

        // The Timer task runs on a background thread, not the UI thread; both calls here are made
        // from that thread. Leaving the screen earlier cancels it and closes the dialog (onDestroy).
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                dialog.dismiss();
                invalidateOptionsMenu();
            }
        }, 1500);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back image behaves the same as the system back key.
                onBackPressed();
            }
        });

        llcamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Splash.increment counts taps across all four buttons until it equals
                // Splash.counter. For example, with counter 3 and increment at 1, the first tap
                // makes it 2, the second makes it 3, and the third matches, resets it to 1 and may
                // show an ad. This gives one ad chance every third tap.
                if(Splash.counter==Splash.increment) {

                    // The reset happens before the ad checks, so the cycle restarts even when ads
                    // are off or no interstitial is loaded.
                    Splash.increment = 1;
                    if (!Splash.ads) {

                        Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                        // With CLEAR_TOP, an existing Main2Activity in the task has the activities
                        // above it removed instead of another copy being stacked.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("selecttype","camera");
                        startActivity(i);
                    } else {
                        // The interstitial is shown only if one has already loaded. Main2Activity
                        // is started first, so the ad appears on top of it; if no ad is ready, the
                        // screen opens without one.
                        if (Splash.interstitialAd.isLoaded()) {
                            Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("selecttype","camera");
                            startActivity(i);
                            Splash.interstitialAd.show();
                        }
                        else {
                            Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("selecttype","camera");
                            startActivity(i);
                        }

                    }
                }
                else{
                    // Below the threshold the tap is only counted, and the screen opens with no
                    // ad.
                    Splash.increment++;
                    Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("selecttype","camera");
                    startActivity(i);
                }

            }
        });

        // Same counter and ad logic as the camera button; only the extra's value differs.
        llvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Splash.counter==Splash.increment) {

                    Splash.increment = 1;
                    if (!Splash.ads) {

                        Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("selecttype","video");
                        startActivity(i);
                    } else {
                        if (Splash.interstitialAd.isLoaded()) {
                            Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("selecttype","video");
                            startActivity(i);
                            Splash.interstitialAd.show();
                        }
                        else {
                            Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("selecttype","video");
                            startActivity(i);
                        }
                    }
                }
                else{
                    Splash.increment++;
                    Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("selecttype","video");
                    startActivity(i);
                }

            }
        });

        // Same counter and ad logic as the camera button, with "whatsapp" as the extra.
        llwhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Splash.counter==Splash.increment) {

                    Splash.increment = 1;
                    if (!Splash.ads) {

                        Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("selecttype","whatsapp");
                        startActivity(i);
                    } else {
                        if (Splash.interstitialAd.isLoaded()) {
                            Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("selecttype","whatsapp");
                            startActivity(i);
                            Splash.interstitialAd.show();
                        }
                        else {
                            Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("selecttype","whatsapp");
                            startActivity(i);
                        }
                    }
                }
                else{
                    Splash.increment++;
                    Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("selecttype","whatsapp");
                    startActivity(i);
                }

            }
        });

        // Same counter and ad logic as the camera button, with "download" as the extra.
        lldownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Splash.counter==Splash.increment) {

                    Splash.increment = 1;
                    if (!Splash.ads) {

                        Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("selecttype","download");
                        startActivity(i);
                    } else {
                        if (Splash.interstitialAd.isLoaded()) {
                            Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("selecttype","download");
                            startActivity(i);
                            Splash.interstitialAd.show();
                        }
                        else {
                            Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("selecttype","download");
                            startActivity(i);
                        }
                    }
                }
                else{
                    Splash.increment++;
                    Intent i = new Intent(FolderActivity.this, Main2Activity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("selecttype","download");
                    startActivity(i);
                }

            }
        });

    }



    public void showProgress(String string) {

        // Each call builds a new CustomProgressDialog bound to this Activity rather than using the
        // shared instance from getCustomProgressDialog. A second call replaces the reference, so
        // dismissProgress then reaches only the newest dialog.
        progressDialog=new  CustomProgressDialog(this);

        progressDialog.showCustomDialog();
    }
    public void dismissProgress()
    {
        // Does nothing if showProgress was never called.
        if(progressDialog!=null) {

            progressDialog.dissmissDialog();

        }
    }



    @Override
    protected void onDestroy() {
        // Cancelling first keeps a task that has not yet run from firing after the screen is gone;
        // the wait dialog is then closed before the Activity is torn down.
        timer.cancel();
        dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Only delegates, so the default back behaviour finishes this Activity; the back image's
        // click listener routes here too.
        super.onBackPressed();
    }
}
