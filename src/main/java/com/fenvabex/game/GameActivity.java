/*
 * Hosts the game and relays each lifecycle callback and activity result to ModuleProvider, which
 * passes them to every registered module in order.
 */
package com.fenvabex.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.fenvabex.modules.ModuleProvider;

public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty FrameLayout becomes the content view, so modules can add views such as the
        // banner under android.R.id.content.
        setContentView(new FrameLayout(this));
        // Runs after setContentView. ModuleProvider stores this activity before calling the
        // modules, so their hooks can use getActivity().
        ModuleProvider.get().onActivityCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ModuleProvider.get().onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ModuleProvider.get().onActivityPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ModuleProvider.get().onActivityDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding results lets modules react to their own request codes, such as HmsIap with
        // 4001.
        ModuleProvider.get().onActivityResult(requestCode, resultCode, data);
    }
}
