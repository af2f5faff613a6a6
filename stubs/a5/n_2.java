// Stand-in for the Google Mobile Ads OnPaidEventListener (play-services-ads is not served).
package a5;

public interface n_2 {
    void a(h_2 adValue);
}
