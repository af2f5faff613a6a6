// Stand-in for the library task runner AppEventListener kind 3 posts to (unidentified).
package tasks;

public final class TaskRunner {
    private TaskRunner() {
    }

    public static void run(Object action) {
    }
}
