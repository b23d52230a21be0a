// Stand-in for the Google Mobile Ads SDK: no ad service here, so a load makes an ad ready at once
// and show() uses it up and closes it at once, having nothing to display.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public String adUnitId;
    public AdRequest request;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public boolean isLoaded() {
        return request != null;
    }

    public void show() {
        request = null;
        listener.onAdClosed();
    }
}
