// Stand-in for Unity's UnityPlayerActivity: the engine is not rebuilt, a plain Activity hosts the project's code.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
