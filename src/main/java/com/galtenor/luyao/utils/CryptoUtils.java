package com.galtenor.luyao.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of the login, registration and password payloads with the server's public key.
 */
public class CryptoUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    // PKCS#1 v1.5 padding takes 11 bytes of every block.
    private static final int PADDING_SIZE = 11;

    /**
     * Encrypts data (as UTF-8) with publicKey, a base64 X.509 RSA public key such as
     * AppConfig.rsaPublicKey, and returns the cipher text as base64 without line breaks. Text
     * longer than one RSA block is encrypted block by block and the blocks are joined.
     *
     * @throws IllegalStateException when the key cannot be read or used
     */
    public static String encrypt(String data, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);

            byte[] plain = data.getBytes(Charset.forName("UTF-8"));
            int blockSize = (key.getModulus().bitLength() + 7) / 8 - PADDING_SIZE;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < plain.length; offset += blockSize) {
                int length = Math.min(blockSize, plain.length - offset);
                out.write(cipher.doFinal(plain, offset, length));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
