/*
 * Declares an activity that adds nothing to the Activity it extends.
 */
package com.mobilemerit.wifi;

import android.app.Activity;

public class Main2Activity extends Activity {
}
