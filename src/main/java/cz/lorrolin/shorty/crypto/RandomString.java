package cz.lorrolin.shorty.crypto;

import java.security.SecureRandom;

/**
 * Random ids for new shortcuts
 */
public class RandomString {

    /**
     * Only letters and digits, as the id is also a file name and a URI query value.
     */
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int LENGTH = 16;
    private static final SecureRandom sRandom = new SecureRandom();

    /**
     * @return a new random id of {@value #LENGTH} letters and digits
     */
    public static String get() {
        StringBuilder id = new StringBuilder(LENGTH);
        for (int i = 0; i < LENGTH; i++) {
            id.append(ALPHABET.charAt(sRandom.nextInt(ALPHABET.length())));
        }
        return id.toString();
    }
}
