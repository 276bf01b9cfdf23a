/*
 * Starts GameActivity under Robolectric, then runs each ";"-separated command from the calls
 * system property against public AdsBridge and IapRequestHelper methods by name. It prints each
 * result, then takes the activity down.
 */
package com.fenvabex.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenvabex.ads.AdsBridge;
import com.fenvabex.libhuaweiappiap.support.IapRequestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.*;

// Not a test: the game engine's stand-in (see README).
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void run() throws Exception {
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        // With no property set, the single empty command matches no method but still idles the
        // main looper.
        for (String call : System.getProperty("calls", "").split(";")) {
            System.out.println("> " + call + " = " + call(call.trim()));
        }
        game.pause().stop().destroy();
    }

    static Object call(String call) throws Exception {
        String[] words = call.split(" ");
        List<Method> methods = new ArrayList<>(Arrays.asList(AdsBridge.class.getMethods()));
        methods.addAll(Arrays.asList(IapRequestHelper.class.getMethods()));
        Object result = null;
        for (Method method : methods) {
            if (method.getName().equals(words[0])) {
                Object[] args = new Object[method.getParameterCount()];
                // Each word after the name fills the next parameter: an int is parsed, a Map gets
                // a one-entry map from key=value, and anything else gets the text before "=". So
                // "showBanner top" calls showBanner("top"), and missing words leave nulls.
                for (int i = 0; i < args.length && i + 1 < words.length; i++) {
                    String[] pair = words[i + 1].split("=");
                    Class<?> type = method.getParameterTypes()[i];
                    args[i] = type == int.class ? Integer.valueOf(pair[0]) : type == Map.class ? Collections.singletonMap(pair[0], pair[1]) : pair[0];
                }
                // Every method with that name is invoked, and the last result is returned.
                result = method.invoke(null, args);
            }
        }
        // Runs tasks already due on the main looper, so posted work happens before the result is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }
}
