// Stand-in for the real Google Mobile Ads SDK, which is not served here. It holds only the
// members this project calls, and its ads are blank.
package com.google.android.gms.ads.initialization;

/** State of the SDK once it has started. */
public interface InitializationStatus {
}
