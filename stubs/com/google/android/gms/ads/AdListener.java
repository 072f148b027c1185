// Stand-in for Google Mobile Ads (no registry serves it here): loads succeed at once with a blank ad,
// showing ends at once, and nothing goes to a network.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
