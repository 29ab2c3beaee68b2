/*
 * Stand-in for the commercial EXI codec, which no registry serves: only the members that the
 * library calls. Encodes one EXI document through EXIficient's EXIBodyEncoder.
 */
package com.agiledelta.efx.sf;

import com.siemens.ct.exi.core.EXIBodyEncoder;
import com.siemens.ct.exi.core.exceptions.EXIException;
import com.siemens.ct.exi.core.values.QNameValue;
import com.siemens.ct.exi.core.values.StringValue;

import java.io.IOException;
import java.io.OutputStream;

public class Writer {

    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    private final EXIBodyEncoder encoder;
    /** The attribute that the next write gives its value to, or null for character content. */
    private String attributeNamespace;
    private String attributeName;

    private Writer(EXIBodyEncoder encoder) {
        this.encoder = encoder;
    }

    /**
     * Writes the header and starts the document.
     */
    public static Writer newInstance(Settings settings, OutputStream out) throws EFXException, IOException {
        try {
            EXIBodyEncoder encoder = settings.factory().createEXIStreamEncoder().encodeHeader(out);
            encoder.encodeStartDocument();
            return new Writer(encoder);
        } catch (EXIException e) {
            throw new EFXException(e.getMessage(), e);
        }
    }

    public void writeStartElement(String namespace, String localName) throws EFXException, IOException {
        try {
            encoder.encodeStartElement(namespace == null ? "" : namespace, localName, null);
        } catch (EXIException e) {
            throw new EFXException(e.getMessage(), e);
        }
    }

    /**
     * Names an attribute; the next write gives its value.
     */
    public void writeAttribute(String namespace, String localName) throws EFXException, IOException {
        attributeNamespace = namespace == null ? "" : namespace;
        attributeName = localName;
    }

    /**
     * Writes the value of the attribute named last, or else character content. An xsi:type value
     * comes as "{namespace}localName".
     */
    public void write(String value) throws EFXException, IOException {
        try {
            if (attributeName == null) {
                encoder.encodeCharacters(new StringValue(value));
            } else if (XSI.equals(attributeNamespace) && "type".equals(attributeName)) {
                int close = value.indexOf('}');
                String namespace = value.startsWith("{") && close > 0 ? value.substring(1, close) : "";
                encoder.encodeAttributeXsiType(new QNameValue(namespace, value.substring(close + 1), null), null);
            } else {
                encoder.encodeAttribute(attributeNamespace, attributeName, null, new StringValue(value));
            }
        } catch (EXIException e) {
            throw new EFXException(e.getMessage(), e);
        } finally {
            attributeName = null;
        }
    }

    public void writeEndElement() throws EFXException, IOException {
        try {
            encoder.encodeEndElement();
        } catch (EXIException e) {
            throw new EFXException(e.getMessage(), e);
        }
    }

    /**
     * Ends the document and flushes the stream.
     */
    public void endDocument() throws EFXException, IOException {
        try {
            encoder.encodeEndDocument();
            encoder.flush();
        } catch (EXIException e) {
            throw new EFXException(e.getMessage(), e);
        }
    }
}
