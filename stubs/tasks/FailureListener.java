// Stand-in for gms tasks OnFailureListener as the Google Mobile Ads copy (oo0) names it (not served).
package tasks;

public interface FailureListener {
    void m(Exception error);
}
