// Stand-in for kotlinx ScopeCoroutine as AppEventListener names it.
package scopes;

import jobs.JobImpl;

public class ScopedCoroutine extends JobImpl {
}
