// Stand-in for gms ObjectWrapper as the copied GMA file oo0 names it.
package dynamic;

public class WrappedObject {
    public WrappedObject(Object wrapped) {
    }
}
