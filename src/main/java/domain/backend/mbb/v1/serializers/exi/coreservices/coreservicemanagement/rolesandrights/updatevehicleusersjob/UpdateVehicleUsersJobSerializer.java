/*
 * Writes a vehicle-users job as an element with no content: a start element under the caller's
 * namespace and name, an optional xsi:type attribute, and then the end element. I/O and EXI
 * encoder failures are logged and rethrown wrapped in SerializerException, with the original
 * exception kept as the cause, so callers handle a single exception type. The derived context is
 * built, but no child is serialized through it.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.UpdateVehicleUsersJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class UpdateVehicleUsersJobSerializer implements IModelSerializer {
    private UpdateVehicleUsersJob model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException{
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (UpdateVehicleUsersJob)context.model;
        String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
        String currentNamespacePrefix = "rolesAndRights";

        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
                                                                                 null, 
                                                                                 "rolesAndRights", 
                                                                                 "http://www.vw.com/mbb/rolesAndRights",
                                                                                 context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {           
            writer.writeStartElement(namespace, context.name);
            // The type attribute belongs to the XML Schema instance namespace. Its value is the
            // context's type name prefixed with the rolesAndRights namespace in braces, so an
            // xsiType of X becomes that braced namespace followed by X. It has to be written while
            // the start element is still open, before writeEndElement.
            if (context.xsiType != null) {
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                writer.write("{http://www.vw.com/mbb/rolesAndRights}" + context.xsiType);
            }
                                
            writer.writeEndElement();
            
            return null;
        } catch (IOException e) {
            // The failure is logged with its stack trace before it is wrapped, so the record
            // exists even if a caller swallows the SerializerException.
            Log.e(getClass().getName(), "I/O error while writting an element",
                  e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
