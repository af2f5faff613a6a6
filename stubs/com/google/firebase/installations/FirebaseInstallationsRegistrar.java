// Stand-in for Firebase FirebaseInstallationsRegistrar component factory (Firebase is not served).
package com.google.firebase.installations;

import k.y3_2;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(y3_2 container) {
        return null;
    }
}
