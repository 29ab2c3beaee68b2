/*
 * Checks Base64 encoding and decoding of byte lists, both as round trips and against fixed text.
 */
package domain.backend.mbb.v1.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class Base64Test {

    private static List<Byte> bytes(int... values) {
        List<Byte> list = new ArrayList<>();
        for (int v : values) {
            list.add((byte) v);
        }
        return list;
    }

    @Test
    void roundTripsEveryTailLength() {
        // Lengths 0 to 3 cover every remainder modulo 3, so both padded tails and the unpadded
        // case are round-tripped. 0xFB becomes a negative byte.
        for (List<Byte> data : List.of(bytes(), bytes(0xFB), bytes(0xFB, 0x00), bytes(0xFB, 0x00, 0x7F))) {
            assertEquals(data, Base64.decode(Base64.encode(data)));
        }
        assertEquals("+wB/", Base64.encode(bytes(0xFB, 0x00, 0x7F)));
    }

    @Test
    void decodesPaddedText() {
        assertEquals(bytes('M', 'a'), Base64.decode("TWE="));
        assertEquals(bytes('M'), Base64.decode("TQ=="));
    }
}
