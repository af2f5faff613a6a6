// Stand-in for Firebase AbtRegistrar component factory (Firebase is not served).
package com.google.firebase.abt.component;

import k.y3_2;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(y3_2 container) {
        return null;
    }
}
