/*
 * Writes one connection strategy as an EXI element whose text is the model's toString() value.
 * ConnectionStrategiesSerializer calls it three times, with the names charging, driving and
 * parking. Each call uses the namespace held in that parent's child context. Writer and encoder
 * failures are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ConnectionStrategy;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class ConnectionStrategySerializer implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
        // The model is a local variable, not a field, so nothing carries over between the three
        // calls made by ConnectionStrategiesSerializer.
        ConnectionStrategy model = (ConnectionStrategy) ctx.model;
        
        Writer w = ctx.writer;
        String nsUri = ctx.namespace;
        try {
            // Element name
            w.writeStartElement(nsUri, ctx.name);

            // Write the content of the element
            if (model.toString() == null) {
                throw new SerializerException("Missing required element connectionStrategy");
            }
            w.write(model.toString());
            // Closing the element returns control to the parent, which then writes the next
            // sibling.
            w.writeEndElement();
        } catch (java.io.IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (com.agiledelta.efx.sf.EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;

    }

}
