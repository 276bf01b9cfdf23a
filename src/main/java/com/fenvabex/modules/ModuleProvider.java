/*
 * Process-wide singleton that keeps the application, the current activity and the module list, and
 * passes each lifecycle event to the modules in registration order. onApplicationCreate must run
 * first; until then mModules is null and every activity hook throws.
 */
package com.fenvabex.modules;

import android.app.Activity;
import android.content.Intent;

import com.fenvabex.MyApplication;

public class ModuleProvider {
    private static final ModuleProvider sInstance = new ModuleProvider();
    private MyApplication mApplication;
    private Activity mActivity;
    private AbstractModule[] mModules;

    public static ModuleProvider get() { return sInstance; }
    public MyApplication getApplication() { return mApplication; }
    public Activity getActivity() { return mActivity; }

    public void onApplicationCreate(MyApplication application, AbstractModule... modules) {
        mApplication = application;
        mModules = modules;
        for (AbstractModule module : mModules) {
            module.onApplicationCreate();
        }
    }

    public void onActivityCreate(Activity activity) {
        // Stored before the hooks run, so modules can call getActivity() inside onActivityCreate.
        // It keeps the most recent activity and is not cleared on destroy.
        mActivity = activity;
        for (AbstractModule module : mModules) {
            module.onActivityCreate();
        }
    }

    public void onActivityResume() {
        for (AbstractModule module : mModules) {
            module.onActivityResume();
        }
    }

    public void onActivityPause() {
        for (AbstractModule module : mModules) {
            module.onActivityPause();
        }
    }

    public void onActivityDestroy() {
        for (AbstractModule module : mModules) {
            module.onActivityDestroy();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (AbstractModule module : mModules) {
            module.onActivityResult(requestCode, resultCode, data);
        }
    }
}
