package com.fenlato.ui.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {

    /**
     * Encrypt the given bytes.
     *
     * @param input - bytes to encrypt.
     * @return encrypted bytes.
     * @throws Exception
     */
    public byte[] encrypt(byte[] input) throws Exception {
        Cipher cipher = Utility.getCipher();
        SecretKeySpec secretKeySpec = generateKey();
        // all-zero IV of the cipher's block size
        byte[] iv = new byte[cipher.getBlockSize()];
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        return cipher.doFinal(input);
    }

    public Encryption(byte[] secretKey) throws Exception {
    }

    /**
     * Generate a new encryption {@link SecretKeySpec}.
     *
     * @return the new key spec
     */
    private static SecretKeySpec generateKey() {
        // use a empty key
        byte[] key = new byte[16];
        return new SecretKeySpec(key, "AES");
    }


    /**
     * Decrypt the given bytes.
     *
     * @param encryptedBytes - bytes to decrypt.
     * @return decrypted bytes.
     * @throws Exception
     */
    public byte[] decrypt(byte[] encryptedBytes) throws Exception {
        SecretKeySpec secretKeySpec = generateKey();
        Cipher cipher = Utility.getCipher();

        // all-zero IV of the cipher's block size
        byte[] iv = new byte[cipher.getBlockSize()];
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        return cipher.doFinal(encryptedBytes);
    }
}
