/*
 * Shows a promotion for another app in a full-screen dialog. loadAd picks the next entry from
 * /promote.json, show displays that entry's name, and a tap opens its store page. Dismissing the
 * dialog reports onClose and loads the next entry, and the listener must be set and isLoaded true
 * before show.
 */
package com.fenvabex.libpromo;

import android.app.*;
import android.content.*;
import android.graphics.Color;
import android.net.Uri;
import android.view.*;
import android.widget.TextView;

import com.fenvabex.utils.*;

import org.json.*;

import java.util.Scanner;

public class PromoteInterstitialAd {
    private final Activity mActivity;
    private IPromoteAdListener mListener;
    private boolean mClickClose;
    private int mNext;
    private JSONObject mApp;

    public PromoteInterstitialAd(Activity activity) { mActivity = activity; }
    public void setPromoteAdListener(IPromoteAdListener listener) { mListener = listener; }
    public void setClickClose(boolean clickClose) { mClickClose = clickClose; }
    public boolean isLoaded() { return mApp != null; }

    public void loadAd() {
        try (Scanner scanner = new Scanner(getClass().getResourceAsStream("/promote.json"), "UTF-8")) {
            // The \\A delimiter makes next() return the whole file as one token.
            JSONArray apps = new JSONArray(scanner.useDelimiter("\\A").next());
            // Picks entries round-robin, so with three entries successive loads pick 0, 1, 2, 0.
            // Any failure, such as a missing file, bad JSON or an empty array, is only logged and
            // leaves mApp unchanged.
            mApp = apps.getJSONObject(mNext++ % apps.length());
        } catch (Exception e) {
            LogUtils.E("Promo Load Failed: " + e);
        }
    }

    public void show() {
        final Uri page = Uri.parse("market://details?id=" + mApp.optString("package"));
        TextView content = new TextView(mActivity);
        content.setText(mApp.optString("name"));
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(Color.rgb(230, 81, 0));
        // Cleared after reading, so isLoaded stays false until the dismiss handler reloads.
        mApp = null;
        final Dialog dialog = DialogUtils.showFullScreen(mActivity, content, 1, 0, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                mListener.onClose();
                loadAd();
            }
        });
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, page));
                mListener.onClick();
                // When click-close is set, the tap also dismisses the dialog, which fires onClose
                // and the reload.
                if (mClickClose) {
                    dialog.dismiss();
                }
            }
        });
        mListener.onShown();
    }
}
