/*
 * Checks and advances an EFX EXI reader during parsing. require tests the current event against an
 * expected type, plus local name and namespace when given, and throws IOException on mismatch.
 * skipElement moves the reader to the matching end of the current element by counting depth. Both
 * read the reader's public fields.
 */
package domain.backend.mbb.v1.utils.exi;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public final class ExiUtils {

    public final static String dataFormatPrefix = "application/vnd.vwg.mbb.";
    public final static String dataFormatSuffix = "+xml";

    /**
     * Does not advance the reader. A null name or namespace skips that check, so checks run type,
     * then name, then namespace, and the first mismatch decides the error.
     */
    public static void require(Reader exiReader, int eventType, String namespace, String name) throws IOException {
        if(exiReader.eventType != eventType) {
            throw new IOException("Invalid event type");
        }

        if(name != null) {
            if(!name.equals(exiReader.localName)) {
                Log.e(ExiUtils.class.getName(), "Invalid element name null");
                throw new IOException("Invalid name");
            }
        }

        if(namespace != null) {
            // Tested before equals so a reader without a namespace fails with its own message.
            if(exiReader.namespace == null) {
                Log.e(ExiUtils.class.getName(), "reader namespace is null");
                throw new IOException("exi reader namespace is null");
            }
            if(!exiReader.namespace.equals(namespace)) {
                Log.e(ExiUtils.class.getName(), "required namespace missmatch found" + exiReader.namespace +
                        "but required " + namespace);
                throw new IOException("required namespace missmatch found" + exiReader.namespace +
                        "but required " + namespace);
            }
        }
    }

    /**
     * Reads past the element whose start event the reader is on, nested elements included, and
     * leaves the reader on that element's end event. A document that ends or fails inside the
     * element throws.
     */
    public static void skipElement(Reader exiReader) throws IOException, EFXException {
        // Counts open elements, ending at zero: events of type 1, 2, 2 move depth 2, 1, 0.
        int depth = 1;
        while (depth > 0) {
            exiReader.next();
            if (exiReader.eventType == 1) {
                depth++;
            } else if (exiReader.eventType == 2) {
                depth--;
            } else if (exiReader.eventType == 0 || exiReader.eventType == 9) {
                throw new IOException("Invalid Xml format!");
            }
        }
    }
}
