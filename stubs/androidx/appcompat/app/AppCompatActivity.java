// Stand-in for androidx.appcompat's AppCompatActivity (only served as an AAR): a plain Activity.
package androidx.appcompat.app;

/**
 * Adds nothing to Activity, unlike AndroidX's app-bar and theme support.
 */
public class AppCompatActivity extends android.app.Activity {
}
