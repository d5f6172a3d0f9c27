/*
 * Either forwards a pushed link or runs the normal splash. When the launching intent carries a
 * "link" extra, that URI is opened in a browsable view activity and the splash finishes. Otherwise
 * the status bar is tinted, a database listener that keeps MyLocalData.AD_CLICK_LIMIT in step with
 * the remote value is attached once per process, and after three seconds MainActivity starts.
 */
package com.brivania.koster_status_bangla;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class SplashScreen extends AppCompatActivity {
    private static final String TAG = "SplashScreenAd";
    /**
     * Parses the node's value as an int; a null or non-numeric value throws inside the try, so the
     * limit keeps its previous value (e.g. "5" sets 5, "abc" changes nothing).
     */
    private static final ValueEventListener AD_LIMIT_LISTENER = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot snapshot) {
            Log.d( TAG, "onDataChange: "+snapshot.getValue() );
            try {
                MyLocalData.AD_CLICK_LIMIT = Integer.parseInt( snapshot.getValue().toString() );
            }catch (Exception e){
                Log.d( TAG, "onDataChange: "+e.toString() );
            }

        }

        @Override
        public void onCancelled(DatabaseError error) {
            Log.d( TAG, "onDataChange: "+error.toString() );
        }
    };
    /**
     * Static, so it survives new splash instances in the same process and stops a second listener
     * being attached.
     */
    static boolean isAdLimitWatched=false;
    /**
     * Becomes true only if startActivity returned without throwing.
     */
    boolean isLinkAvailable=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_splash_screen );

        Intent intent = getIntent();
        if(intent.hasExtra( "link" )){
            try {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW , Uri.parse( intent.getExtras().getString( "link" ) ));
                viewIntent.addCategory( Intent.CATEGORY_BROWSABLE );
                // Clearing component and selector leaves the intent resolved only by its action,
                // category and URI.
                viewIntent.setComponent( null );
                viewIntent.setSelector( null );
                startActivity( viewIntent );
                isLinkAvailable = true;
            }catch (Exception e){
                Log.d( "link", "onCreate: "+e.toString() );
            }
        }

        // With a link opened, the splash closes without scheduling MainActivity.
        if(isLinkAvailable){
            finish();
        }else{
            //If build version is lollipop or more version then change the color of status bar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor( getResources().getColor( R.color.sky_blue ));
            }

        ///AD interval change listener
        DatabaseReference databaseReferenceAdInterval = FirebaseDatabase.getInstance().getReference("Advertisement_Click_Limit");

        // The listener stays attached, so later remote changes keep updating the limit.
        // It is added once and holds no activity.
        if(!isAdLimitWatched){
            isAdLimitWatched = true;
            databaseReferenceAdInterval.addValueEventListener( AD_LIMIT_LISTENER );
        }

            // Calling finish after starting MainActivity keeps the splash off the back stack.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashScreen.this, MainActivity.class));
                    finish();
                }
            }, 3000);
        }

    }
}
