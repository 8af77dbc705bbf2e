package com.evveRio.NotasEnfermeria;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Symmetric key generation for the app.
 */
public class AES {

    /**
     * init takes the size in bits, so 256 gives a 32-byte key.
     */
    private static final int KEY_SIZE = 256;

    /**
     * Genera la clave simétrica: a new random AES key on every call.
     */
    public static SecretKey generateKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        // Nothing stores the key, so two calls never return the same one.
        keyGenerator.init(KEY_SIZE);
        return keyGenerator.generateKey();
    }
}
