// Plain stand-in for the Google Mobile Ads SDK (not served here): what MobileAds.initialize reports.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
