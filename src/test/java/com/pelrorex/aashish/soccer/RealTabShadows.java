package com.pelrorex.aashish.soccer;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/** Host configuration: pass-through shadows that replace Robolectric's fake ShadowTabHost /
 *  ShadowTabActivity / ShadowActivityGroup, so the real framework TabHost + LocalActivityManager
 *  code starts each tab's activity. */
public class RealTabShadows {
    @Implements(TabHost.class) public static class RealTabHost extends ShadowViewGroup {}
    @Implements(TabHost.TabSpec.class) public static class RealTabSpec {}
    @Implements(TabActivity.class) public static class RealTabActivity extends ShadowActivity {}
    @Implements(ActivityGroup.class) public static class RealActivityGroup extends ShadowActivity {}
    /** SDK 34+: ActivityThread.performLaunchActivity asks this with a null system context. */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class NoSdkSandbox {
        @Implementation protected static boolean isSdkSandboxActivityIntent(Context c, Intent i) { return false; }
    }
}
