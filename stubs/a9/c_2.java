// Stand-in for Firebase platforminfo GlobalLibraryVersionRegistrar (Firebase is not served).
package a9;

public class c_2 {
    public static c_2 b;
}
