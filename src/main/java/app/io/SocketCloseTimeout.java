/*
 * Ties an okio AsyncTimeout to a socket. When the timeout fires, timedOut closes the socket, which
 * makes blocked reads or writes on it fail. newTimeoutException supplies the
 * SocketTimeoutException that callers report.
 */
package app.io;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.AsyncTimeout;
import okio.Okio;

public final class SocketCloseTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketCloseTimeout(Socket socket) {
        this.socket = socket;
    }

    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A non-null cause is chained through initCause. With null, the exception carries only the
        // "timeout" message.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        try {
            this.socket.close();
        } catch (Exception e) {
            Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e) {
            // Only AssertionErrors accepted by Okio.isAndroidGetsocknameError are logged. Any other is rethrown.
            if (Okio.isAndroidGetsocknameError(e)) {
                Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
                return;
            }
            throw e;
        }
    }
}
