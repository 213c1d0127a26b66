package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for the ad service's identifier client (OAID), which no registry here serves. It
 * behaves as on a device without that service: the lookup fails with an IOException.
 */
public class AdvertisingIdClient {

    private AdvertisingIdClient() {
    }

    /**
     * Always throws; the real HMS client returns Info where available.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("advertising id service not available");
    }

    /** The identifier and the user's limit-ad-tracking choice, as the service reports them. */
    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
