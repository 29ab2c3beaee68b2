/*
 * Writes a reset-flag value as a single EXI element: it opens an element under the namespace and
 * name taken from the context, writes the model's toString text as its content, and closes it. The
 * caller sets the context's writer, namespace, name and model beforehand, as the hotspot request
 * type serializer does when it passes the name resetFlag. Writer and encoder failures are logged
 * and rethrown as SerializerException, and the method always returns null.
 */
package domain.backend.mbb.v1.serializers.exi.remotehotspotconfiguration.rhchotspotconfigrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.ResetFlagType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * @Description serializer helper class for ResetFlagType.java
 *
 */
public class ResetFlagTypeSerializer implements IModelSerializer {
    /*
     * (non-Javadoc)
     *
     * @see IModelSerializer#serialize (SerializationContext)
     */
    @Override
    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        ResetFlagType model = (ResetFlagType) context.model;
        Writer writer = context.writer;

        String namespace = context.namespace;

        try {

            writer.writeStartElement(namespace, context.name);

            // The start element is already written when this check throws, so that open element
            // stays in the writer and the caller's output is left unfinished.
            if (model.toString() == null) {
                throw new SerializerException(
                        "Missing required element resetFlagType");
            }

            writer.write(model.toString());
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(this.getClass().getName(),
                    "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
