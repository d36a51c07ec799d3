/*
 * Wraps the platform's default SSL socket factory. Every createSocket overload delegates to it and
 * then passes the new socket through enableTls, while the cipher-suite queries go straight to the
 * wrapped factory.
 */
package com.payu.threeDS2.network

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

// The default HTTPS socket factory with TLS 1.2 and 1.3, where the platform supports them, enabled on its sockets
class TlsSocketFactory : SSLSocketFactory() {
    /**
     * Read once, at construction. A default installed later through
     * HttpsURLConnection.setDefaultSSLSocketFactory is not seen by this instance, so code that
     * installs its own trust has to do so before building one.
     */
    private val base: SSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()

    override fun getDefaultCipherSuites(): Array<String> = base.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = base.supportedCipherSuites

    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        enableTls(base.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String?, port: Int): Socket = enableTls(base.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        enableTls(base.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket = enableTls(base.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        enableTls(base.createSocket(address, port, localAddress, localPort))

    private fun enableTls(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // Keeps the two names in this order, drops any the socket lacks, and switches every
            // other protocol off. For example, a socket supporting TLSv1, TLSv1.1 and TLSv1.2 ends
            // up with exactly TLSv1.2. A socket that is not an SSLSocket is returned unchanged.
            socket.enabledProtocols = arrayOf("TLSv1.2", "TLSv1.3").filter { it in socket.supportedProtocols }.toTypedArray()
        }
        return socket
    }
}
