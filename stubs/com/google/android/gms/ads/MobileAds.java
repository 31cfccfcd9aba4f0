// Stand-in for Google Mobile Ads' MobileAds (an ad service that can't be had here): starts nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
