/*
 * Writes a unit value as an EXI element named by the caller, in the caller's namespace. The text
 * content is the value's toString form. Unlike the other serializers here, it keeps no model field
 * and builds no child context.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.UnitType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class UnitTypeSerializer implements IModelSerializer {
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext sc = (ExiSerializationContext) serializationContext;
		UnitType model = (UnitType) sc.model;
        Writer writer = sc.writer;
        String context_namespace = sc.namespace;
        try {
            writer.writeStartElement(context_namespace, sc.name);

            // A null toString result throws after the start tag has already been written. The end
            // tag is written only on the else path, after the text.
            if (model.toString()  == null) {
                throw new SerializerException("Missing required element unitType");
            } else {
                writer.write( model.toString() );
				writer.writeEndElement();
			}

        } catch(IOException ioe) {
            // I/O failures and encoder failures are logged with this class name and rethrown as
            // SerializerException.
            Log.e(getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI encoder error", efxe);
            throw new SerializerException(efxe.getMessage(), efxe);
        }

		return null;
	}
}
