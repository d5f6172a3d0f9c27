package com.brivania.koster_status_bangla;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists every entry of MyLocalData.ALL_SMS as a row with a share button and a copy button. Back,
 * share and copy each count a click, and may show an interstitial ad first once the counter
 * reaches the limit.
 */
public class SmsActivity extends AppCompatActivity {
    MyInterstitialAd myInterstitialAdBack, myInterstitialAdShare, myInterstitialAdGeneral;
    TextView textViewTopRight;
    //buttonLeft shares the text of its TextView
    //buttonRight copies the text of its TextView to the clipboard

    TextView[] textViews;
    Button[] buttonsLeft, buttonsRight;
    LinearLayout mainLinearLayout;
    /**
     * Text of the last tapped row. It is set before any ad shows, so the ad callbacks act on that
     * row.
     */
    String shareText;
    MyBannerAd myBannerAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);

        // Banner method on below
        myBannerAd = new MyBannerAd(this, findViewById(R.id.LL_Banner_Sms_1),
                getWindowManager().getDefaultDisplay() ) {
            @Override
            void onBannerLoaded() {

            }
            @Override
            void onBannerFailedToLoad(String Error_Code) {

            }
        };


        // Index i refers to the same row in all three arrays.
        textViews = new TextView[MyLocalData.ALL_SMS.length];
        buttonsLeft = new Button[MyLocalData.ALL_SMS.length];
        buttonsRight = new Button[MyLocalData.ALL_SMS.length];
        mainLinearLayout = findViewById(R.id.Main_Linear_Layout);
        textViewTopRight = findViewById( R.id.buttonTopRightSMSActivity );

        //inter add;
        myInterstitialAdBack= new MyInterstitialAd(this) {
            @Override
            void OnAdFinished() {
                // Calls super directly, because this class's onBackPressed would count another
                // click and could show the ad again.
                SmsActivity.super.onBackPressed();
            }
        };

        myInterstitialAdShare= new MyInterstitialAd(this) {
            @Override
            void OnAdFinished() {
                openShareOptions();
            }
        };

        myInterstitialAdGeneral= new MyInterstitialAd(this) {
            @Override
            void OnAdFinished() {
                copyText(shareText);
            }
        };

        //inter add ends

        textViewTopRight.setText( MyLocalData.CURRENT_BUTTON_NAME );

        for (int i = 0; i < MyLocalData.ALL_SMS.length; i++) {

            View view = getLayoutInflater().inflate( R.layout.sms_temp, null );
            textViews[i] = view.findViewById( R.id.TV_SMS_Temp );
            textViews[i].setText( MyLocalData.ALL_SMS[i] );
            buttonsLeft[i] = view.findViewById( R.id.B_SMS_Temp_Left );
            //VV IMP must be final so that we can access in side of OnClickerListenr method
            final int finalI = i;
            buttonsLeft[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This must be set before the ad check, because openShareOptions reads the
                    // field rather than a parameter.
                    shareText = textViews[finalI].getText().toString();

                    // Counted on every tap, whether or not an ad is shown.
                    MyLocalData.INCREASE_CLICK();
                    // Runs the action at once unless an ad is loaded and the limit is reached.
                    // With no ad loaded, the user is never blocked.
                    if( !(myInterstitialAdShare.isLoaded() && MyLocalData.CLICK_COUNTER >= MyLocalData.AD_CLICK_LIMIT) ) {
                        // if CLICK_COUNTER < limit or no inter ad is available to show
                        openShareOptions();
                    }else {
                        // if CLICK_COUNTER >= limit and inter ad is available to show
                        myInterstitialAdShare.showAd();
                    }
                }
            });
            buttonsRight[i] = view.findViewById( R.id.B_SMS_Temp_Right );
            buttonsRight[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareText = textViews[finalI].getText().toString();

                    MyLocalData.INCREASE_CLICK();
                    // Same rule as the share button, using its own ad instance.
                    if( !(myInterstitialAdGeneral.isLoaded() && MyLocalData.CLICK_COUNTER >= MyLocalData.AD_CLICK_LIMIT) ) {
                        // if CLICK_COUNTER < limit or no inter ad is available to show
                        copyText(shareText);
                    }else {
                        // if CLICK_COUNTER >= limit and inter ad is available to show
                        myInterstitialAdGeneral.showAd();
                    }

                }
            });
            mainLinearLayout.addView( view );

        }

    }

    private void openShareOptions(){
        // Sharing also leaves the text on the clipboard.
        copyText(shareText);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent, null);
        startActivity(shareIntent);
    }

    private void copyText(String shareText) {
        //Copy Text to clipboard start
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("sms text", shareText);
        clipboardManager.setPrimaryClip( clipData );
        //Copy Text to clipboard ends
    }

    //OnClick for toolbar back button
    public void leftButtonTopSMSActivity(View view) {
        // Routed through onBackPressed so the toolbar button counts clicks and shows ads like the
        // system back key.
        onBackPressed();
    }


    @Override
    public void onBackPressed() {

            MyLocalData.INCREASE_CLICK();
            if( !(myInterstitialAdBack.isLoaded() && MyLocalData.CLICK_COUNTER >= MyLocalData.AD_CLICK_LIMIT) ) {
                // if CLICK_COUNTER < limit or no inter ad available to show
                super.onBackPressed();

            }else{
                // if CLICK_COUNTER >= limit and inter ad is available to show
                myInterstitialAdBack.showAd();
            }


    }
}
