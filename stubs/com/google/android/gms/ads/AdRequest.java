// Stand-in for the ad library's AdRequest, which no registry here serves: a default request
// made by its Builder, carrying nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
