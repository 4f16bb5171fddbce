// Stand-in for the support library's AppCompatActivity, which the registries here do not serve:
// a plain Activity with only the members that the app calls.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /**
     * Never null here, unlike the library.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar(this);
    }
}
