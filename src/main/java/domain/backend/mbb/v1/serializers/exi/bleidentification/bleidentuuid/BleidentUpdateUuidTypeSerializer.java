/*
 * Writes a major/minor/uuid triple as one EXI element named by the caller's context. It holds
 * three child elements in the bleident namespace, in the fixed order major, minor, uuid. Each
 * field is required, and the first one found missing throws SerializerException so that nothing
 * after it is written. Numeric values go out as decimal text, and writer I/O and encoder errors
 * are logged and rethrown as SerializerException with the original message and cause.
 */
package domain.backend.mbb.v1.serializers.exi.bleidentification.bleidentuuid;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.bleidentification.bleidentuuid.BleidentUpdateUuidType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer of BleidentUpdateUuidType in EXI format. 
 */
public class BleidentUpdateUuidTypeSerializer implements IModelSerializer {

    // namespace
    private static final String currentNamespace = "http://www.vw.com/mbb/bleident";

    // namespace prefix
    private static final String currentNamespacePrefix = "bleident";

    // model being serialized
    private BleidentUpdateUuidType model = null;

    /**
     * Expects an ExiSerializationContext whose model is a BleidentUpdateUuidType; any other type
     * fails on the casts.
     */
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext)context;
        this.model = (BleidentUpdateUuidType)context.model;

        // create next context
        ExiSerializationContext nextContext = new ExiSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

        // open element
        Writer writer = ctx.writer;
        String namespace = ctx.namespace;
        // Holds the bleident namespace URI from nextContext, which is used for the three child
        // elements.
        String prefix = nextContext.namespace;

        try {
            // The outer element takes the caller's namespace; when reached through
            // UUIDResponseSerializer, that is the bleident namespace as well.
            writer.writeStartElement(namespace, ctx.name);

            // serialize field major with index 0, multiplicity is SINGLE
            if (this.model.hasMajor()) {
                // The checks run in the element order, so a model missing only uuid still emits
                // major and minor before failing.
                writer.writeStartElement(prefix, "major");
                // The value passes through a Long and String.valueOf, so it is written as decimal
                // text; for example, 42 becomes "42".
                writer.write(String.valueOf(new Long(this.model.getMajor())));
                writer.writeEndElement();
            }
            else {
                throw new SerializerException("Missing required Element major");
            }

            // serialize field minor with index 1, multiplicity is SINGLE
            if (this.model.hasMinor()) {
                writer.writeStartElement(prefix, "minor");
                // Written as decimal text in the same way as major.
                writer.write(String.valueOf(new Long(this.model.getMinor())));
                writer.writeEndElement();
            }
            else {
                throw new SerializerException("Missing required Element minor");
            }

            // serialize field uuid with index 2, multiplicity is SINGLE
            if (this.model.hasUuid()) {
                writer.writeStartElement(prefix, "uuid");
                // Written as decimal text in the same way as major and minor.
                writer.write(String.valueOf(new Long(this.model.getUuid())));
                writer.writeEndElement();
            }
            else {
                throw new SerializerException("Missing required Element uuid");
            }

            // done
            writer.writeEndElement();
            return null;
        }
        catch (IOException e) {
            // Logged with the class name as tag, then wrapped so the caller only handles
            // SerializerException, with the cause kept.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI encoder error", efxe);
            throw new SerializerException(efxe.getMessage(), efxe);
        }
    }

}
