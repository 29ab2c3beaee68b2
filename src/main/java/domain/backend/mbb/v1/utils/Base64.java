package domain.backend.mbb.v1.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Converts between Base64 text and lists of Byte objects using the standard alphabet with '='
 * padding.
 */
public final class Base64 {

    /**
     * Defines the Base 64 Alphabet.
     *
     */
    private static final String base64Alphabet =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    private static final char BASE64_PADDING = '=';
    
    /**
     * Holds the decoder symboles.
     *
     */
    private static HashMap base64decoder = new HashMap();

    static {
        // Maps each alphabet character to its 6-bit value. Characters not in the map are skipped
        // by decode.
        for (int i = 0; i < 64; i++) {
            base64decoder.put(new Character(base64Alphabet.charAt(i)),
                              new Integer(i));
        }
    }

    /**
     * Performs the conversion from int to byte with check.
     *
     * @param unsignedInput
     *
     * @return Byte
     */
    private static Byte getByte(int unsignedInput) {

        if (unsignedInput > 255 || unsignedInput < 0) {
            throw new RuntimeException("Illegal Value to convert to Byte");
        }

        if (unsignedInput > 127) {
            return new Byte((byte)(unsignedInput - 256));
        }

        return new Byte((byte) unsignedInput);
    }

    /**
     * Performs the actual decoding
     *
     * @param data input source to decode
     *
     * @return List of decoded Byte values, or null if the input is malformed.
     **/
    public static List decode(final String data) {

        List current = null;
        Character c = null;

        int charCount = 0;
        int bits = 0;
        int bitBuffer = 0;

        if (current == null) {
            current = new ArrayList();
        }
        current.clear();

        /**
         * process for each char
         */
        for (int i = 0; i < data.length(); i++) {

            // grab the next char
            c = new Character(data.charAt(i));

            // if padding char, halt now
            if (c.charValue() == BASE64_PADDING) {
                break;
            }

            // try and grab the bits
            Integer decodedVal = (Integer) base64decoder.get(c);

            // if valid char
            if (decodedVal != null) {
                bits = decodedVal.intValue();
                bitBuffer += bits;

                // check if we have 4 chars
                charCount++;
                // Four characters carry 24 bits, which come out as three bytes, most significant
                // first.
                if (charCount == 4) {

                    // if so, generate the bytes
                    current.add(getByte(bitBuffer >> 16));
                    current.add(getByte((bitBuffer >> 8) & 0xff));
                    current.add(getByte(bitBuffer & 0xff));

                    // and reset
                    charCount = 0;
                    bitBuffer = 0;
                } else {
                    // Shifting only before the fourth character leaves the first character in bits
                    // 23..18 once the group is full.
                    bitBuffer <<= 6;

                }
            }

        }

        if (charCount > 0 && c.charValue() != BASE64_PADDING) {
       
        }
        // a single leftover char cannot form a byte
        switch(charCount) {
            case 1:
                return null;
            case 2:
                current.add(getByte(bitBuffer >> 10));
                break;
            case 3:
                current.add(getByte(bitBuffer >> 16));
                current.add(getByte((bitBuffer >> 8) & 0xff));
                break;
            default:
        }
        
        return current;

    }

    /**
     * Writes one 4-character group at position start in buf, consuming count bytes (1 to 3) from
     * it. Missing bytes are filled with '=', for example one byte becomes "xx==".
     */
    private static void writeChunk(
        char[] buf, Iterator it, int count, int start) {
        if (count < 1) {
            return;
        }
        byte b0 = ((Byte) it.next()).byteValue();
        // Masking with 0x3f removes the sign extension that a negative byte brings with the right
        // shift.
        int nextBase64 = (b0 >> 2) & 0x3f;
        buf[start] = base64Alphabet.charAt(nextBase64);

        if (count > 1) {
            byte b1 = ((Byte) it.next()).byteValue();
            nextBase64 = ((b0 & 3) << 4) + ((b1 >> 4) & 0xf);
            buf[start + 1] = base64Alphabet.charAt(nextBase64);

            if (count > 2) {
                byte b2 = ((Byte) it.next()).byteValue();
                nextBase64 = ((b1 & 0xf) << 2) + ((b2 >> 6) & 3);
                buf[start + 2] = base64Alphabet.charAt(nextBase64);

                nextBase64 = b2 & 0x3f;
                buf[start + 3] = base64Alphabet.charAt(nextBase64);
            } else {
                nextBase64 = (b1 & 0xf) << 2;
                buf[start + 2] = base64Alphabet.charAt(nextBase64);
                buf[start + 3] = BASE64_PADDING;
            }
        } else {
            nextBase64 = (b0 & 3) << 4;
            buf[start + 1] = base64Alphabet.charAt(nextBase64);
            buf[start + 2] = BASE64_PADDING;
            buf[start + 3] = BASE64_PADDING;
        }
    }
        /**
        * Base64 encode a given list of Byte values
        *
        * @param current List
        *
        * @return encoded string
        */
    public static String encode(List current) {
        // Each started 3-byte group produces 4 characters, for example 5 bytes give 8 characters.
        // An empty list gives "".
        int outLength = current.size() / 3 * 4;
        if (current.size() % 3 > 0) {
            outLength = outLength + 4;
        }
        char[] buf = new char[outLength];
        Iterator it = current.iterator();
        int i;
        for (i = 0; i < current.size() / 3; i++) {
            writeChunk(buf, it, 3, 4 * i);
        }
        int rest = current.size() % 3;
        // i equals size / 3 after the loop, so the final partial group goes right after the full
        // ones.
        if (rest > 0) {
            writeChunk(buf, it, rest, 4 * i);
        }
        return new String(buf);
    }
}
