/*
 * Builds the home screen with one button per category, added in index order to LL_Categories. A
 * tap stores that category's name and texts in MyLocalData's static fields and then starts
 * SmsActivity. The Intent carries no extras, so those static fields are the only place the choice
 * is passed on.
 */
package com.brivania.koster_status_bangla;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/** A button per category; a tap opens that category in SmsActivity. */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LinearLayout categoriesLayout = findViewById(R.id.LL_Categories);
        // CATEGORY_NAMES and CATEGORY_SMS are parallel arrays, so index i also picks the texts;
        // with two names, two buttons are made.
        for (int i = 0; i < MyLocalData.CATEGORY_NAMES.length; i++) {
            Button button = new Button(this);
            button.setText(MyLocalData.CATEGORY_NAMES[i]);
            // The listener runs later, so it needs an effectively final copy of the loop index,
            // which changes.
            final int finalI = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both fields must be set before startActivity, and they stay set after the
                    // user comes back.
                    MyLocalData.CURRENT_BUTTON_NAME = MyLocalData.CATEGORY_NAMES[finalI];
                    MyLocalData.ALL_SMS = MyLocalData.CATEGORY_SMS[finalI];
                    startActivity(new Intent(MainActivity.this, SmsActivity.class));
                }
            });
            categoriesLayout.addView(button);
        }
    }
}
