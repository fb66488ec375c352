/*
 * Makes a fresh RSA key store once per class with the running JDK's keytool. It then checks
 * through JKSUtil that the public and private key read from it belong together, and that a wrong
 * store password is refused. The store path sits in a static field set by the class setup, so both
 * tests read the same file.
 */
package com.soldador.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The public and private key of a JKS file made here with the JDK's keytool. */
public class JKSUtilTest {
    /**
     * As a class rule, the folder exists before makeKeyStore runs and is deleted after the last
     * test.
     */
    @ClassRule public static TemporaryFolder tmp = new TemporaryFolder();
    private static String jks;

    @BeforeClass
    public static void makeKeyStore() throws Exception {
        jks = new File(tmp.getRoot(), "test.jks").getPath();
        // keytool is taken from java.home, so it comes from the JVM running the tests rather than
        // from whatever is on the PATH.
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        // The store and the key get the same password, because the JKSUtil calls below take only
        // one.
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-keystore", jks, "-storetype", "JKS",
                "-storepass", "secret1", "-keypass", "secret1", "-alias", "game", "-keyalg", "RSA",
                "-keysize", "2048", "-dname", "CN=test", "-validity", "2").inheritIO().start();
        // A non-zero exit fails the class setup, and with it every test.
        assertEquals(0, p.waitFor());
    }

    @Test
    public void readsMatchingKeyPair() throws Exception {
        PublicKey pub = JKSUtil.getPublicKey(jks, "secret1", "game");
        PrivateKey priv = JKSUtil.getPrivateKey(jks, "secret1", "game");
        Signature s = Signature.getInstance("SHA256withRSA");
        // Signing with the private key and verifying with the public one succeeds only when both
        // come from the same key pair.
        s.initSign(priv);
        s.update("step".getBytes("UTF-8"));
        byte[] sig = s.sign();
        s.initVerify(pub);
        s.update("step".getBytes("UTF-8"));
        assertEquals(true, s.verify(sig));
        assertNotNull(JKSUtil.toKeyString(pub));
    }

    @Test
    public void wrongPasswordFails() throws Exception {
        try {
            // Only an IOException counts as a pass; any other exception escapes and fails the
            // test.
            JKSUtil.getPrivateKey(jks, "wrong", "game");
            fail("a wrong store password must not open the key store");
        } catch (java.io.IOException expected) {
            // keystore integrity check fails
        }
    }
}
