/*
 * Writes an SITemperature model as an element named by the caller, carrying a required state
 * attribute in the common-types namespace and the required numeric value as text content. Either
 * missing part aborts with SerializerException after the start element is written. Writer errors
 * are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SITemperatureSerializer implements IModelSerializer {
	/**
	 * Set from the context on each call and used for the rest of it; the last model stays here
	 * after return.
	 */
	private domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext ec = (ExiSerializationContext) context;
		this.model = (domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature) ec.model;
		
		String currentNamespace = "http://www.vw.com/mbb/commonTypes";
		String currentNamespacePrefix = "commonTypes";
		
		ExiSerializationContext subContext = new ExiSerializationContext(ec.writer, null, "commonTypes", "http://www.vw.com/mbb/commonTypes", ec.name);
		com.agiledelta.efx.sf.Writer writer = ec.writer;
		String namespace = ec.namespace;
		String namespace2 = subContext.namespace;
		try {
		writer.writeStartElement(namespace, ec.name);
		
			// State is required and written from its toString text; it must come before the text
			// content, because attributes precede element content.
			if (!this.model.hasState()) {
				throw new SerializerException("Missing required Element state");
			}
			writer.writeAttribute(namespace2, "state");
			writer.write(this.model.getState().toString());
			
			// The numeric value is the element's required text: it is boxed in a Long and written
			// as decimal text, so a value of 21 becomes "21".
			if (!this.model.hasPrimitiveTypeValue()) {
				throw new SerializerException("Empty TEXT Node in required Element SITemperature");
			}
			writer.write(String.valueOf(new Long(this.model.getPrimitiveTypeValue())));
			
			writer.writeEndElement();
			return null;
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException ee) {
			Log.e(getClass().getName(), "EXI encoder error", ee);
			throw new SerializerException(ee.getMessage(), ee);
		}
	}
}
