/*
 * Writes an IdCriteriaType value as a single EXI element whose text is the model's toString()
 * result. The element name and namespace both come from the caller's context, which
 * IdTransferMethodsTypeSerializer fills in for each list item. Writer failures are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.IdCriteriaType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class IdCriteriaTypeSerializer implements IModelSerializer {

    //default constructor
    public IdCriteriaTypeSerializer() {

    }

    @Override
    public Object serialize(SerializationContext SerializationContext) throws SerializerException {
        // No model field here: the model is a local variable, so nothing carries over between
        // calls.
        final ExiSerializationContext exiSerializationContext = (ExiSerializationContext) SerializationContext;
        final IdCriteriaType model = (IdCriteriaType) exiSerializationContext.model;

        final Writer   writer     = exiSerializationContext.writer;
        final String   namespace  = exiSerializationContext.namespace;
        try {
            // The namespace is whatever the caller's context holds; for list items this is the
            // parent's schema namespace.
            writer.writeStartElement(namespace, exiSerializationContext.name);
            // The text content is the model's string form; a null string ends serialization after
            // the start tag.
            if (model.toString() != null) {
                writer.write(model.toString());
            } else {
                throw new SerializerException("Missing required element idCriteriaType");
            }
            // Closes the element once its single text value has been written.
            writer.writeEndElement();
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
        return  null;
    }
}
