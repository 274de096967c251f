// Stand-in for okhttp3.Call.
package f;

public interface f_2 {
}
