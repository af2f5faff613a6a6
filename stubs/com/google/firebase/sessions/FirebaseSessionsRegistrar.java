// Stand-in for Firebase FirebaseSessionsRegistrar component factories (Firebase is not served).
package com.google.firebase.sessions;

import k.y3_2;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(y3_2 container) {
        return null;
    }

    public static Object b(y3_2 container) {
        return null;
    }

    public static Object c(y3_2 container) {
        return null;
    }

    public static Object d(y3_2 container) {
        return null;
    }

    public static Object e(y3_2 container) {
        return null;
    }

    public static Object f(y3_2 container) {
        return null;
    }
}
