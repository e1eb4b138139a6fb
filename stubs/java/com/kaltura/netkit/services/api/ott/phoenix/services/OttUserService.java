// Stand-in for Kaltura netkit's OttUserService (Phoenix "ottUser" service): only the social
// network names a session provider passes when it starts a social login session.
package com.kaltura.netkit.services.api.ott.phoenix.services;

public class OttUserService {

    public enum KalturaSocialNetwork {
        FACEBOOK("facebook");

        public final String value;

        KalturaSocialNetwork(String value) {
            this.value = value;
        }
    }
}
