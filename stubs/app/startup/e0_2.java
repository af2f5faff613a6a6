// Stand-in for the coroutine scope type SourceCollectTask.kt names (an R8-merged library name).
package app.startup;

public interface e0_2 {
}
