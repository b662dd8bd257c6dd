/*
 * Function object whose invoke passes the URL host and the peer certificates to the pinner's
 * cleaner; a null cleaner throws.
 */
package net.melroro

import http.Address
import http.CertificatePinner
import http.Handshake
import java.security.cert.Certificate

internal class CertificateChainCheck(
    private val pinner: CertificatePinner,
    private val handshake: Handshake,
    private val address: Address
) : () -> List<Certificate>? {

    override fun invoke(): List<Certificate>? {
        return pinner.cleaner!!.b(address.url.host, handshake.peerCertificates)
    }
}
