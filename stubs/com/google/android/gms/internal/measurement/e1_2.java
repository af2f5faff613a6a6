// Stand-in for Firebase Analytics event dispatch; no-op (Firebase is not served).
package com.google.android.gms.internal.measurement;

public class e1_2 {
    public void f(q1_2 event) {
    }
}
