// Stand-in for G1.a_2, an R8-renamed callback of the measurement library (in no served jar): a string result or an error message, which MultiTypeHandler hands to a Task.
package G1;

public interface a_2 {
    void onSuccess(String result);

    void onError(String message);
}
