// Stand-in for the Cocos2d-x engine's activity: no engine here, it only hands itself to the
// helper and shows the view that onCreateView makes.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
        setContentView(onCreateView());
    }

    /**
     * Abstract in this stub, so every subclass must build its own view, unlike Cocos2d-x, whose
     * activity has a default onCreateView that makes a Cocos2dxGLSurfaceView.
     */
    public abstract Cocos2dxGLSurfaceView onCreateView();
}
