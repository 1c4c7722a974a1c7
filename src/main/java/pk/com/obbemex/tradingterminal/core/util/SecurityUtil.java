package pk.com.obbemex.tradingterminal.core.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class SecurityUtil {

	private static String strkey="PLACEHOLDER_SECRET_KEY";
	private static Base64 base64 = new Base64();
	private static String  ALGO = "Blowfish";

	 /**
     * Returns a Base64 string representation of encrypted data
     * 
     * @param originalStr
     *            data to be encrypted
     * @return base64 string representation of encrypted data
     * @throws Exception
     *             some unexpected exception happened
     */
    public static String encrypt(String originalStr) throws Exception {

        SecretKeySpec key = generateKey();
        Cipher cipher = Cipher.getInstance(ALGO);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] arr = base64.encode(cipher.doFinal(originalStr.getBytes("UTF8")));
        return (new String(arr));
    }

    /**
     * Returns a String representation of decrypted data from a Base64 string
     * 
     * @param encrypted
     *            Base64 string representation of encrypted data
     * @return String representation of decrypted data
     * @throws Exception
     *             some unexpected exception happened
     */
    public static String decrypt(String encrypted) throws Exception {
    	byte[] encryptedData = base64.decode(encrypted.getBytes());
        SecretKeySpec key = generateKey();
        Cipher cipher = Cipher.getInstance(ALGO);
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] decrypted = cipher.doFinal(encryptedData);
        return new String(decrypted, "UTF8");
    }

    /**
     * Returns the generated key
     * 
     * @throws Exception
     */
    private static SecretKeySpec generateKey() throws Exception {
        SecretKeySpec key = new SecretKeySpec(strkey.getBytes("UTF8"),ALGO);
        return key;
    }
   
}
