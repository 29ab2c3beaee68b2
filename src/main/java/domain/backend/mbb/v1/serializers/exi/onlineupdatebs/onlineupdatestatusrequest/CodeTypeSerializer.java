/*
 * Writes one code entry as an EXI element with an optional fatal attribute, followed by required
 * text content rather than child elements. CodesTypeSerializer calls it once per list entry,
 * passing a context whose name is code. The attribute is written right after the start element and
 * before the text, and the writer receives them in that order.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.CodeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CodeTypeSerializer implements IModelSerializer {
    /**
     * Assigned from the context at the start of each serialize call and read only during that
     * call.
     */
    private CodeType model = null;
    /**
     * Method to serialize model to EXI
     *
     * @param serializationContext serialization context with writer and data model
     * @return This method will always return null
     * @throws SerializerException when exceptional condition occurs
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        model = (CodeType) context.model;

        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateStatusRequest";
        String currentNamespacePrefix = "onlineUpdateStatusRequest";

        // Only its namespace is used, for the fatal attribute.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateStatusRequest", "http://www.carmaker.example/mbb/onlineUpdateStatusRequest", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            //write START element
            writer.writeStartElement(namespace, context.name);

            //---------- non-required attribute -------------------------------------------------------
            //-------------------- check if attribute HAS value ---------------------------
            if(model.hasFatal()) {
                writer.writeAttribute(nextNamespace, "fatal");
                // String.valueOf turns whatever getFatal returns into the attribute text, which
                // follows the attribute name on the writer.
                writer.write(String.valueOf(model.getFatal()));
            }

            //---------- required element -------------------------------------------------------
            //-------------------- check if element HAS value ---------------------------
            if(model.hasPrimitiveTypeValue()) {
                writer.write(model.getPrimitiveTypeValue());
            } else {
                throw new SerializerException("Empty TEXT Node in required Element codeType");
            }
            //write END element
            writer.writeEndElement();
        } catch (IOException e) {
            // I/O and encoder failures are logged with this class name and rethrown as
            // SerializerException carrying the original as cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
