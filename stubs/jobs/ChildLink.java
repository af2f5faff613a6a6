// Stand-in for kotlinx ChildHandle as AppEventListener names it.
package jobs;

public interface ChildLink {
    CoroutineJob getParent();
}
