// Stand-in for the V2Ray core handle libv2ray.V2RayPoint: keeps its config, reports running between runLoop and stopLoop.
package libv2ray;

public final class V2RayPoint {
    private final V2RayVPNServiceSupportsSet callback;
    private volatile boolean isRunning;
    private String configureFileContent = "";
    private String domainName = "";

    V2RayPoint(V2RayVPNServiceSupportsSet callback) {
        this.callback = callback;
    }

    public String getConfigureFileContent() {
        return configureFileContent;
    }

    public void setConfigureFileContent(String content) {
        this.configureFileContent = content;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public boolean getIsRunning() {
        return isRunning;
    }

    /** Marks the core running and asks the callback to set up the tunnel. */
    public void runLoop(boolean preferIPv6) throws Exception {
        // Ignores preferIPv6 and the config, which the real core parses to start.
        isRunning = true;
        callback.setup("");
    }

    /** Clears running first, as the core does, then tells the callback to shut down. */
    public void stopLoop() throws Exception {
        if (!isRunning) {
            return;
        }
        isRunning = false;
        callback.shutdown();
    }
}
