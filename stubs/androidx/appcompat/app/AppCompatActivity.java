// Stand-in for androidx.appcompat's AppCompatActivity, which is served only as an AAR: a plain Activity.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
