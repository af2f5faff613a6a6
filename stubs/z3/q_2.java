// Stand-in for the Facebook SDK FeatureManager.Feature (not served); no-op.
package z3;

public enum q_2 {
    CrashReport, ErrorReport, AnrReport, CrashShield, ThreadCheck
}
