// Stand-in for Google's ads SDK, which the package registries here do not serve and which is not
// rebuilt: it only lets Utils.NewAdRequest build and run. It loads and shows no ads.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
