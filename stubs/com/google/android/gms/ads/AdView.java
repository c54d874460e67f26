// Stand-in for the ad library's banner view, which no registry here serves: a plain view that
// fetches and shows no ad and keeps each request that loadAd is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AdView extends View {

    private final List<AdRequest> loadedRequests = new ArrayList<>();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        loadedRequests.add(request);
    }

    /**
     * The real AdView has no such getter. It exists so tests can count loadAd calls.
     */
    public List<AdRequest> getLoadedRequests() {
        return loadedRequests;
    }
}
