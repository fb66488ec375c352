// Stand-in for Unity's UnityPlayerActivity (not the real Unity player): a plain Activity with no
// game view, so the bridge activity that extends it can run.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
