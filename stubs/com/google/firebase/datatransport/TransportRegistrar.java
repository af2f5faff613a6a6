// Stand-in for Firebase TransportRegistrar component factory (Firebase is not served).
package com.google.firebase.datatransport;

import k.y3_2;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(y3_2 container) {
        return null;
    }
}
