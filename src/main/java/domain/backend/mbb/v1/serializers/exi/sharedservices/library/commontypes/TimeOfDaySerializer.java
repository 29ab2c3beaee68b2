/*
 * Writes a TimeOfDay model as an element named by the caller, with optional hour and minute
 * attributes in the common-types namespace and no content. Attributes the model does not report as
 * present are omitted. Writer errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TimeOfDaySerializer implements IModelSerializer {
	/**
	 * Set from the context on each call and left holding the last model afterwards.
	 */
	private domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext ec = (ExiSerializationContext) context;
		this.model = (domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay) ec.model;
		
		String currentNamespace = "http://www.vw.com/mbb/commonTypes";
		String currentNamespacePrefix = "commonTypes";
		
		ExiSerializationContext subContext = new ExiSerializationContext(ec.writer, null, "commonTypes", "http://www.vw.com/mbb/commonTypes", ec.name);
		com.agiledelta.efx.sf.Writer writer = ec.writer;
		String namespace = ec.namespace;
		String namespace2 = subContext.namespace;
		try {
		writer.writeStartElement(namespace, ec.name);
		
			// Both attributes are optional and written via String.valueOf with no padding, so hour
			// 7 and minute 5 give "7" and "5"; with neither present the element is empty.
			if (this.model.hasHour()) {
				writer.writeAttribute(namespace2, "hour");
				writer.write(String.valueOf(this.model.getHour()));
			}
			
			if (this.model.hasMinute()) {
				writer.writeAttribute(namespace2, "minute");
				writer.write(String.valueOf(this.model.getMinute()));
			}
			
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
