// Stand-in for Firebase remote-config activate continuation (Firebase is not served).
package b9;

public class a_2 {
    public a_2(i_2.Config remoteConfig) {
    }
}
