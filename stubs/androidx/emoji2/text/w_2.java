// Stand-in for Firebase FirebaseRemoteConfigSettings.Builder (placed here by the build tool) (Firebase is not served).
package androidx.emoji2.text;

public class w_2 {
    public long a;
    public long b;
}
