/*
 * Stand-in for the commercial EXI codec, which no registry serves: only the members that the
 * library calls. Decodes one EXI document through EXIficient's EXIBodyDecoder, one event a call.
 */
package com.agiledelta.efx.sf;

import com.siemens.ct.exi.core.EXIBodyDecoder;
import com.siemens.ct.exi.core.context.QNameContext;
import com.siemens.ct.exi.core.exceptions.EXIException;
import com.siemens.ct.exi.core.grammars.event.EventType;
import com.siemens.ct.exi.core.values.QNameValue;

import java.io.IOException;
import java.io.InputStream;

public class Reader {

    public static final int EV_START_ELEMENT = 1;
    public static final int EV_END_ELEMENT = 2;
    public static final int EV_START_ATTRIBUTE = 3;
    public static final int EV_CHARACTERS = 4;
    private static final int EV_XSI_TYPE = 7;
    private static final int EV_START_DOCUMENT = 8;
    private static final int EV_END_DOCUMENT = 9;

    /** The current event: 8 start of document, 1 start element, 7 xsi:type, 3 attribute,
     * 4 characters, 2 end element, 9 end of document. */
    public int eventType;
    public String localName;
    public String namespace;
    public String value;

    private final EXIBodyDecoder decoder;

    private Reader(EXIBodyDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * Reads the header; the reader then sits on the start of the document.
     */
    public static Reader newInstance(Settings settings, InputStream in) throws EFXException, IOException {
        try {
            Reader reader = new Reader(settings.factory().createEXIStreamDecoder().decodeHeader(in));
            reader.next();
            return reader;
        } catch (EXIException | RuntimeException e) {
            throw new EFXException("Not an EXI document: " + e.getMessage(), e);
        }
    }

    /**
     * Moves to the next event; events that the binders do not read are passed over.
     */
    public void next() throws EFXException, IOException {
        try {
            while (true) {
                EventType event = decoder.next();
                if (event == null) {
                    throw new EFXException("The document ends too early", null);
                }
                value = null;
                switch (event) {
                case START_DOCUMENT:
                    decoder.decodeStartDocument();
                    set(EV_START_DOCUMENT, null);
                    return;
                case START_ELEMENT:
                case START_ELEMENT_NS:
                case START_ELEMENT_GENERIC:
                case START_ELEMENT_GENERIC_UNDECLARED:
                    set(EV_START_ELEMENT, decoder.decodeStartElement());
                    return;
                case ATTRIBUTE_XSI_TYPE:
                    decoder.decodeAttributeXsiType();
                    setXsiType();
                    return;
                case ATTRIBUTE:
                case ATTRIBUTE_NS:
                case ATTRIBUTE_GENERIC:
                case ATTRIBUTE_GENERIC_UNDECLARED:
                case ATTRIBUTE_INVALID_VALUE:
                case ATTRIBUTE_ANY_INVALID_VALUE:
                    set(EV_START_ATTRIBUTE, decoder.decodeAttribute());
                    // Built-in grammars carry xsi:type as a plain attribute: it is still event 7.
                    if ("http://www.w3.org/2001/XMLSchema-instance".equals(namespace) && "type".equals(localName)) {
                        setXsiType();
                        return;
                    }
                    value = decoder.getAttributeValue().toString();
                    return;
                case CHARACTERS:
                case CHARACTERS_GENERIC:
                case CHARACTERS_GENERIC_UNDECLARED:
                    eventType = EV_CHARACTERS;
                    value = decoder.decodeCharacters().toString();
                    return;
                case END_ELEMENT:
                case END_ELEMENT_UNDECLARED:
                    set(EV_END_ELEMENT, decoder.decodeEndElement());
                    return;
                case END_DOCUMENT:
                    decoder.decodeEndDocument();
                    set(EV_END_DOCUMENT, null);
                    return;
                case ATTRIBUTE_XSI_NIL:
                    decoder.decodeAttributeXsiNil();
                    break;
                case NAMESPACE_DECLARATION:
                    decoder.decodeNamespaceDeclaration();
                    break;
                case SELF_CONTAINED:
                    decoder.decodeStartSelfContainedFragment();
                    break;
                case DOC_TYPE:
                    decoder.decodeDocType();
                    break;
                case ENTITY_REFERENCE:
                    decoder.decodeEntityReference();
                    break;
                case COMMENT:
                    decoder.decodeComment();
                    break;
                case PROCESSING_INSTRUCTION:
                    decoder.decodeProcessingInstruction();
                    break;
                }
            }
        } catch (EXIException | RuntimeException e) {
            throw new EFXException(e.getMessage(), e);
        }
    }

    private void setXsiType() {
        QNameValue type = (QNameValue) decoder.getAttributeValue();
        eventType = EV_XSI_TYPE;
        localName = type.getLocalName();
        namespace = type.getNamespaceUri();
    }

    private void set(int type, QNameContext name) {
        eventType = type;
        localName = name == null ? null : name.getLocalName();
        namespace = name == null ? null : name.getNamespaceUri();
    }
}
