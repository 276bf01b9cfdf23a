/*
 * Lifecycle hooks that ModuleProvider calls on each module. Every hook does nothing by default, so
 * subclasses override only what they need.
 */
package com.fenvabex.modules;

import android.content.Intent;

public abstract class AbstractModule {
    public void onApplicationCreate() {}
    public void onActivityCreate() {}
    public void onActivityResume() {}
    public void onActivityPause() {}
    public void onActivityDestroy() {}
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
