/*
 * Writes a DealerActuation model as one EXI element whose name and namespace come from the
 * caller's context and whose text is the model's toString() value. Writer and encoder failures are
 * logged and rethrown as SerializerException with the original cause kept. On success the method
 * returns null, and all of its output stays in the shared writer.
 */
package domain.backend.mbb.v1.serializers.exi.dealermaintenancescheduling.dealermaintenance;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerActuation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DealerActuationSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// The cast fails with ClassCastException for any context that is not an
		// ExiSerializationContext.
		ExiSerializationContext serializationCxt = (ExiSerializationContext) serializationContext;
		DealerActuation model = (DealerActuation) serializationCxt.model;
		Writer writer = serializationCxt.writer;

		String namespace = serializationCxt.namespace;
		
		// serialize element dealerActuation
		try {
			writer.writeStartElement(namespace, serializationCxt.name);

			// A null model fails here with NullPointerException rather than SerializerException.
			if (model.toString() == null) {
				throw new SerializerException("Missing required element dealerActuation");
			}
			
			// serialize dealerActuation as a primitive type
			writer.write(model.toString());		
			
			// Closes the element opened above, so the writer's start and end calls stay balanced.
			writer.writeEndElement();
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		} 

		return null;
	}

}
