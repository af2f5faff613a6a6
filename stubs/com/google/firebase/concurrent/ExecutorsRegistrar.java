// Stand-in for Firebase ExecutorsRegistrar executors (Firebase is not served).
package com.google.firebase.concurrent;

import y7.o_2;

public final class ExecutorsRegistrar {
    public static final o_2 a = new o_2();
    public static final o_2 b = new o_2();
    public static final o_2 c = new o_2();

    private ExecutorsRegistrar() {
    }
}
