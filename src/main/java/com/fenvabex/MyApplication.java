/*
 * Registers the ad and in-app purchase modules with ModuleProvider once per process.
 */
package com.fenvabex;

import android.app.Application;

import com.fenvabex.huaweigame.HWGameAdsModule;
import com.fenvabex.libhuaweiappiap.support.HmsIap;
import com.fenvabex.modules.ModuleProvider;
import com.fenvabex.utils.LogUtils;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.D("MyApplication Created");
        // Argument order sets dispatch order: the ad module gets each lifecycle call before
        // HmsIap.
        ModuleProvider.get().onApplicationCreate(this, new HWGameAdsModule(), new HmsIap());
    }
}
