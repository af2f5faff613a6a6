// Stand-in for the V2Ray core callback interface libv2ray.V2RayVPNServiceSupportsSet.
package libv2ray;

public interface V2RayVPNServiceSupportsSet {
    long onEmitStatus(long code, String message);

    long prepare();

    boolean protect(long fd);

    long setup(String parameters);

    long shutdown();
}
