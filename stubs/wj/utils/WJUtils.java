// Stand-in for the game engine's bridge: logs each message.
package wj.utils;

import android.util.Log;

public class WJUtils {
  public static void sendMessageToCpp(int id, String msg) { Log.i("WJUtils", id + " " + msg); }
  public static void sendMessageToCppOnlyUnity(int id, String msg) { Log.i("WJUtils", id + " " + msg); }
}
