package domain.backend.mbb.v1.serializers.exi;

import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.serializers.SerializationContext;

/**
 * @Class ExiSerializationContext
 * @Description  Class specifying the context for a EXISerializer object.
 *            {@see domain.backend.mbb.v1.serializers.SerializationContext}.
 */
public class ExiSerializationContext extends SerializationContext {
    // writes bytes to the EXI encoded content
    public Writer writer;
    // records the xsi:type attribute to be written to EXI
    public String xsiType = null;

    /**
     * Constructor specifying an ModelSerializationContext including a Writer object.
     *
     * @param writer    Writer for writting bytes to the EXI encoded content
     * @param model     Model that needs to be serialized to EXI
     * @param keyName   Name of the element to be encoded (from field/parent element)
     */
    public ExiSerializationContext(Writer writer, Object model,
                                   String namespacePrefix, String namespace, String keyName) {
        // Starts with no xsi:type; nothing in this constructor sets it, so callers must assign it
        // afterwards when needed.
        super(model, namespacePrefix,namespace,keyName);
        // The same writer is passed down to every nested context, so all children write into one
        // encoded stream in call order.
        this.writer = writer;
    }
}
