/*
 * Encrypts a string with DES under a fixed key and returns the ciphertext encoded by Base64s.
 * encrypt turns the text and the key literal into bytes with the platform default charset.
 * encryptBytes then builds a SecretKey from those bytes and runs the cipher once over the whole
 * input.
 */
package com.hzy.turtle.utils;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtils {
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String encrypt(String plainText) throws Exception {
        // 进行加密，并且用base64对加密后的字节码数组进行编码
        return Base64s.encode(
                encryptBytes(plainText.getBytes(),
                        "CHANGE_ME_KEY".getBytes()
                ));
    }

    /**
     * DESKeySpec uses only the first 8 key bytes and throws InvalidKeyException when fewer are
     * given; every JCA exception propagates to encrypt's caller.
     */
    private static byte[] encryptBytes(byte[] plainText, byte[] key)
            throws Exception {
        // 生成一个可信任的随机数源
        SecureRandom secureRandom = new SecureRandom();

        // 从原始密钥数据创建DESKeySpec对象
        DESKeySpec desKeySpec = new DESKeySpec(key);

        // 创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

        // Cipher对象实际完成加密操作
        Cipher cipher = Cipher.getInstance("DES");

        // 用密匙初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, secureRandom);

        // 正式执行加密操作
        return cipher.doFinal(plainText);
    }
}
