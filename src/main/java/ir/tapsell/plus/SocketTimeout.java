/*
 * An AsyncTimeout that closes its socket on timeout and reports timeouts as
 * SocketTimeoutException("timeout").
 */
package ir.tapsell.plus;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            // The given cause is chained only when it is non-null.
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (AssertionError e) {
            // An AssertionError is rethrown unless it has a cause and a message containing
            // "getsockname failed". In that case only a warning is logged.
            if (e.getCause() == null || e.getMessage() == null || !e.getMessage().contains("getsockname failed")) {
                throw e;
            }
            OkioLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (Exception e2) {
            // Any other exception from close is logged at WARNING and swallowed, so timedOut does
            // not throw it.
            OkioLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        }
    }
}
