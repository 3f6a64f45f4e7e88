/*
 * Callback contract for a client config's lifecycle: a pending check, attach, complete, detach,
 * and a failure code.
 */
package ir.tapsell.plus;

public interface NetworkListener {
    boolean isPending(ClientConfig config);
    void onAttached(ClientConfig config);
    void onCompleted(ClientConfig config);
    void onDetached(ClientConfig config);
    void onFailure3(int code);
}
