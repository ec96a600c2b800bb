/*
 * Turns the screen into a light source: a full-window layout whose background color and window
 * brightness the user sets, with a banner ad and an interstitial ad alongside. onCreate binds the
 * views, starts brightness at 200 of 255, starts loading both ads and wires the listeners. The
 * seek bar drives setBrightness, the color button opens a dialog of swatches that recolor
 * linear_main, and the open/close button leaves the activity. The close button and the
 * interstitial listener share mInterstitialAd: the button shows it when loaded, and closing it
 * finishes the activity.
 */
package com.norlarix.screenflashlight;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    private Button btn_openClose,btn_changeColor;
    private LinearLayout linear_admob,linear_main;
    private SeekBar seekBar;


    /**
     * Banner created in code by bannerReklamiYukle and added inside linear_admob rather than
     * declared in the layout.
     */
    private AdView adView;
    /**
     * Full-screen ad loaded once in onCreate; it is shown only from the open/close button, and
     * closing it finishes the activity.
     */
    private InterstitialAd mInterstitialAd;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();


        btn_openClose = findViewById(R.id.btn_openClose);
        btn_changeColor = findViewById(R.id.btn_changeColor);
        seekBar = findViewById(R.id.seekBar);

        linear_admob = findViewById(R.id.linear_addmob);
        linear_main = findViewById(R.id.linear_main);

        // Progress runs 0..255 so it maps directly onto the divisor in setBrightness. Brightness
        // is applied by hand here because the change listener is attached further down, so
        // setProgress(200) alone would trigger no callback and set no brightness.
        seekBar.setMax(255);
        seekBar.setProgress(200);
        setBrightness(200);

        // interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before requestNewInterstitial calls loadAd below.
        mInterstitialAd.setAdUnitId(getString(R.string.tam_ekran_reklam_kimligi));




        bannerReklamiYukle();


        requestNewInterstitial();
        // Arrow keys move the bar by 10, e.g. from 200 to 210, which is about 0.04 of full
        // brightness.
        seekBar.setKeyProgressIncrement(10);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // keep a minimum brightness of 20
                int value = seekBar.getProgress();
                // Values under 20 are raised to 20 so the screen never goes fully dark. For
                // example, progress 5 gives 20/255 ≈ 0.078 rather than 5/255 ≈ 0.02, while the bar
                // itself still shows 5.
                if (value < 20){
                    setBrightness(20);
                }else {
                    setBrightness(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Attached after loading has started, but still inside onCreate, so it is in place before
        // any click can reach show.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {
                // Closing the interstitial ends the activity, so the ad becomes the last step of
                // the exit path.
                finish();
            }


        });

        btn_openClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // If the ad has not finished loading, the activity exits at once rather than
               // waiting for it.
               if (mInterstitialAd.isLoaded()) {
                    // richtigem AD anzeigen
                    mInterstitialAd.show();

                } else {
                    finish();
                }
            }
        });

        // renk menu tuşu
        btn_changeColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap, and each swatch listener captures this
                // particular instance so it can dismiss it.
                final Dialog dialog = new Dialog(MainActivity.this);
                dialog.setContentView(R.layout.color_popup);
                dialog.setTitle(getResources().getString(R.string.changecolor));

                // referans
                final Button btn_red = dialog.findViewById(R.id.btn_red);
                final Button btn_redDark = dialog.findViewById(R.id.btn_redDark);
                final Button btn_redLight = dialog.findViewById(R.id.btn_redLight);
                final Button btn_blue = dialog.findViewById(R.id.btn_blue);
                final Button btn_blueDark = dialog.findViewById(R.id.btn_blueDark);
                final Button btn_blueLight = dialog.findViewById(R.id.btn_blueLight);
                final Button btn_green = dialog.findViewById(R.id.btn_green);
                final Button btn_greenDark = dialog.findViewById(R.id.btn_greenDark);
                final Button btn_greenLight = dialog.findViewById(R.id.btn_greenLight);
                final Button btn_yellow = dialog.findViewById(R.id.btn_yellow);
                final Button btn_yellowDark = dialog.findViewById(R.id.btn_yellowDark);
                final Button btn_yellowLight = dialog.findViewById(R.id.btn_yellowLight);
                final Button btn_white = dialog.findViewById(R.id.btn_white);

                dialog.show();


                // Each swatch sets linear_main's background to one color resource and closes the
                // dialog. The choice is not stored anywhere, so it lasts only while this activity
                // instance lives.
                btn_red.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        linear_main.setBackgroundColor(getResources().getColor(R.color.red));
                        dialog.dismiss();
                    }
                });
                btn_redDark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        linear_main.setBackgroundColor(getResources().getColor(R.color.redDark));
                        dialog.dismiss();
                    }
                });
                btn_redLight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        linear_main.setBackgroundColor(getResources().getColor(R.color.redLight));
                        dialog.dismiss();
                    }
                });
                btn_blue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        linear_main.setBackgroundColor(getResources().getColor(R.color.blue));
                        dialog.dismiss();
                    }
                });
                btn_blueDark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        linear_main.setBackgroundColor(getResources().getColor(R.color.blueDark));
                        dialog.dismiss();
                    }
                });
                btn_blueLight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        linear_main.setBackgroundColor(getResources().getColor(R.color.blueLight));
                        dialog.dismiss();
                    }
                });
                btn_green.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        linear_main.setBackgroundColor(getResources().getColor(R.color.green));
                        dialog.dismiss();
                    }
                });
                btn_greenDark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        linear_main.setBackgroundColor(getResources().getColor(R.color.greenDark));
                        dialog.dismiss();
                    }
                });
                btn_greenLight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        linear_main.setBackgroundColor(getResources().getColor(R.color.greenLight));
                        dialog.dismiss();
                    }
                });
                btn_yellow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        linear_main.setBackgroundColor(getResources().getColor(R.color.yellow));
                        dialog.dismiss();
                    }
                });
                btn_yellowDark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        linear_main.setBackgroundColor(getResources().getColor(R.color.yellowDark));
                        dialog.dismiss();
                    }
                });
                btn_yellowLight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        linear_main.setBackgroundColor(getResources().getColor(R.color.yellowLight));
                        dialog.dismiss();
                    }
                });
                btn_white.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       // White comes from the platform's android.R.color rather than from this
                       // app's own color resources.
                       linear_main.setBackgroundColor(getResources().getColor(android.R.color.white));
                        dialog.dismiss();
                    }
                });

            }
        });

            }




    /**
     * Builds the banner in code, adds it to linear_admob and starts loading it. The emulator is
     * registered as a test device, so runs there request test ads.
     */
    private void bannerReklamiYukle() {

        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_reklam_kimligi));
        linear_admob.addView(adView);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        adView.loadAd(adRequest);

    }
    /**
     * Starts loading the interstitial; isLoaded stays false until loading completes, and the
     * open/close button checks exactly that.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Maps a 0..255 value to the window's 0..1 screenBrightness, e.g. 200 becomes 200/255 ≈ 0.784.
     * It changes only this window's brightness, not the system setting.
     */
    public void setBrightness(int newBrightness) {
        WindowManager.LayoutParams layoutpars = getWindow().getAttributes();
        // The float cast makes this a real division; integer division would give 0 for every value
        // below 255.
        layoutpars.screenBrightness = (float) newBrightness / 255;
        getWindow().setAttributes(layoutpars);}

    }
