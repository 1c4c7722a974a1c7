/*
 * Hostname verifier that hands every check to the default HttpsURLConnection verifier captured
 * when the instance is created. It therefore accepts exactly the hosts that verifier accepts.
 */
package pk.com.obbemex.tradingterminal.core;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class InvalidCertificateHostVerifier implements HostnameVerifier {

	private final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

	@Override
	public boolean verify(String hostname, SSLSession session) {
		return platformVerifier.verify(hostname, session);
	}

}
