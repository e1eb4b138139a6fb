// Stand-in for the listener interface of Xiaomi's GetApps install-referrer library, an optional
// library that AppsFlyer (af-android-sdk 6.x) looks for and that no registry here serves. AppsFlyer
// only uses that library after finding com.miui.referrer.api.GetAppsReferrerClient, which stays
// absent, so nothing calls these methods. The interface alone lets the JVM's bytecode verifier load
// AppsFlyer's class that implements it (Android's runtime would only defer that check), so that
// AppsFlyerLib.init/start run here as on a device without the library.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {

    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
