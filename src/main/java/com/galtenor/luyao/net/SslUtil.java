/*
 * Builds an SSLSocketFactory for TLS with a client certificate. It loads a client keystore and a
 * truststore, both BKS files from the app's assets, feeds the first to a KeyManagerFactory and the
 * second to a TrustManagerFactory, and initializes a TLS SSLContext with both. On any of the
 * listed checked exceptions it prints the stack trace and returns null, so callers must check the
 * result.
 */
package com.galtenor.luyao.net;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SslUtil {
    /**
     * 证书文件
     */
    private static final String CLIENT_KEYSTORE_FILE = "client.bks";
    private static final String TRUSTSTORE_FILE = "truststore.bks";

    /**
     * 密钥库密码，证书密码
     */
    private static final String CLIENT_PASSWORD = "password";
    private static final String TRUSTSTORE_PASSWORD = "password";

    /**
     * Android 使用BKS版本密钥库
     */
    private static final String KEYSTORE_TYPE = "BKS";

    private static final String PROTOCOL = "TLS";
    private static final String KEY_ALGORITHM = "X509";

    public static SSLSocketFactory createSslSocketFactory(Context context) {
        try {
            KeyStore clientKeyStore = KeyStore.getInstance(KEYSTORE_TYPE);
            KeyStore trustKeyStore = KeyStore.getInstance(KEYSTORE_TYPE);

            // Names are relative to the assets folder; a missing file throws an IOException, which
            // leads to the null return.
            InputStream clientKeyStoreInputStream = context.getAssets().open(CLIENT_KEYSTORE_FILE);
            InputStream trustKeyStoreInputStream = context.getAssets().open(TRUSTSTORE_FILE);

            clientKeyStore.load(clientKeyStoreInputStream, CLIENT_PASSWORD.toCharArray());
            trustKeyStore.load(trustKeyStoreInputStream, TRUSTSTORE_PASSWORD.toCharArray());


            clientKeyStoreInputStream.close();
            trustKeyStoreInputStream.close();

            SSLContext sslContext = SSLContext.getInstance(PROTOCOL);

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(KEY_ALGORITHM);
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KEY_ALGORITHM);

            trustManagerFactory.init(trustKeyStore);
            // The key manager needs the password of the key entries; the store password is reused,
            // so the keys and the store must share one password.
            keyManagerFactory.init(clientKeyStore, CLIENT_PASSWORD.toCharArray());

            // A null SecureRandom lets the context use its default randomness source.
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);

            return sslContext.getSocketFactory();

        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        // Reached only after one of the catches above.
        return null;
    }
}
