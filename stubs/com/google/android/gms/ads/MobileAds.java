// Stand-in for Google Mobile Ads (no registry serves it here): loads succeed at once with a blank ad,
// showing ends at once, and nothing goes to a network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
