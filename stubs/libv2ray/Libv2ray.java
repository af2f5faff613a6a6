// Stand-in for the V2Ray core gomobile binding libv2ray.Libv2ray (not served).
package libv2ray;

public abstract class Libv2ray {
    private Libv2ray() {
    }

    public static void initV2Env(String envPath, String key) {
    }

    public static V2RayPoint newV2RayPoint(V2RayVPNServiceSupportsSet callback, boolean isLegacy) {
        return new V2RayPoint(callback);
    }
}
