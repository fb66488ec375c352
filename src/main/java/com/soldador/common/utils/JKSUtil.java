package com.soldador.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.Base64;

public class JKSUtil {
    /**
     * 从 jks 文件中获取 公钥
     *
     * @param jksPath
     *         jks 文件路径
     * @param jksPassword
     *         jks 文件密码
     * @param alias
     *         jks 证书别名
     *
     * @return PublicKey
     *
     * @throws Exception
     *         读取 jks 文件失败时抛出
     */
    public static PublicKey getPublicKey(String jksPath, String jksPassword, String alias) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream inputStream = getInputStream(jksPath)) {
            keyStore.load(inputStream, jksPassword.toCharArray());
        }
        Certificate certificate = keyStore.getCertificate(alias);

        return certificate.getPublicKey();
    }


    /**
     * 从 jks 文件中获取 私钥
     *
     * @param jksPath
     *         jks 文件路径
     * @param jksPassword
     *         jks 文件密码
     * @param alias
     *         jks 证书别名
     *
     * @return PrivateKey
     *
     * @throws Exception
     *         读取 jks 文件失败时抛出
     */
    public static PrivateKey getPrivateKey(String jksPath, String jksPassword, String alias) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream inputStream = getInputStream(jksPath)) {
            keyStore.load(inputStream, jksPassword.toCharArray());
        }
        // The store password is also used as the key password, so both must match.
        return (PrivateKey) keyStore.getKey(alias, jksPassword.toCharArray());
    }

    /**
     * Tries the file system first, then the classpath. For example, "classpath:keys/a.jks" with no
     * such file loads the resource "/keys/a.jks". If neither exists, FileNotFoundException is
     * thrown.
     */
    private static InputStream getInputStream(String path) throws FileNotFoundException {
        File file = new File(path);
        InputStream inputStream;
        if (file.exists()) {
            inputStream = new FileInputStream(file);
        } else {
            //文件不存在时 去掉前缀后从类路径加载资源
            String prefix[] = {"classpath:", "./"};
            // Prefixes are stripped in array order, so "classpath:./a.jks" loses both and
            // "./classpath:a.jks" loses only "./".
            for (String pre : prefix) {
                if (path.startsWith(pre)) {
                    path = path.substring(pre.length());
                }
            }
            // Without a leading slash, getResourceAsStream resolves relative to this class's
            // package; the slash makes it resolve from the classpath root.
            if (!path.startsWith("/")) {
                path = "/" + path;
            }

            inputStream = JKSUtil.class.getResourceAsStream(path);
            if (inputStream == null) {
                throw new FileNotFoundException(path);
            }
        }

        return inputStream;
    }


    /**
     * 将 key 转换成为 base64 字符串
     *
     * @param key
     *         密钥
     *
     * @return base64 字符串，key 为 null 时返回 null
     */
    public static String toKeyString(Key key) {
        String returnValue = null;
        if (key != null) {
            // Standard Base64 alphabet, not the URL-safe one.
            returnValue = Base64.getEncoder().encodeToString(key.getEncoded());
        }
        return returnValue;
    }

}
