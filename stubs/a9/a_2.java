// Stand-in for Firebase platforminfo LibraryVersion (Firebase is not served).
package a9;

public class a_2 {
}
