// Stand-in for the game SDK: the base of the screens.
package com.veltarex350.mobile.ui.activity;

import android.app.Activity;

public class BaseActvity extends Activity {
}
